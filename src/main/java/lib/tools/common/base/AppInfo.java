/*
 * Looks up this app's own PackageInfo through the App instance and the package manager and reads
 * the version from it. When the lookup fails, the getters return 0 and an empty string instead of
 * throwing.
 */
package lib.tools.common.base;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.vr9.cv62.tvl.application.App;

/**
 * The installed version of this app.
 */
public class AppInfo {

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * Flags 0 asks for the basic info only; App.getInstance must already be set, since its result
     * is used at once.
     */
    public static PackageInfo getPackageInfo() {
        App app = App.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Only the app's own package is queried, so null here is an exceptional case, and both
            // getters handle it.
            return null;
        }
    }
}
