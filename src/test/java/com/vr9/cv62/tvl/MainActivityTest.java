/*
 * Exercises MainActivity: the bottom tab cells that swap its fragments, the home tiles that open
 * each tool, and the double-back exit. It also covers the one-time notification prompt, the
 * privacy dot and update badge driven by remote config, the settings tab and the answer book on
 * the second tab. Each test starts its own MainActivity after ScreenTestBase has cleared static
 * state. Preferences written inside a test still carry over to a second activity in that same
 * test.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bafenyi.settings.ui.SettingsView;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import app.popup.AdConfig;

public class MainActivityTest extends ScreenTestBase {

    /**
     * Passes only if the given fragment is added and visible, and every other fragment in
     * main.fragments is hidden or not added.
     */
    public static void assertShown(MainActivity main, Fragment shown) {
        for (Fragment fragment : main.fragments) {
            assertEquals(fragment == shown, fragment.isAdded() && !fragment.isHidden());
        }
    }

    @Test
    public void theTabCellsShowOneFragmentAtATime() {
        MainActivity main = start(MainActivity.class, null);
        // On launch the second tab is the one shown, not the home tab.
        assertShown(main, main.tabTwoFragment);
        assertTrue(main.rbt_main_two.isChecked());

        click(main.findViewById(R.id.rl_main_home));
        assertShown(main, main.homeFragment);
        assertTrue(main.rbt_main_home.isChecked());
        assertFalse(main.rbt_main_two.isChecked());

        click(main.findViewById(R.id.rl_main_setting));
        assertShown(main, main.settingFragment);
        assertTrue(main.rbt_main_setting.isChecked());

        click(main.findViewById(R.id.rl_main_two));
        assertShown(main, main.tabTwoFragment);
    }

    @Test
    public void theHomeTilesOpenTheirTools() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.rl_main_home));
        int[] tiles = {R.id.iv_draw_uncle, R.id.iv_scroll_reward, R.id.iv_toss_coin, R.id.iv_turntable};
        Class<?>[] tools = {DrawUncleSetActivity.class, ScrollRewardSetActivity.class, CoinEntranceActivity.class, TurntableSetActivity.class};
        // tiles and tools are parallel arrays, so each click must record exactly the start at the
        // same index.
        for (int i = 0; i < tiles.length; i++) {
            click(main.findViewById(tiles[i]));
            assertEquals(tools[i].getName(), nextStarted(main));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = start(MainActivity.class, null);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows the toast; a second press right after it finishes the
        // activity.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void turnedOffNotificationsAreAskedForOnce() {
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are reported off before the activity starts, which is what makes the
        // prompt appear. idleFor(300) lets its delayed show run.
        shadowOf(manager).setNotificationsEnabled(false);
        MainActivity main = start(MainActivity.class, null);
        idleFor(300);
        click(main.findViewById(R.id.btn_update));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(null, main.findViewById(R.id.btn_update));
        // Tapping the prompt stores allowNotify as false. The second MainActivity reads that value
        // and shows no prompt.
        assertFalse(PreferenceUtil.getBoolean("allowNotify", true));

        MainActivity again = start(MainActivity.class, null);
        idleFor(300);
        assertEquals(null, again.findViewById(R.id.btn_update));
    }

    @Test
    public void theConfigShowsThePrivacyDotOrTheUpdateBadge() throws Exception {
        MainActivity plain = start(MainActivity.class, null);
        assertEquals(View.GONE, plain.viewTag.getVisibility());
        assertEquals(View.GONE, plain.iv_new_update.getVisibility());

        // configure points bfy.config at a new file, so the next started activity reads these
        // values. Each start sees only the lines from the latest call.
        configure("PrivacyPolicy=新的隐私政策");
        MainActivity changedPolicy = start(MainActivity.class, null);
        assertEquals(View.VISIBLE, changedPolicy.viewTag.getVisibility());
        assertEquals(View.GONE, changedPolicy.iv_new_update.getVisibility());

        configure("PrivacyPolicy=新的隐私政策", "updateVersion=2");
        MainActivity newVersion = start(MainActivity.class, null);
        assertEquals(View.VISIBLE, newVersion.iv_new_update.getVisibility());
        // When both values are set, the badge wins, and the dot becomes INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, newVersion.viewTag.getVisibility());
    }

    @Test
    public void theSettingsTabShowsTheSettingsView() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.rl_main_setting));
        SettingsView settingsView = main.settingFragment.settingView;
        assertEquals(View.VISIBLE, settingsView.getVisibility());
        // Child 1 of the settings view is expected to hold this text; the index depends on the
        // SettingsView's own layout.
        assertEquals("保活文案", ((TextView) settingsView.getChildAt(1)).getText().toString());
    }

    @Test
    public void theAnswerBookShowsAnAnswerBehindItsCover() {
        // The expected answers come from the same asset file the screen reads, parsed with Gson
        // into AnswerBean.
        List<String> answers = Arrays.asList(new com.google.gson.Gson().fromJson(
                AdConfig.readAssetFile(App.getInstance(), "answer.json"), com.vr9.cv62.tvl.bean.AnswerBean.class).getAnswerList());
        MainActivity main = start(MainActivity.class, null);
        click(main.tabTwoFragment.iv_start);
        TextView answer = main.findViewById(R.id.tv_answer);
        assertNotNull(answer);
        assertTrue(answers.contains(answer.getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_cover).getVisibility());
        // 3300 ms of clock is enough for the cover to lift and reveal the answer card.
        idleFor(3300);
        assertEquals(View.GONE, main.findViewById(R.id.iv_cover).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cly_answer).getVisibility());

        click(main.findViewById(R.id.tv_again));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_cover).getVisibility());
        assertTrue(answers.contains(answer.getText().toString()));
        click(main.findViewById(R.id.tv_back));
        // tv_back removes the answer view, so findViewById no longer finds tv_answer.
        assertEquals(null, main.findViewById(R.id.tv_answer));
    }

    @Test
    public void beforeAndroid12LTheAnswerComesAfterPageFlips() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to S so the page-flip path runs. The finally block restores the real
        // value, because the field is static and later tests read it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S);
        try {
            MainActivity main = start(MainActivity.class, null);
            click(main.tabTwoFragment.iv_start);
            View pages = main.findViewById(R.id.page_flip_container);
            // 3 to 5 flips, 0.8 s each, run on the fragment's own thread.
            for (int wait = 0; wait < 100 && pages.getVisibility() != View.GONE; wait++) {
                // The flips run off the main thread, so each wait sleeps in real time and then
                // idles the looper. The loop gives up after 100 waits of 100 ms, which is 10 s.
                Thread.sleep(100);
                idle();
            }
            assertEquals(View.GONE, pages.getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.cly_answer).getVisibility());
            click(main.findViewById(R.id.tv_back));
            assertEquals(null, main.findViewById(R.id.tv_answer));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void theAnswerScreenDrawsAgain() {
        AnswerActivity screen = start(AnswerActivity.class, null);
        List<String> answers = Arrays.asList(screen.answerBean.getAnswerList());
        assertTrue(answers.contains(screen.tv_answer.getText().toString()));
        // Clearing the text first shows that tv_again writes a new answer rather than leaving the
        // old one in place.
        screen.tv_answer.setText("");
        click(screen.tv_again);
        assertTrue(answers.contains(screen.tv_answer.getText().toString()));
        click(screen.findViewById(R.id.tv_back));
        assertTrue(screen.isFinishing());
    }
}
