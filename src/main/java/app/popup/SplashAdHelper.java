/*
 * A thin bridge that hands the splash ad library a container and the fullAd flag unchanged, and
 * forwards its finish callback to SplashSkipListener.
 */
package app.popup;

import android.app.Activity;
import android.view.ViewGroup;

import com.bfy.adlibrary.BFYAdMethod;

public class SplashAdHelper {

    /**
     * Shows the splash ad in container; the listener moves on once the ad closes or fails.
     */
    public static void show(Activity activity, ViewGroup container, boolean fullAd, SplashSkipListener listener) {
        BFYAdMethod.showSplashAd(activity, container, fullAd, listener::skipNextPager);
    }
}
