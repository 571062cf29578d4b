/*
 * Wires the three bottom tabs of OnlyWatchActivity to its onViewClicked method. The constructor
 * looks up each tab by id in source, keeps it in a field and attaches a debouncing listener that
 * passes the tapped view on. unbind releases the activity and the listeners. It may run only once
 * after construction.
 */
package com.vr9.cv62.tvl.only_watch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class OnlyWatchActivity_ViewBinding implements Unbinder {
    public OnlyWatchActivity target;

    public View homeView;

    public View twoView;

    public View settingView;

    @UiThread
    public OnlyWatchActivity_ViewBinding(final OnlyWatchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this description when the id is missing from
        // the layout, so a renamed tab shows up at bind time.
        view = Utils.findRequiredView(source, R.id.rl_main_home, "method 'onViewClicked'");
        homeView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. All three
        // listeners forward to the same handler, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_main_two, "method 'onViewClicked'");
        twoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_main_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target doubles as the "still bound" flag, so a second unbind throws. Nulling each field
        // drops the references to the activity and its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        homeView.setOnClickListener(null);
        homeView = null;
        twoView.setOnClickListener(null);
        twoView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
