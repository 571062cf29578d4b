/*
 * Finds the launcher activity through the package manager's launch intent and builds it with
 * Robolectric's full start sequence. It then idles the main looper so posted work runs, and walks
 * the decor view tree depth first, printing every visible non-empty TextView text. Output goes to
 * standard output, and nothing is asserted.
 */
package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of the start, Robolectric standing in for Android: it starts the launcher
 * activity as the launcher would, lets the main looper run, and prints the screen on top and the
 * texts it shows, dialogs included. Not a test: surefire's default patterns skip this name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Robolectric's MediaPlayer refuses a sound it was not told about; every sound is playable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // Null, and a failure on the next line, if the manifest declares no launcher activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible; passing launch makes
        // getIntent return it.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the start-up work posted to the main looper that is due now; delayed tasks stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen on top: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    public static void printTexts(View view) {
        // A hidden or gone view skips its whole subtree, since its children are not on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their text prints as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
