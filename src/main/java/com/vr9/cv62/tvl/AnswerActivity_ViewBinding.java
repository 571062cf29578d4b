/*
 * Connects AnswerActivity to its inflated layout as a ButterKnife Unbinder. The constructor finds
 * each required view by id, stores it in the activity's fields, and routes clicks on the again and
 * back views to onViewClicked. The two clickable views are kept so that unbind can detach their
 * listeners. unbind clears the activity's fields and can run only once.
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

public class AnswerActivity_ViewBinding implements Unbinder {
    public AnswerActivity target;

    public View againView;

    public View backView;

    @UiThread
    public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
        this.target = target;

        View view;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // findRequiredView throws IllegalStateException quoting this description when the id is
        // not in the layout, so the layout must contain every bound id.
        view = Utils.findRequiredView(source, R.id.tv_again, "field 'tv_again' and method 'onViewClicked'");
        target.tv_again = Utils.castView(view, R.id.tv_again, "field 'tv_again'", TextView.class);
        againView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
        // The back view has no field in AnswerActivity. It is held here only so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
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
        AnswerActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of touching views that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.tv_again = null;
        target.tv_answer = null;

        againView.setOnClickListener(null);
        againView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
