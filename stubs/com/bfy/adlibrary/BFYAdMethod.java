// Stand-in for the ad SDK: a plain stand-in that serves no ad. It records init; the splash ad
// closes at once and the full-screen video answers an error.
package com.bfy.adlibrary;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;

public class BFYAdMethod {

    private static Application application;
    private static boolean adInit;

    public static void init(Application app) {
        application = app;
    }

    public static void initAd(Activity activity, String appName, boolean debug, String adJson, boolean fullAd) {
        adInit = true;
    }

    public static boolean isNotInitAd() {
        return !adInit;
    }

    public static boolean isTTInit() {
        return adInit;
    }

    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson,
                                             FullScreenVideoAdCallback callback) {
        callback.error(false, "no ad server here", 0);
    }

    /**
     * Shows nothing; the ad counts as closed at once.
     */
    public static void showSplashAd(Activity activity, ViewGroup container, boolean fullAd, Runnable onClose) {
        onClose.run();
    }
}
