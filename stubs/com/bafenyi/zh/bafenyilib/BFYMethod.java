// Stand-in for the bafenyi SDK's entry points: there is no config or analytics server here;
// the city check answers "not successful" at once and the documents open at addresses of this
// stand-in's own (the .invalid domain never resolves).
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;

public class BFYMethod {

    public interface TenseCityCallback {
        void onResult(boolean success, boolean tenseCity, int code, String message);
    }

    private static boolean phoneState;

    public static void getTenseCity(String appId, String secret, String channel, TenseCityCallback callback) {
        callback.onResult(false, false, -1, "no config server");
    }

    public static void setPhoneState(boolean state) {
        phoneState = state;
    }

    /**
     * Nothing to report to: there is no analytics server here.
     */
    public static void report(Activity activity, String event) {
    }

    public static void openUrl(Activity activity, UrlType type) {
        String url = type == UrlType.UrlTypePrivacy
                ? "https://bafenyi.invalid/privacy"
                : "https://bafenyi.invalid/user-agreement";
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
