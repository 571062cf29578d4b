/*
 * Built with UrlActivity and its root view, this binding fills the activity's ImageView and
 * WebView fields and listens on the back arrow; unbind, allowed once, undoes it.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds UrlActivity's views and routes the iv_back click to onViewClicked.
 */
public class UrlActivity_ViewBinding implements Unbinder {
    public UrlActivity target;

    public View viewIvBack;

    @UiThread
    public UrlActivity_ViewBinding(final UrlActivity target, View source) {
        this.target = target;

        View view;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // A missing web_view id, or a view that is not a WebView, throws at bind time.
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // Debounced, so rapid taps on iv_back finish the activity through one onViewClicked call.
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
        UrlActivity target = this.target;
        // Target is cleared below, so a second unbind ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.web_view = null;

        // Removing the listener stops the back view from holding the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
