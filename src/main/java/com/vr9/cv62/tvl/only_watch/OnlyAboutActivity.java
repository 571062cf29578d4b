/*
 * Shows an about screen whose rows open other screens or outside documents. initView pads the top
 * view by the status-bar height. onViewClicked first drops rapid repeat taps through isFastClick,
 * then acts on the view id.
 */
package com.vr9.cv62.tvl.only_watch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.vr9.cv62.tvl.ContactUsActivity;
import com.vr9.cv62.tvl.PrecautionsActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class OnlyAboutActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
    }

    /**
     * When isFastClick reports a fast repeat, the whole tap is ignored, so a double tap starts
     * only one screen.
     */
    @OnClick({R.id.iv_back, R.id.rl_setting_score, R.id.rl_test_google, R.id.rl_setting_invited, R.id.rl_about_notice})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_about_notice:
                startActivity(new Intent(OnlyAboutActivity.this, PrecautionsActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            // The score row leads to ContactUsActivity.
            case R.id.rl_setting_score:
                startActivity(new Intent(OnlyAboutActivity.this, ContactUsActivity.class));
                break;
            // The two rows below hand a UrlType to BFYMethod.openUrl: the invited row opens the
            // user agreement and the google row opens the privacy document.
            case R.id.rl_setting_invited:
                BFYMethod.openUrl(this, UrlType.UrlTypeUserAgreement);
                break;
            case R.id.rl_test_google:
                BFYMethod.openUrl(this, UrlType.UrlTypePrivacy);
                break;

        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_only_about;
    }
}
