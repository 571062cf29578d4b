/*
 * Static helpers with no state of their own: remote switches read through BFYConfig with fixed
 * defaults, a config-ready handshake that flags App, and small utilities for dates, screen size,
 * wheel pacing, assets, bitmaps, toasts and the notification settings screen. Two probes create a
 * throwaway EGL context just long enough to read GL_MAX_TEXTURE_SIZE, one through EGL14 and one
 * through EGL10, and each tears down everything it made.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.vr9.cv62.tvl.application.App;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.opengles.GL10;

public class AdConfig {

    /**
     * Told the outcome of requestConfig, which calls it synchronously before returning.
     */
    public interface ResultCallback {
        void onResult(boolean result);
    }

    /**
     * The remote params are read through BFYConfig, which holds them at once (there is no config
     * server to wait for), so the config is ready as soon as it is asked for.
     */
    public static void requestConfig(ResultCallback callback) {
        // The flag is set first, so the callback already sees App as ready.
        App.getInstance().isConfigReady = true;
        callback.onResult(true);
    }

    /**
     * Each switch is a remote param; without one, ads are on, the splash ad is on and full-ad mode
     * is off.
     */
    public static boolean isAdClosed() {
        // The match is exact and case-sensitive: "TRUE" or "1" count as false.
        return BFYConfig.getOtherParamsForKey("isAdClosed", "false").equals("true");
    }

    public static boolean isSplashAdOpen() {
        // With a default of "true", any stored value other than exactly "true", such as "false",
        // turns the splash off.
        return BFYConfig.getOtherParamsForKey("isSplashAdOpen", "true").equals("true");
    }

    public static boolean isFullAdMode() {
        return BFYConfig.getOtherParamsForKey("isFullAdMode", "false").equals("true");
    }

    public static String formatDate(long time) {
        // A new formatter is made on each call, so callers on different threads never share one;
        // the output uses the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    public static int getScreenWidth(Context context) {
        // Both sizes are in pixels, taken from the resources' current display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * {angle step in degrees, frame delay in ms} for the wheel: 8° every 15 ms at full speed,
     * then smaller steps and longer delays over the last 60 steps.
     */
    public static int[] getSpinParams(int remainingSteps) {
        // The comparisons are strict: 61 steps gives {8,15}, 60 gives {5,20}, 30 gives {3,30}, and
        // 10, zero or fewer give {1,40}.
        if (remainingSteps > 60) {
            return new int[]{8, 15};
        } else if (remainingSteps > 30) {
            return new int[]{5, 20};
        } else if (remainingSteps > 10) {
            return new int[]{3, 30};
        }
        return new int[]{1, 40};
    }

    public static void logEvent(Context context, String event) {
        // Writes only to logcat, at info level with the tag "AdConfig".
        Log.i("AdConfig", context.getPackageName() + " event: " + event);
    }

    /**
     * The asset's text, or "" when it can't be read.
     */
    public static String readAssetFile(Context context, String fileName) {
        // try-with-resources closes the stream whether the read succeeds or throws.
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            byte[] bytes = new byte[inputStream.available()];
            int read = inputStream.read(bytes);
            // Only the bytes that the single read returned become text. read gives -1 at end of
            // stream, and max turns that into an empty string instead of a negative length.
            return new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // filter=true smooths the pixels while scaling to exactly width by height.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * GL_MAX_TEXTURE_SIZE read in a 1x1 pbuffer context through EGL14; 0 when it can't be read.
     */
    public static int getMaxTextureSize() {
        // Stays 0 unless the query runs, so every failed step returns 0.
        int[] size = new int[1];
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // Writes the EGL major and minor versions into version[0] and version[1].
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            return 0;
        }
        int[] attributes = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // count[0] > 0 is checked because the call can succeed with no matching config.
        if (EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) && count[0] > 0) {
            // A 1x1 pbuffer is only a surface to make the context current on; glGetIntegerv needs
            // a current context.
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            if (EGL14.eglMakeCurrent(display, surface, surface, context)) {
                GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0);
                // Unbinds the context and surface from this thread before they are destroyed.
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            }
            EGL14.eglDestroyContext(display, context);
            EGL14.eglDestroySurface(display, surface);
        }
        // Reached on every path after a successful initialize, so the display is always released.
        EGL14.eglTerminate(display);
        return size[0];
    }

    /**
     * The same through EGL10, for systems before API 24.
     */
    public static int getMaxTextureSizeLegacy() {
        int[] size = new int[1];
        EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
        javax.microedition.khronos.egl.EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (!egl.eglInitialize(display, new int[2])) {
            return 0;
        }
        // Unlike the EGL14 probe, no ES2 renderable type is asked for, and the context below gets
        // no attribute list.
        int[] attributes = {EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT, EGL10.EGL_NONE};
        javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];
        int[] count = new int[1];
        if (egl.eglChooseConfig(display, attributes, configs, 1, count) && count[0] > 0) {
            javax.microedition.khronos.egl.EGLSurface surface = egl.eglCreatePbufferSurface(display, configs[0], new int[]{EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE});
            javax.microedition.khronos.egl.EGLContext context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, null);
            // The query goes through the context's GL10 interface rather than GLES20.
            if (egl.eglMakeCurrent(display, surface, surface, context)) {
                ((GL10) context.getGL()).glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, size, 0);
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            }
            egl.eglDestroyContext(display, context);
            egl.eglDestroySurface(display, surface);
        }
        egl.eglTerminate(display);
        return size[0];
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the app's notification settings, for users who turned notifications off.
     */
    public static void openNotifySettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE picks this app's page among all apps' notification settings.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        // Started from the given activity, so no new-task flag is needed.
        activity.startActivity(intent);
    }
}
