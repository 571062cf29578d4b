/*
 * Connects SettingFragment's settingView field to the SettingsView with id settingView in the
 * inflated layout, and nulls the field again on unbind. Calling unbind twice throws.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bafenyi.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;

/**
 * Binds SettingFragment's settingView; there are no click bindings.
 */
public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second call is detected.
     */
    public SettingFragment target;

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a SettingsView.
        target.settingView = Utils.findRequiredViewAsType(source, R.id.settingView, "field 'settingView'", SettingsView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingView = null;
    }
}
