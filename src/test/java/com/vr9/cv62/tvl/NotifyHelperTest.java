/*
 * Tests the local notification pushes. NotifyHelper keeps a JSON list of items in
 * NotifyContentDataBean and shows them one after another, choosing each layout and target screen
 * by the item's type and go field. tryPushNotify rations the pushes with a per-day counter and a
 * last-push time kept in PrefsUtil. The last test runs the real app flow from the splash screen,
 * so the push timer is driven by the app going to the background.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.bean.NotifyContentDataBean;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.popup.AdConfig;
import app.popup.NotifyHelper;
import base.util.PrefsUtil;

public class NotifyHelperTest extends ScreenTestBase {

    /**
     * Three items whose type and go values pick different layouts and targets. As the expected
     * arrays below show, an empty go and appBrowser both open SplashActivity, while systemBrowser
     * opens BrowserUrlActivity.
     */
    public static final String ITEMS = "{\"item\":["
            + "{\"url\":\"\",\"title\":\"每日一签\",\"go\":\"\",\"content\":\"来抽一签\",\"type\":\"3\"},"
            + "{\"url\":\"https://example.com/a\",\"title\":\"幸运转盘\",\"go\":\"appBrowser\",\"content\":\"转一转\",\"type\":\"112\"},"
            + "{\"url\":\"https://example.com/b\",\"title\":\"抛硬币\",\"go\":\"systemBrowser\",\"content\":\"正面还是背面\",\"type\":\"122\"}]}";

    /**
     * Reads every notification the shadow NotificationManager holds.
     */
    public static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /**
     * Shows the next item and returns the first posted notification. The tests assert that only
     * one is ever posted, so it is the one just shown.
     */
    public static Notification showNext() {
        NotifyHelper.showNextNotify(App.getInstance());
        return posted().get(0);
    }

    /**
     * Returns the class name of the component inside the notification's content PendingIntent.
     */
    public static String target(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void theNotifyJsonIsKeptAndABadOneChangesNothing() {
        NotifyHelper.saveNotifyData(ITEMS);
        List<?> items = NotifyContentDataBean.getInstance().getNotifyContentDataList();
        assertEquals(3, items.size());
        // Empty text, an empty item list and text that is not JSON each leave the saved list
        // unchanged.
        NotifyHelper.saveNotifyData("");
        NotifyHelper.saveNotifyData("{\"item\":[]}");
        NotifyHelper.saveNotifyData("not json");
        assertEquals(items, NotifyContentDataBean.getInstance().getNotifyContentDataList());
    }

    @Test
    public void pushesGoRoundTheItemsWithTheirLayoutIconAndTarget() {
        NotifyHelper.saveNotifyData(ITEMS);
        // Four pushes over three items, so the fourth wraps back to the first item.
        String[] titles = {"每日一签", "幸运转盘", "抛硬币", "每日一签"};
        int[] layouts = {R.layout.customer_notitfication_layout, R.layout.customer_notitfication_layout2,
                R.layout.customer_notitfication_layout2_small, R.layout.customer_notitfication_layout};
        String[] targets = {SplashActivity.class.getName(), SplashActivity.class.getName(),
                BrowserUrlActivity.class.getName(), SplashActivity.class.getName()};
        for (int i = 0; i < titles.length; i++) {
            Notification notification = showNext();
            assertEquals(1, posted().size());
            assertEquals(titles[i], notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(layouts[i], notification.contentView.getLayoutId());
            assertEquals(targets[i], target(notification));
        }
        assertEquals(R.mipmap.icon_notify_3, NotifyHelper.getIconRes(3));
        assertEquals(R.mipmap.icon_notify_112, NotifyHelper.getIconRes(112));
        assertEquals(R.mipmap.icon_notify_19, NotifyHelper.getIconRes(119));
    }

    @Test
    public void tryPushKeepsTheDailyCapAndTheTenMinuteGap() {
        NotifyHelper.saveNotifyData(ITEMS);
        Context context = App.getInstance();
        // The daily counter is stored under today's formatted date as its key.
        String today = AdConfig.formatDate(System.currentTimeMillis());
        NotifyHelper.tryPushNotify(context);
        assertEquals(1, posted().size());
        assertEquals(1, PrefsUtil.getInstance().getInt(today, 0));

        // A second try right after the first falls inside the ten-minute gap, so the counter stays
        // at 1.
        NotifyHelper.tryPushNotify(context);
        assertEquals(1, PrefsUtil.getInstance().getInt(today, 0));

        // Backdating the last push by 11 minutes clears the gap, so this try counts as the second
        // push of the day.
        PrefsUtil.getInstance().putLong("lastPushTime", System.currentTimeMillis() - 11 * 60 * 1000);
        NotifyHelper.tryPushNotify(context);
        assertEquals(2, PrefsUtil.getInstance().getInt(today, 0));

        // With the counter at 5, the try pushes nothing, even though a lastPushTime of 0 puts the
        // gap far in the past.
        PrefsUtil.getInstance().putInt(today, 5);
        PrefsUtil.getInstance().putLong("lastPushTime", 0L);
        NotifyHelper.tryPushNotify(context);
        assertEquals(5, PrefsUtil.getInstance().getInt(today, 0));
    }

    @Test
    public void theBrowserTargetHandsTheUrlOn() {
        Intent tap = new Intent().putExtra("url", "https://example.com/b");
        // create alone is enough, because the screen hands the url on and finishes inside
        // onCreate.
        BrowserUrlActivity screen = Robolectric.buildActivity(BrowserUrlActivity.class, tap).create().get();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/b"), view.getData());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aConfiguredPushComesWhileTheAppIsInTheBackground() throws Exception {
        // This time the items come from remote config, under the notifyLocalJson key.
        configure("notifyLocalJson=" + ITEMS);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Agreeing on the splash screen records a start of MainActivity, and that same intent is
        // used to build it.
        click(splash.get().findViewById(R.id.tv_agree));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup();
        splash.pause().stop().destroy();
        // Stopping every activity puts the app in the background; within 5 s of clock the first
        // item is pushed.
        main.pause().stop();
        idleFor(5000);
        assertEquals("每日一签", posted().get(0).extras.getString(Notification.EXTRA_TITLE));

        // Back in the foreground, with the tray emptied and the gap reset, 45 s of clock must post
        // nothing.
        main.restart().start().resume();
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        PrefsUtil.getInstance().putLong("lastPushTime", 0L);
        idleFor(45000);
        assertTrue(posted().isEmpty());
    }
}
