package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.copy.tab3fragment.FragmentC8;
import com.vr9.cv62.tvl.copy.tab3fragment.FragmentC9;
import com.vr9.cv62.tvl.utils.verticaMonth.DayPickerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import app.module.base.common.utils.calendar.DayItemView;
import app.module.base.common.utils.calendar.model.DayHelper;

public class SimpleScreensTest extends ScreenTestBase {

    @Test
    public void theImageScreensShowWhatTheirExtrasGive() {
        Intent content = new Intent().putExtra("src", R.mipmap.icon_coin_s).putExtra("title", "标题").putExtra("text", "正文");
        EveryDayImageContentActivity image = start(EveryDayImageContentActivity.class, content);
        assertEquals(R.mipmap.icon_coin_s, shadowOf(image.iv_src.getDrawable()).getCreatedFromResId());
        assertEquals("标题", image.tv_title.getText().toString());
        assertEquals("正文", image.tv_text.getText().toString());
        click(image.findViewById(R.id.iv_back));
        assertTrue(image.isFinishing());

        Intent longImage = new Intent().putExtra("width", 1080).putExtra("height", 8000).putExtra("src", R.mipmap.icon_uncle_bg);
        EveryDayLongActivity screen = start(EveryDayLongActivity.class, longImage);
        // The ratio string is width:height taken straight from the extras, so the ConstraintLayout
        // keeps the tall image's proportions.
        assertEquals("1080:8000", ((ConstraintLayout.LayoutParams) screen.iv_src.getLayoutParams()).dimensionRatio);
        assertEquals(R.mipmap.icon_uncle_bg, shadowOf(screen.iv_src.getDrawable()).getCreatedFromResId());
        click(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theTextScreensOpenAndClose() {
        ContactUsActivity contact = start(ContactUsActivity.class, null);
        assertEquals("Copyright \u00a9 示例工作室", contact.tv_copyright.getText().toString());
        PrecautionsActivity precautions = start(PrecautionsActivity.class, null);
        assertEquals("Copyright © 示例科技集团", precautions.tv_copyright.getText().toString());
        RenameActivity rename = start(RenameActivity.class, null);
        for (Activity screen : new Activity[]{contact, precautions, rename}) {
            click(screen.findViewById(R.id.iv_back));
            assertTrue(screen.isFinishing());
        }
    }

    public static void host(MainActivity main, Fragment fragment) {
        // commitNow attaches the fragment and creates its views before returning, so the tile
        // fields are set when the test reads them.
        main.getSupportFragmentManager().beginTransaction().add(R.id.tb, fragment).commitNow();
    }

    public static String lastLog() {
        // Returns the message of the newest log line under the AdConfig tag; with no such line,
        // get(-1) throws.
        return ShadowLog.getLogsForTag("AdConfig").get(ShadowLog.getLogsForTag("AdConfig").size() - 1).msg;
    }

    @Test
    public void eachFunctionTileLogsItsEvent() {
        MainActivity main = start(MainActivity.class, null);
        FragmentC8 c8 = new FragmentC8();
        host(main, c8);
        ConstraintLayout[] tiles = {c8.cl_function_one, c8.cl_function_two, c8.cl_function_three};
        for (int i = 0; i < tiles.length; i++) {
            click(tiles[i]);
            // Tile i is expected to log an event ending in its one-based number.
            assertTrue(lastLog().endsWith("点击功能" + (i + 1)));
        }
        FragmentC9 c9 = new FragmentC9();
        host(main, c9);
        // The FragmentC9 tiles are tapped out of order, which shows that each tile logs its own
        // number rather than a running count.
        click(c9.cl_function_two);
        assertTrue(lastLog().endsWith("点击功能2"));
        click(c9.cl_function_one);
        assertTrue(lastLog().endsWith("点击功能1"));
    }

    @Test
    public void theDayPickerShowsItsDefaultDate() {
        MainActivity main = start(MainActivity.class, null);
        DayPickerView picker = new DayPickerView(main);
        main.setContentView(picker);
        idle();
        DayItemView row = (DayItemView) picker.getChildAt(0);
        // The first row shows a fixed default date before any dates are added.
        assertEquals("2018.11.01", row.getText().toString());
        picker.setClickBg("#FF0000");
        picker.setIsToday(true);
        assertEquals("#FF0000", DayHelper.clickBg);
        assertTrue(DayHelper.isToday);

        // A scroll reaches the picker's own listener.
        for (int i = 0; i < 40; i++) {
            // Forty more dates make the list taller than the view, so it can scroll at all.
            picker.dates.add("2018.11.02");
        }
        picker.adapter.notifyDataSetChanged();
        idle();
        picker.scrollBy(0, 30);
        // The picker's own scroll listener records the 30-pixel scroll in scrollOffset.
        assertEquals(30, picker.scrollOffset);
    }
}
