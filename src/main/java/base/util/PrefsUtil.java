/*
 * Wraps the private "prefs_util" SharedPreferences file behind a lazily made singleton with int
 * and long getters and putters.
 */
package base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.vr9.cv62.tvl.application.App;

/**
 * The app's own counters (the notification slots) in SharedPreferences.
 */
public class PrefsUtil {
    public static PrefsUtil instance;
    public final SharedPreferences preferences;

    public PrefsUtil(Context context) {
        preferences = context.getSharedPreferences("prefs_util", Context.MODE_PRIVATE);
    }

    public static PrefsUtil getInstance() {
        if (instance == null) {
            // Built on first use from App's instance, so App.onCreate must have run before this
            // call.
            instance = new PrefsUtil(App.getInstance());
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply() updates the in-memory copy at once, so a following getInt sees the value, and it
        // writes the file in the background.
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
