/*
 * An Application class that publishes itself as a static instance, initialises PreferenceUtil, and
 * counts started activities to announce foreground and background changes over EventBus. It also
 * carries app-wide flags that other code reads and sets, and starts the ad SDK on request.
 */
package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;

import org.greenrobot.eventbus.EventBus;

import app.popup.event.MessageEvent;

public class App extends Application {
    /**
     * Null until onCreate runs; DensityUtil, PrefsUtil and AdConfig reach the app through it.
     */
    public static App instance;
    /**
     * launchState 1 means the app was opened from a notification; hasNewVersion is set when the
     * configured version is newer than the installed one.
     */
    public static int launchState;
    public static boolean hasNewVersion;
    public boolean isBrowseOnly;
    public boolean isApplyInitPermission;
    /**
     * Set by AdConfig.requestConfig before its callback runs.
     */
    public boolean isConfigReady;
    /**
     * Activities started and not yet stopped, kept by the lifecycle callbacks below.
     */
    public int startedActivities;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code run from here on can call getInstance.
        instance = this;
        // Initialised here, before any screen reads it, as UrlActivity does for "myUrl".
        PreferenceUtil.init(this);
        // The screens run their notify loop while the app is in the background: code 3 starts it
        // when the last started activity stops, code 2 stops it when one starts again.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment tests the old count: A starts 0→1 and posts 2, B starts 1→2
                // and posts nothing, A stops 2→1, and B stops 1→0 and posts 3.
                if (startedActivities++ == 0) {
                    EventBus.getDefault().post(new MessageEvent(2, null));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The pre-decrement tests the new count, so only the last stop posts.
                if (--startedActivities == 0) {
                    EventBus.getDefault().post(new MessageEvent(3, null));
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The advertising id (OAID) comes from a device provider SDK that this build does not have, so
     * nothing is stored under "oaid_"; SplashActivity stores "error" when its wait runs out.
     */
    public void initOaid() {
    }

    /**
     * Runs only after the privacy dialog was agreed to.
     */
    public void initAdSdk() {
        BFYAdMethod.init(this);
    }
}
