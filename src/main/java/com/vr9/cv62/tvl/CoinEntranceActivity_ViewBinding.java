/*
 * Binds CoinEntranceActivity's screen and start views through ButterKnife and forwards clicks on
 * the start and back views to onViewClicked. The clicked views are held so that unbind can remove
 * their listeners after it nulls the activity's fields. unbind works only once and throws on a
 * second call.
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

public class CoinEntranceActivity_ViewBinding implements Unbinder {
    public CoinEntranceActivity target;

    public View startView;

    public View backView;

    @UiThread
    public CoinEntranceActivity_ViewBinding(final CoinEntranceActivity target, View source) {
        this.target = target;

        View view;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onViewClicked'");
        target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
        startView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the method appears in the description because iv_back has no field in the activity.
        // A missing id still throws with this text.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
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
        CoinEntranceActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.tv_start = null;

        startView.setOnClickListener(null);
        startView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
