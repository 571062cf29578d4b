/*
 * Connects OnlyAboutActivity to its layout. iv_screen becomes a field, while the back button and
 * four rows are looked up only to receive a debouncing listener that passes the tapped view to
 * onViewClicked, so the activity tells them apart by id. Each of those views is kept in its own
 * field so unbind can remove its listener. unbind nulls the activity's field and clears the
 * listeners, and it throws if run twice.
 */
package com.vr9.cv62.tvl.only_watch;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Binds OnlyAboutActivity's iv_screen and routes five click targets to onViewClicked.
 */
public class OnlyAboutActivity_ViewBinding implements Unbinder {
    public OnlyAboutActivity target;

    /**
     * Kept only for unbind; the activity has no field for this view.
     */
    public View viewIvBack;

    public View viewRlSettingScore;

    public View viewRlTestGoogle;

    public View viewRlSettingInvited;

    public View viewRlAboutNotice;

    @UiThread
    public OnlyAboutActivity_ViewBinding(final OnlyAboutActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no iv_screen or it is not an ImageView.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // Required: a layout without iv_back fails here with a message naming onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // The listener keeps a reference to target until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_score, "method 'onViewClicked'");
        viewRlSettingScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_test_google, "method 'onViewClicked'");
        viewRlTestGoogle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_invited, "method 'onViewClicked'");
        viewRlSettingInvited = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_notice, "method 'onViewClicked'");
        viewRlAboutNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlyAboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the clean-up, so a second call fails the check above.
        this.target = null;

        target.iv_screen = null;

        // Without this, the back button and each row would keep the activity reachable through
        // their listeners.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlSettingScore.setOnClickListener(null);
        viewRlSettingScore = null;
        viewRlTestGoogle.setOnClickListener(null);
        viewRlTestGoogle = null;
        viewRlSettingInvited.setOnClickListener(null);
        viewRlSettingInvited = null;
        viewRlAboutNotice.setOnClickListener(null);
        viewRlAboutNotice = null;
    }
}
