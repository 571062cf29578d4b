/*
 * Connects EveryDayImageContentActivity to its inflated layout. The constructor assigns the four
 * view fields and attaches the iv_back listener; unbind reverses those steps and may run only
 * once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds EveryDayImageContentActivity's views and routes the iv_back click to onViewClicked.
 */
public class EveryDayImageContentActivity_ViewBinding implements Unbinder {
    public EveryDayImageContentActivity target;

    public View viewIvBack;

    @UiThread
    public EveryDayImageContentActivity_ViewBinding(final EveryDayImageContentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws at bind time if the id is absent from the layout or the view is not
        // the declared class, and it names the field in the message.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // DebouncingOnClickListener lets only the first of several quick taps through to
        // onViewClicked.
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
        EveryDayImageContentActivity target = this.target;
        // Guards against a double unbind: target is nulled the first time, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its views after unbind.
        target.iv_screen = null;
        target.iv_src = null;
        target.tv_title = null;
        target.tv_text = null;

        // Detaching the listener keeps the back view from holding the activity through the
        // anonymous class.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
