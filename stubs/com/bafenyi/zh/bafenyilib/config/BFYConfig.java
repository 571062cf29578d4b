// Stand-in for the bafenyi SDK's remote config: there is no config server here, so every
// value is the caller's default or a fixed "nothing configured" answer.
package com.bafenyi.zh.bafenyilib.config;

public class BFYConfig {

    public static String getOtherParamsForKey(String key, String defaultValue) {
        return defaultValue;
    }

    /**
     * "0": no newer version is known (callers parse it as a number).
     */
    public static String getUpdateVersion() {
        return "0";
    }

    public static boolean getTenseCity() {
        return false;
    }

    /**
     * No ad server is configured.
     */
    public static String getAdServer() {
        return "";
    }
}
