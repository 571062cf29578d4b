/*
 * Binds CoinActivity's layout views to its fields through ButterKnife and sends clicks on the back
 * and again views to onViewClicked. The two clickable views are kept for unbind, which removes
 * their listeners and nulls every bound field. A second unbind throws.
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

public class CoinActivity_ViewBinding implements Unbinder {
    public CoinActivity target;

    public View backView;

    public View againView;

    @UiThread
    public CoinActivity_ViewBinding(final CoinActivity target, View source) {
        this.target = target;

        View view;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // The back and again views both forward to the same onViewClicked, which tells them apart
        // by view id. DebouncingOnClickListener drops a click that comes too soon after another
        // one.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_again, "field 'tv_again' and method 'onViewClicked'");
        target.tv_again = Utils.castView(view, R.id.tv_again, "field 'tv_again'", TextView.class);
        againView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_coin and tv_coin_result are only looked up and not made clickable. CoinActivity uses
        // them for the flip animation and for the result text.
        target.iv_coin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'iv_coin'", ImageView.class);
        target.tv_coin_result = Utils.findRequiredViewAsType(source, R.id.tv_coin_result, "field 'tv_coin_result'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.iv_back = null;
        target.tv_again = null;
        target.iv_coin = null;
        target.tv_coin_result = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the unbound activity.
        backView.setOnClickListener(null);
        backView = null;
        againView.setOnClickListener(null);
        againView = null;
    }
}
