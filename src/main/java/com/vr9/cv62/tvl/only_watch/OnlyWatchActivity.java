/*
 * Hosts OnlyWatchFragment in the tb container, which initView puts there. The home and setting
 * tabs start SplashActivity and close this screen. The middle tab does nothing, because its
 * content is already shown.
 */
package com.vr9.cv62.tvl.only_watch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class OnlyWatchActivity extends BaseActivity {
    public final OnlyWatchFragment fragment = new OnlyWatchFragment();

    /**
     * replace swaps whatever sits in R.id.tb for the one fragment instance held in the field.
     * commit only schedules the change, so the fragment's views exist after the transaction runs,
     * not on return.
     */
    public final void showFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.tb, fragment);
        beginTransaction.commit();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        showFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_only_watch;
    }


    /**
     * Unlike the other screens, there is no isFastClick check here; repeat taps are filtered only
     * by the debouncing listeners in the binding.
     */
    @OnClick({R.id.rl_main_home, R.id.rl_main_two, R.id.rl_main_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Home and setting share one branch. Finishing after startActivity takes this screen
            // off the back stack, so back from the splash screen does not return here.
            case R.id.rl_main_setting:
            case R.id.rl_main_home:
                startActivity(new Intent(OnlyWatchActivity.this, SplashActivity.class));
                finish();
                break;
            case R.id.rl_main_two:
                break;

        }
    }


}
