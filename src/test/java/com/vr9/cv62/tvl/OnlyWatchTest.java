/*
 * Covers the browse-only mode. OnlyWatchActivity hosts OnlyWatchFragment; its base button opens
 * OnlyAboutActivity, while the connect button and the home cell both send the user back to
 * SplashActivity and close the screen. OnlyAboutActivity's rows open the notice and contact
 * screens, or hand the agreement and privacy pages to a browser through ACTION_VIEW.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.only_watch.OnlyAboutActivity;
import com.vr9.cv62.tvl.only_watch.OnlyWatchActivity;
import com.vr9.cv62.tvl.only_watch.OnlyWatchFragment;

import org.junit.Test;

public class OnlyWatchTest extends ScreenTestBase {

    @Test
    public void theBrowseScreenLeadsToAboutOrBackToTheSplash() {
        // isBrowseOnly is set on the app instance before the screen starts, so the screen is built
        // in that mode.
        App.getInstance().isBrowseOnly = true;
        OnlyWatchActivity screen = start(OnlyWatchActivity.class, null);
        idle();
        OnlyWatchFragment fragment = screen.fragment;
        assertEquals(View.VISIBLE, fragment.cl_top.getVisibility());
        assertEquals(View.GONE, fragment.cl_top_two.getVisibility());

        click(screen.findViewById(R.id.tv_base));
        assertEquals(OnlyAboutActivity.class.getName(), nextStarted(screen));
        click(screen.findViewById(R.id.rl_main_two));
        // The second tab cell is the current one, so tapping it starts nothing.
        assertEquals(null, nextStarted(screen));
        click(screen.findViewById(R.id.tv_connect));
        assertEquals(SplashActivity.class.getName(), nextStarted(screen));
        assertTrue(screen.isFinishing());

        // A second instance checks that the home cell leads out the same way the connect button
        // does.
        OnlyWatchActivity other = start(OnlyWatchActivity.class, null);
        click(other.findViewById(R.id.rl_main_home));
        assertEquals(SplashActivity.class.getName(), nextStarted(other));
        assertTrue(other.isFinishing());
    }

    @Test
    public void theAboutRowsOpenTheirPages() {
        OnlyAboutActivity about = start(OnlyAboutActivity.class, null);
        click(about.findViewById(R.id.rl_about_notice));
        assertEquals(PrecautionsActivity.class.getName(), nextStarted(about));
        click(about.findViewById(R.id.rl_setting_score));
        assertEquals(ContactUsActivity.class.getName(), nextStarted(about));
        click(about.findViewById(R.id.rl_setting_invited));
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, agreement.getAction());
        assertTrue(agreement.getDataString().endsWith("user-agreement"));
        click(about.findViewById(R.id.rl_test_google));
        assertTrue(shadowOf(about).getNextStartedActivity().getDataString().endsWith("privacy"));
        click(about.findViewById(R.id.iv_back));
        assertTrue(about.isFinishing());
    }
}
