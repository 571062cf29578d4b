/*
 * Checks the draw-lots flow: the set screen validates the total and the chosen count, then starts
 * DrawUncleActivity with both as int extras. The draw screen deals the cards, shuffles them on a
 * background thread and turns a tapped card over in a dialog. The helpers submit, tap and
 * positions let the tests type into the fields, touch the custom view and tell when the shuffle
 * has stopped.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.CardDrawBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.anim.Flip3DAnimation;

public class DrawUncleTest extends ScreenTestBase {

    /**
     * Types both fields, taps tv_over and returns the latest toast, which is the check message the
     * screen showed. A submit that shows no toast returns the previous toast instead.
     */
    public static String submit(DrawUncleSetActivity screen, String total, String num) {
        screen.et_total.setText(total);
        screen.et_num.setText(num);
        click(screen.tv_over);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theSetScreenChecksInOrderThenStartsTheDraw() {
        DrawUncleSetActivity screen = start(DrawUncleSetActivity.class, null);
        // The expected messages follow the order in which the screen checks: empty total, empty
        // count, non-digits, total below 2, zero count, and count not below total. Nothing starts
        // while any of these checks fails.
        assertEquals("总人数不能为空！", submit(screen, "", ""));
        assertEquals("天选之子不能为空！", submit(screen, "5", ""));
        assertEquals("仅支持数字类型", submit(screen, "5a", "1"));
        assertEquals("总人数至少2人！", submit(screen, "1", "1"));
        assertEquals("天选之子不能为0", submit(screen, "5", "0"));
        assertEquals("天选之子必须小于总人数", submit(screen, "5", "5"));
        assertNull(shadowOf(screen).getNextStartedActivity());

        submit(screen, "5", "2");
        Intent draw = shadowOf(screen).getNextStartedActivity();
        assertEquals(DrawUncleActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals(5, draw.getIntExtra("total", 0));
        assertEquals(2, draw.getIntExtra("num", 0));
    }

    @Test
    public void theFieldsKeepTheirLimits() {
        DrawUncleSetActivity screen = start(DrawUncleSetActivity.class, null);
        screen.et_total.setText("123");
        assertEquals("12", screen.et_total.getText().toString());
        assertEquals("总人数最多99人", ShadowToast.getTextOfLatestToast());
        screen.et_num.setText("99");
        assertEquals("9", screen.et_num.getText().toString());
        screen.et_num.setText("150");
        assertEquals("15", screen.et_num.getText().toString());
        // A number beyond int range is left as typed in either field.
        screen.et_num.setText("12345678901");
        assertEquals("12345678901", screen.et_num.getText().toString());
    }

    /**
     * Sends a raw down and up pair at view coordinates, so the view's own touch handling decides
     * which card was hit. lastClickTime is cleared first so the tap is never swallowed as a fast
     * repeat.
     */
    public static void tap(View view, int x, int y) {
        long now = SystemClock.uptimeMillis();
        BaseActivity.lastClickTime = 0;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Builds a string of every card's x,y so two snapshots can be compared; equal strings mean no
     * card moved between the two reads.
     */
    public static String positions(DrawUncleActivity screen) {
        StringBuilder positions = new StringBuilder();
        for (CardDrawBean card : screen.cards) {
            positions.append(card.getX()).append(',').append(card.getY()).append(';');
        }
        return positions.toString();
    }

    @Test
    public void theCardsAreDealtAndATappedCardTurnsOver() throws Exception {
        Intent intent = new Intent().putExtra("total", 3).putExtra("num", 1);
        DrawUncleActivity screen = start(DrawUncleActivity.class, intent);
        idle();
        assertEquals(3, screen.cards.size());
        int chosen = 0;
        for (CardDrawBean card : screen.cards) {
            chosen += card.getType();
        }
        assertEquals(1, chosen);
        // The shuffle moves the cards on its own thread for about 3 s: wait until they lie still.
        String positions = "";
        // The condition stores the new snapshot while comparing it with the old one, so the loop
        // exits only when two reads 300 ms apart match. The first pass always differs, because it
        // compares against the empty string.
        while (!positions.equals(positions = positions(screen))) {
            Thread.sleep(300);
        }
        idle();

        for (int left = 3; left > 0; left--) {
            // The last card in the list lies on top of any it overlaps.
            CardDrawBean top = screen.cards.get(left - 1);
            // Tapping one pixel in from the card's top-left corner keeps the touch inside that
            // card.
            tap(screen.drawUncleView, top.getX() + 1, top.getY() + 1);
            // The tapped card leaves the list at once, before its turn-over plays.
            assertEquals(left - 1, screen.cards.size());
            // 2000 ms lets the flip animation reach the card's face before its drawable is
            // checked.
            idleFor(2000);
            ImageView card = screen.findViewById(R.id.iv_select_card);
            int face = top.getType() == 1 ? R.mipmap.icon_uncle_s_mirror : R.mipmap.icon_uncle_n_mirror;
            assertEquals(face, shadowOf(card.getDrawable()).getCreatedFromResId());
            // The card turns about its own center.
            Flip3DAnimation turn = (Flip3DAnimation) card.getAnimation();
            assertEquals(card.getWidth() / 2f, turn.centerX, 1);
            assertEquals(card.getHeight() / 2f, turn.centerY, 1);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_select_know).getVisibility());
            click(screen.findViewById(R.id.tv_select_know));
            // Tapping tv_select_know closes the dialog, so its card view is gone before the next
            // pass.
            assertNull(screen.findViewById(R.id.iv_select_card));
        }
        assertEquals(View.VISIBLE, screen.tv_null_tips.getVisibility());
    }
}
