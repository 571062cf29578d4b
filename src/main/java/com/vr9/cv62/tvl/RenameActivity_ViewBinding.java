/*
 * Sets up RenameActivity's single view field and back-arrow listener from the root view, and
 * clears both once in unbind.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds RenameActivity's iv_screen and routes the iv_back click to onViewClicked.
 */
public class RenameActivity_ViewBinding implements Unbinder {
    public RenameActivity target;

    public View viewIvBack;

    @UiThread
    public RenameActivity_ViewBinding(final RenameActivity target, View source) {
        this.target = target;

        View view;
        // Required: throws if iv_screen is absent or is not an ImageView.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // The debouncing listener lets one of several rapid taps through.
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
        RenameActivity target = this.target;
        // Guards against a repeat unbind, which would find target already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;

        // Dropping the listener leaves the back view with no path to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
