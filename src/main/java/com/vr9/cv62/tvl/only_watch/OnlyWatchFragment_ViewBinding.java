/*
 * Connects OnlyWatchFragment to its layout. iv_screen, cl_top and cl_top_two are looked up, cast
 * and stored as fields. iv_back is stored and also given a debouncing click listener, and tv_base
 * and tv_connect get only the listener. Every listener passes the tapped view to onViewClicked.
 * unbind nulls the four fields, removes the three listeners and throws when called a second time.
 */
package com.vr9.cv62.tvl.only_watch;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Binds OnlyWatchFragment's views. iv_back is both a field and a click target; tv_base and tv_connect
 * are click targets only.
 */
public class OnlyWatchFragment_ViewBinding implements Unbinder {
    public OnlyWatchFragment target;

    /**
     * Kept only so unbind can remove the listener; the fragment holds no field for it.
     */
    public View viewTvBase;

    public View viewTvConnect;

    public View viewIvBack;

    @UiThread
    public OnlyWatchFragment_ViewBinding(final OnlyWatchFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.cl_top = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'cl_top'", ConstraintLayout.class);
        target.cl_top_two = Utils.findRequiredViewAsType(source, R.id.cl_top_two, "field 'cl_top_two'", ConstraintLayout.class);
        // One lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        viewIvBack = view;
        // The anonymous listener holds target until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Required even though no field is set; a layout without tv_base fails here.
        view = Utils.findRequiredView(source, R.id.tv_base, "method 'onViewClicked'");
        viewTvBase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_connect, "method 'onViewClicked'");
        viewTvConnect = view;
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
        OnlyWatchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind fails the check above.
        this.target = null;

        target.iv_screen = null;
        target.cl_top = null;
        target.cl_top_two = null;
        target.iv_back = null;

        // Removing the listeners stops these views from keeping the fragment alive.
        viewTvBase.setOnClickListener(null);
        viewTvBase = null;
        viewTvConnect.setOnClickListener(null);
        viewTvConnect = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
