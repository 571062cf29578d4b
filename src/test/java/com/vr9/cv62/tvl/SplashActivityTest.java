/*
 * Drives the splash screen under Robolectric through each way out of it: agreeing, with and
 * without the permission request, disagreeing, browse-only, an already agreed version, a launch
 * from a notification, and the splash ad screen. Each test starts an activity with the base
 * class's start, taps views with click and reads the class name of the next started screen with
 * nextStarted. The asserted PreferenceUtil values and App fields are what each flow leaves behind
 * for the next screen to read.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.only_watch.OnlyWatchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

public class SplashActivityTest extends ScreenTestBase {

    @Test
    public void agreeingLeadsOnToTheMainScreen() {
        SplashActivity splash = start(SplashActivity.class, null);
        click(splash.findViewById(R.id.tv_agree));
        // Once tapped, the agree button is no longer in the view hierarchy, so the agreement
        // dialog has been taken down.
        assertNull(splash.findViewById(R.id.tv_agree));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
        // Agreeing stores the version agreed to. A stored "1.0" is what lets a later launch skip
        // the dialog, as anAgreedVersionSkipsTheDialog shows.
        assertEquals("1.0", PreferenceUtil.getString("app_version", ""));
    }

    @Test
    public void aConfiguredPermissionRequestRecordsThePhoneGrant() throws Exception {
        configure("isApplyInitPermission=true");
        SplashActivity splash = start(SplashActivity.class, null);
        click(splash.findViewById(R.id.tv_agree));
        // With isApplyInitPermission set, agreeing asks for splash.permissions, and the request
        // carries exactly that list in the same order.
        assertEquals(Arrays.asList(splash.permissions), Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions));
        // The next started intent has no component, so no screen has been opened before the answer
        // arrives.
        assertNull(shadowOf(splash).getNextStartedActivity().getComponent());
        shadowOf(splash).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The answer uses request code 1315, with the first two permissions denied (-1 is
        // PERMISSION_DENIED) and the third granted (0 is PERMISSION_GRANTED). The shadow grant
        // just above is what a check on READ_PHONE_STATE sees.
        splash.onRequestPermissionsResult(1315, splash.permissions, new int[]{-1, -1, 0});
        // The move to MainActivity is checked only after idle(), because it is not seen straight
        // after onRequestPermissionsResult returns.
        idle();
        assertTrue(PreferenceUtil.getBoolean("PhoneState", false));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));

        // An interrupted request answers with empty arrays; the flow goes on as after a denial.
        PreferenceUtil.put("app_version", "");
        // The stored version was cleared just above, so this second splash shows the dialog again.
        SplashActivity interrupted = start(SplashActivity.class, null);
        click(interrupted.findViewById(R.id.tv_agree));
        assertNull(shadowOf(interrupted).getNextStartedActivity().getComponent());
        interrupted.onRequestPermissionsResult(1315, new String[0], new int[0]);
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted(interrupted));
    }

    @Test
    public void disagreeingClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class, null);
        click(splash.findViewById(R.id.tv_disagree));
        assertTrue(splash.isFinishing());
        // Disagreeing finishes the splash without opening any screen.
        assertNull(nextStarted(splash));
    }

    @Test
    public void browseOnlyOpensTheBrowseScreen() {
        SplashActivity splash = start(SplashActivity.class, null);
        click(splash.findViewById(R.id.tv_browse));
        assertEquals(OnlyWatchActivity.class.getName(), nextStarted(splash));
        // The browse-only choice is left on the App singleton as isBrowseOnly.
        assertTrue(App.getInstance().isBrowseOnly);
    }

    @Test
    public void anAgreedVersionSkipsTheDialog() {
        PreferenceUtil.put("app_version", "1.0");
        SplashActivity splash = start(SplashActivity.class, null);
        // With "1.0" already stored, no agree button exists. The move to MainActivity is asserted
        // only after idle().
        assertNull(splash.findViewById(R.id.tv_agree));
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
    }

    @Test
    public void aNotificationsPageOpensOnTheMainScreen() {
        // A launch that carries url and title extras, as a tap on a notification would.
        Intent tap = new Intent().putExtra("url", "https://example.com/news").putExtra("title", "Lucky draw");
        SplashActivity splash = start(SplashActivity.class, tap);
        assertEquals(1, App.launchState);
        // The stored title is "Lucky", not the whole "Lucky draw" extra.
        assertEquals("Lucky", PreferenceUtil.getString("notifyTitle", ""));
        click(splash.findViewById(R.id.tv_agree));

        MainActivity main = start(MainActivity.class, null);
        // MainActivity puts launchState back to 0 and opens UrlActivity.
        assertEquals(0, App.launchState);
        assertEquals(UrlActivity.class.getName(), nextStarted(main));
        // UrlActivity is started with no extras yet loads the notification's address, so the
        // address reaches it by some other route than this intent.
        UrlActivity page = start(UrlActivity.class, null);
        ShadowWebView webView = shadowOf(page.web_view);
        assertEquals("https://example.com/news", webView.getLastLoadedUrl());
        click(page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSplashAdScreenClosesWithOrWithoutConfig() {
        // While the config is not ready, SplashAdActivity finishes during its start.
        SplashAdActivity early = start(SplashAdActivity.class, null);
        assertTrue(early.isFinishing());
        App.getInstance().isConfigReady = true;
        // Only create() is run here, so the ad container is checked before the later lifecycle
        // steps, and the finish is expected only once queued work has run.
        SplashAdActivity ad = Robolectric.buildActivity(SplashAdActivity.class).create().get();
        assertFalse(ad.container == null);
        idle();
        assertTrue(ad.isFinishing());
    }
}
