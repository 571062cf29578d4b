/*
 * Gives every screen test a Robolectric runner and a shared set of helpers. freshProcess runs
 * before each test and nulls the singletons and flags the app keeps in static fields, so one
 * test's instances and click times never reach the next. Tests then call start to build an
 * activity up to resumed and click or idle to run the main looper. They use idleFor to move the
 * looper's clock and nextStarted to read the intents an activity fired.
 */
package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.NotifyContentDataBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;

import app.popup.NotifyHelper;
import app.popup.SoundPlayer;
import base.util.PrefsUtil;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Each test starts like a fresh process: the static state that the app and its libraries keep is
 * cleared, and Robolectric is told that every sound can play.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    @Before
    public void freshProcess() throws Exception {
        // Every media source gets empty media info, so SoundPlayer can prepare any sound without
        // Robolectric rejecting an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        BaseActivity.lastClickTime = 0;
        App.launchState = 0;
        App.hasNewVersion = false;
        SoundPlayer.instance = null;
        PrefsUtil.instance = null;
        NotifyContentDataBean.instance = null;
        NotifyHelper.notificationManager = null;
        // EventBus and ButterKnife keep this state in non-public static fields, which setStatic
        // reaches by reflection. Re-enabling the debouncer lets the first click of the next test
        // through.
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // Drops any config file that an earlier test pointed at, so a test sees remote config only
        // after it calls configure.
        System.clearProperty("bfy.config");
    }

    /**
     * Points the remote config at a new properties file that holds these lines.
     */
    public static void configure(String... lines) throws Exception {
        // Each call writes a new file, deleted when the JVM exits, so two configurations never
        // share a file.
        Path file = Files.createTempFile("bfy", ".properties");
        file.toFile().deleteOnExit();
        Files.write(file, Arrays.asList(lines), StandardCharsets.UTF_8);
        System.setProperty("bfy.config", file.toString());
    }

    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A tap that comes after the fast-click window; the main looper runs after it.
     */
    public static void click(View view) {
        // Resetting lastClickTime before the tap lets it pass BaseActivity's fast-click check,
        // however soon it follows the previous tap.
        BaseActivity.lastClickTime = 0;
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the clock on in 10 ms steps, running what falls due on the way.
     */
    public static void idleFor(long millis) {
        // Small steps let timers that repost themselves run on every tick; for example,
        // idleFor(1000) becomes 100 passes of 10 ms.
        for (long step = 0; step < millis; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads the following start
     * and returns null once none are left.
     */
    public static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
