/*
 * Binding for SplashAdActivity that looks up one view when built and clears it in an unbind that
 * may run only once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds SplashAdActivity's splash_container as container; there are no click bindings.
 */
public class SplashAdActivity_ViewBinding implements Unbinder {
    public SplashAdActivity target;

    @UiThread
    public SplashAdActivity_ViewBinding(final SplashAdActivity target, View source) {
        this.target = target;

        // Checked as a FrameLayout here; the view under splash_container must be one, or the
        // lookup throws.
        target.container = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashAdActivity target = this.target;
        // Nulled so that a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
