/*
 * Exercises the wheel set-up screen and the spinning wheel under Robolectric. The first test
 * checks that the count field clamps its value and that the number of visible entry rows follows
 * it. The second carries the typed entries from TurntableSetActivity through the started intent's
 * content extra into TurntableActivity, then spins the wheel with the choreographer paused so that
 * frames follow the fake clock. The third leaves mid-spin and checks that the rings stop changing.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.rotate.WheelSurfPanView;
import com.vr9.cv62.tvl.view.CircleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

public class TurntableTest extends ScreenTestBase {

    /**
     * Counts the entry rows whose visibility is VISIBLE; rows that are INVISIBLE and rows that are
     * GONE both count as hidden.
     */
    public static int shownRows(TurntableSetActivity screen) {
        View[] rows = {screen.cl_content_1, screen.cl_content_2, screen.cl_content_3, screen.cl_content_4,
                screen.cl_content_5, screen.cl_content_6, screen.cl_content_7, screen.cl_content_8};
        int shown = 0;
        for (View row : rows) {
            shown += row.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void theCountStaysWithinFourToEight() {
        TurntableSetActivity screen = start(TurntableSetActivity.class, null);
        // Each pair is typed in turn on the same screen. A value below the range is raised to 4, a
        // value above it is lowered to 8, and "45", "49" and an empty field all end at 5.
        String[][] typedAndKept = {{"6", "6"}, {"3", "4"}, {"9", "8"}, {"45", "5"}, {"49", "5"}, {"", "5"}};
        for (String[] pair : typedAndKept) {
            screen.et_num.setText(pair[0]);
            assertEquals(pair[1], screen.et_num.getText().toString());
            // The number of shown rows always equals the kept count.
            assertEquals(Integer.parseInt(pair[1]), shownRows(screen));
        }
    }

    @Test
    public void theEntriesReachTheWheelWhichSpinsAndStops() {
        TurntableSetActivity screen = start(TurntableSetActivity.class, null);
        screen.et_num.setText("5");
        EditText[] fields = {screen.et_content_1, screen.et_content_2, screen.et_content_3, screen.et_content_4, screen.et_content_5};
        for (int i = 0; i < 4; i++) {
            fields[i].setText("选" + i);
        }
        click(screen.tv_over);
        // With the fifth field still empty, tapping over raises this toast and starts nothing.
        assertEquals("请输入完整内容", ShadowToast.getTextOfLatestToast());
        fields[4].setText("选4");
        click(screen.tv_over);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Each entry is followed by "-", the last one included.
        assertEquals("选0-选1-选2-选3-选4-", intent.getStringExtra("content"));

        TurntableActivity wheel = start(TurntableActivity.class, intent);
        WheelSurfPanView face = wheel.wheelSurfView.panView;
        assertEquals(5, face.mTypeNum);
        // On the wheel, each entry gets three leading spaces and a space after its first
        // character, so "选0" becomes "   选 0".
        assertArrayEquals(new String[]{"   选 0", "   选 1", "   选 2", "   选 3", "   选 4"}, face.mDeses);
        // Five entries, an odd count, take the wheel's oddColors.
        assertArrayEquals(wheel.oddColors, face.mColors);

        // While the rings animate, Robolectric runs frames ahead of the clock unless its
        // choreographer is paused; paused, frames wait for the clock, so no idle() after the tap.
        ShadowChoreographer.setPaused(true);
        // lastClickTime is static, so it is zeroed to keep an earlier tap from holding back this
        // one.
        BaseActivity.lastClickTime = 0;
        wheel.tv_start.performClick();
        assertTrue(wheel.isSpinning);
        // Full speed first: 8° a frame, a frame every 15 ms, so two frames in the first 20 ms.
        idleFor(20);
        assertEquals(16, wheel.currentAngle);
        assertEquals(15, wheel.frameDelay);
        // The rings stop with the wheel: from then on each stays at its smallest radius.
        while (wheel.isSpinning) {
            idleFor(10);
        }
        // The 220 steps of 10 ms cover 2.2 s of clock after the wheel stops.
        for (int frame = 0; frame < 220; frame++) {
            idleFor(10);
            assertEquals(wheel.circleView3.minRadius, wheel.circleView3.currentRadius);
        }
        idleFor(20000);
        assertFalse(wheel.isSpinning);
        // At rest the wheel was last stepping 1° a frame, with a frame every 40 ms.
        assertEquals(1, wheel.angleStep);
        assertEquals(40, wheel.frameDelay);
        // The face's rotation, cut to an int, equals the wheel's own angle, and an angle over
        // 1000° means more than two full turns.
        assertEquals(wheel.currentAngle, (int) face.getRotation());
        assertTrue(wheel.currentAngle > 1000);
    }

    @Test
    public void leavingMidSpinStopsTheRings() throws Exception {
        Intent intent = new Intent().putExtra("content", "甲-乙-丙-丁-");
        // setup() takes the activity through create, start and resume, so the start button can be
        // tapped at once.
        ActivityController<TurntableActivity> controller = Robolectric.buildActivity(TurntableActivity.class, intent).setup();
        TurntableActivity wheel = controller.get();
        CircleView ring = wheel.circleView;
        ShadowChoreographer.setPaused(true);
        BaseActivity.lastClickTime = 0;
        wheel.tv_start.performClick();
        idleFor(500);
        click(wheel.iv_back);
        // tv_exit is looked up through the activity, which searches the whole decor view, so a
        // dialog laid over the screen is found as well.
        click(wheel.findViewById(R.id.tv_exit));
        controller.pause().stop().destroy();
        int radius = ring.currentRadius;
        // Both the wall clock (Thread.sleep) and the looper's clock (idleFor) move on 600 ms, so
        // the ring must hold still whichever of the two drives it.
        Thread.sleep(600);
        idleFor(600);
        assertEquals(radius, ring.currentRadius);
    }
}
