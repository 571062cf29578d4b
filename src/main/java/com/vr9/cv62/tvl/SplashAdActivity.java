/*
 * Shows a full-screen splash ad on its own screen and closes when the ad reports a skip. If
 * App.isConfigReady is false, it closes at once without showing anything. Back presses are
 * ignored, so the ad listener is the normal way out.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;

import app.popup.SplashSkipListener;
import app.popup.SplashAdHelper;

public class SplashAdActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    public FrameLayout container;

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (!App.getInstance().isConfigReady) {
            finish();
            return;
        }
        showSplashAd();
    }

    public final void showSplashAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passing true requests the full-screen form, and skipping only finishes this
                // activity.
                SplashAdHelper.show(SplashAdActivity.this,container, true, new SplashSkipListener() {
                    @Override
                    public void skipNextPager() {
                        finish();
                    }
                });

            }
        });
    }

    @Override
    public void onBackPressed() {

    }
}
