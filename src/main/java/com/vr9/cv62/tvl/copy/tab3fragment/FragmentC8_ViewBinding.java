/*
 * Connects FragmentC8's fields to its layout. The constructor looks up each required view in
 * source, casts it to its field type and stores it. It also gives the three function tiles a
 * debouncing click listener that passes the tapped view to the fragment's onViewClicked. The
 * binding keeps the tiles and the fragment, so unbind can later null the fragment's fields and
 * remove the listeners; unbind may run only once.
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
 * Binds FragmentC8's views; the three cl_function_* views also route their clicks to
 * onViewClicked.
 */
public class FragmentC8_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws.
     */
    public FragmentC8 target;

    /**
     * Kept only so unbind can remove this view's listener.
     */
    public View viewClFunctionOne;

    public View viewClFunctionThree;

    public View viewClFunctionTwo;

    @UiThread
    public FragmentC8_ViewBinding(final FragmentC8 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id; its message names the field and the
        // method that needed the view.
        view = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
        // castView throws if the view is not a ConstraintLayout.
        target.cl_function_one = Utils.castView(view, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
        viewClFunctionOne = view;
        // ButterKnife's debouncing listener ignores further clicks on any of its listeners until
        // the current one has been handled. The anonymous class holds target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_function_three, "field 'cl_function_three' and method 'onViewClicked'");
        target.cl_function_three = Utils.castView(view, R.id.cl_function_three, "field 'cl_function_three'", ConstraintLayout.class);
        viewClFunctionThree = view;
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
        // iv_screen is only a field, so it gets no listener.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentC8 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call fails the check above.
        this.target = null;

        target.cl_function_one = null;
        target.cl_function_three = null;
        target.cl_function_two = null;
        target.iv_screen = null;

        // Removing the listeners stops the views from holding the fragment through the captured
        // target.
        viewClFunctionOne.setOnClickListener(null);
        viewClFunctionOne = null;
        viewClFunctionThree.setOnClickListener(null);
        viewClFunctionThree = null;
        viewClFunctionTwo.setOnClickListener(null);
        viewClFunctionTwo = null;
    }
}
