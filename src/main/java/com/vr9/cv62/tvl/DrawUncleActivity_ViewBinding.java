/*
 * Binds DrawUncleActivity's views, including the custom DrawUncleView, through ButterKnife and
 * forwards back clicks to onViewClicked. Only the back view is clickable here, because card taps
 * reach the activity through DrawUncleView's own callback. unbind nulls every bound field, removes
 * the back listener, and throws if it is called twice.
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

import com.vr9.cv62.tvl.view.DrawUncleView;

public class DrawUncleActivity_ViewBinding implements Unbinder {
    public DrawUncleActivity target;

    public View backView;

    @UiThread
    public DrawUncleActivity_ViewBinding(final DrawUncleActivity target, View source) {
        this.target = target;

        View view;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // findRequiredViewAsType also checks that the view with this id is a DrawUncleView and
        // throws with the description if the type does not match.
        target.drawUncleView = Utils.findRequiredViewAsType(source, R.id.drawUncleView, "field 'drawUncleView'", DrawUncleView.class);
        target.tv_null_tips = Utils.findRequiredViewAsType(source, R.id.tv_null_tips, "field 'tv_null_tips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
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
        DrawUncleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.drawUncleView = null;
        target.tv_null_tips = null;
        target.iv_back = null;

        // The listener is removed before the view is dropped, so a late click can no longer reach
        // the unbound activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
