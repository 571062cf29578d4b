/*
 * Connects FragmentC9's fields to its layout. Each required view is looked up and cast to its
 * field type, and the two function tiles get a debouncing listener that passes the tapped view to
 * onViewClicked. The tiles are also kept here, so unbind can remove those listeners after nulling
 * the fragment's fields; a second unbind throws.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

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
 * Binds FragmentC9's views; cl_function_one and cl_function_two also route their clicks to
 * onViewClicked.
 */
public class FragmentC9_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated call is caught.
     */
    public FragmentC9 target;

    public View viewClFunctionOne;

    public View viewClFunctionTwo;

    @UiThread
    public FragmentC9_ViewBinding(final FragmentC9 target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no such id or the view is not a ConstraintLayout.
        view = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
        target.cl_function_one = Utils.castView(view, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
        viewClFunctionOne = view;
        // The listener keeps a reference to target until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_function_two, "field 'cl_function_two' and method 'onViewClicked'");
        target.cl_function_two = Utils.castView(view, R.id.cl_function_two, "field 'cl_function_two'", ConstraintLayout.class);
        viewClFunctionTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A field only, so no click listener is set on it.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentC9 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the clean-up, so a second call fails the check above.
        this.target = null;

        target.cl_function_one = null;
        target.cl_function_two = null;
        target.iv_screen = null;

        // Without this, the tiles would keep the fragment reachable through their listeners.
        viewClFunctionOne.setOnClickListener(null);
        viewClFunctionOne = null;
        viewClFunctionTwo.setOnClickListener(null);
        viewClFunctionTwo = null;
    }
}
