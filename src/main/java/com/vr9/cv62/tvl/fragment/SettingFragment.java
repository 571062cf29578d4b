/*
 * Settings tab whose screen is a library SettingsView, configured once in finishCreateView before
 * setBarForBlack is called.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.main.core.base.DefaultSettings;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {
    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // settingView.a receives an app key string, the round launcher icon, color resource
        // color_74abfe_100, a keep-alive text and DefaultSettings.config, in that order.
        settingView.a("YOUR_SETTINGS_APP_KEY",
                R.mipmap.ic_launcher_round,
                R.color.color_74abfe_100,
                "保活文案",
                DefaultSettings.config);
        setBarForBlack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }
}
