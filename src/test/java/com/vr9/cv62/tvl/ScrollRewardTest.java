/*
 * Tests the scrolling name draw. The set screen shows one name row per person in the total, checks
 * its inputs in a fixed order, and starts ScrollRewardActivity with the names and the count. The
 * draw screen then picks that many different names one at a time, showing each in a one-row window
 * before listing them all in a dialog.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.vr9.cv62.tvl.view.InputNameView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ScrollRewardTest extends ScreenTestBase {

    /**
     * Counts visible rows rather than children, since the container may hold more rows than the
     * current total.
     */
    public static int shownRows(ScrollRewardSetActivity screen) {
        int shown = 0;
        for (int i = 0; i < screen.ll_scroll_name.getChildCount(); i++) {
            shown += screen.ll_scroll_name.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    /**
     * Fills both fields, taps tv_over and returns the latest toast, as DrawUncleTest.submit does.
     */
    public static String submit(ScrollRewardSetActivity screen, String total, String num) {
        screen.et_total.setText(total);
        screen.et_num.setText(num);
        click(screen.tv_over);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theNameRowsFollowTheTotalAndTheChecksRunInOrder() {
        ScrollRewardSetActivity screen = start(ScrollRewardSetActivity.class, null);
        screen.et_total.setText("4");
        assertEquals(4, shownRows(screen));
        screen.et_total.setText("3");
        assertEquals(3, shownRows(screen));

        assertEquals("总人数不能为空！", submit(screen, "", "1"));
        assertEquals("抽取人数不能为空！", submit(screen, "3", ""));
        assertEquals("总人数至少2人！", submit(screen, "1", "1"));
        assertEquals("抽取人数不能为0", submit(screen, "3", "0"));
        assertEquals("抽取人数必须小于总人数", submit(screen, "3", "3"));
        // All the numbers are valid here, so the check that fails is the one for empty name rows.
        assertEquals("请输入全部姓名！", submit(screen, "3", "2"));
        assertNull(shadowOf(screen).getNextStartedActivity());

        String[] names = {"张三", "李四", "王五"};
        // The first three rows are the ones a total of 3 made visible.
        for (int i = 0; i < names.length; i++) {
            ((InputNameView) screen.ll_scroll_name.getChildAt(i)).et_scroll_name.setText(names[i]);
        }
        submit(screen, "3", "2");
        Intent draw = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScrollRewardActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals(Arrays.asList(names), Arrays.asList(draw.getStringArrayExtra("nameS")));
        assertEquals(2, draw.getIntExtra("num", 0));
    }

    @Test
    public void theDrawPicksDifferentNamesAndListsThem() {
        List<String> names = Arrays.asList("甲", "乙", "丙", "丁", "戊");
        // The draw screen takes the names as a String array under nameS and the count under num.
        Intent intent = new Intent().putExtra("nameS", names.toArray(new String[0])).putExtra("num", 3);
        ScrollRewardActivity screen = start(ScrollRewardActivity.class, intent);
        click(screen.tv_start);
        // The name that stops in the one-row window is the one drawn.
        idleFor(1000);
        assertEquals(1, screen.result.size());
        TextView window = (TextView) screen.rv_scroll.getChildAt(0);
        assertEquals(screen.result.get(0), window.getText().toString());

        // Another 5000 ms lets the remaining picks finish and the dialog open.
        idleFor(5000);
        assertEquals(View.VISIBLE, screen.cl_dialog.getVisibility());
        // Putting the results in a HashSet shows that no name was drawn twice.
        assertEquals(3, new HashSet<>(screen.result).size());
        assertTrue(names.containsAll(screen.result));
        assertEquals(3, screen.rv_result.getAdapter().getItemCount());
        assertEquals("正在抽取（3/3）", screen.tv_num.getText().toString());
    }
}
