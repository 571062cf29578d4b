// Stand-in for the bafenyi SDK's remote config: there is no config server here, so the params come
// from a local UTF-8 properties file that stands for the server's answer, named by the system
// property "bfy.config". Without the property or the file nothing is configured, and every param
// answers the caller's default. The ad answers stay fixed (no ad server).
package com.bafenyi.zh.bafenyilib.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class BFYConfig {

    /**
     * Read on every call, so a changed file counts at once.
     */
    private static Properties params() {
        Properties params = new Properties();
        String path = System.getProperty("bfy.config");
        if (path != null) {
            try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
                params.load(reader);
            } catch (IOException e) {
                // No such file, or it can't be read: nothing is configured.
            }
        }
        return params;
    }

    public static String getOtherParamsForKey(String key, String defaultValue) {
        return params().getProperty(key, defaultValue);
    }

    /**
     * "0" when none is configured: no newer version is known (callers parse it as a number).
     */
    public static String getUpdateVersion() {
        return params().getProperty("updateVersion", "0");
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
