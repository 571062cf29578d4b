/*
 * Attaches a TurntableSetActivity to its layout. The constructor finds every required view by ID
 * and fills the activity's fields: the count field, the eight label fields and their eight row
 * containers. It also routes clicks on the finish text and the back image to onViewClicked, which
 * tells them apart by ID. unbind clears all of those fields and both listeners, and may run only
 * once per binding.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TurntableSetActivity_ViewBinding implements Unbinder {
  public TurntableSetActivity target;

  /**
   * overView and backView are held only so that unbind can remove their click listeners.
   */
  public View overView;

  public View backView;

  @UiThread
  public TurntableSetActivity_ViewBinding(final TurntableSetActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of another type throws while binding, naming the field in the
    // message.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'tv_over' and method 'onViewClicked'");
    target.tv_over = Utils.castView(view, R.id.tv_over, "field 'tv_over'", TextView.class);
    overView = view;
    // Both listeners use the library's debouncing, which ignores clicks until the main thread runs
    // the re-enable posted after the previous click. The activity's own isFastClick check sits on
    // top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    // The label fields and rows are bound in number order, pairing each et_content_n with the
    // cl_content_n that updateUi shows or hides together with it.
    target.et_content_1 = Utils.findRequiredViewAsType(source, R.id.et_content_1, "field 'et_content_1'", EditText.class);
    target.et_content_2 = Utils.findRequiredViewAsType(source, R.id.et_content_2, "field 'et_content_2'", EditText.class);
    target.et_content_3 = Utils.findRequiredViewAsType(source, R.id.et_content_3, "field 'et_content_3'", EditText.class);
    target.et_content_4 = Utils.findRequiredViewAsType(source, R.id.et_content_4, "field 'et_content_4'", EditText.class);
    target.et_content_5 = Utils.findRequiredViewAsType(source, R.id.et_content_5, "field 'et_content_5'", EditText.class);
    target.et_content_6 = Utils.findRequiredViewAsType(source, R.id.et_content_6, "field 'et_content_6'", EditText.class);
    target.et_content_7 = Utils.findRequiredViewAsType(source, R.id.et_content_7, "field 'et_content_7'", EditText.class);
    target.et_content_8 = Utils.findRequiredViewAsType(source, R.id.et_content_8, "field 'et_content_8'", EditText.class);
    target.cl_content_1 = Utils.findRequiredViewAsType(source, R.id.cl_content_1, "field 'cl_content_1'", ConstraintLayout.class);
    target.cl_content_2 = Utils.findRequiredViewAsType(source, R.id.cl_content_2, "field 'cl_content_2'", ConstraintLayout.class);
    target.cl_content_3 = Utils.findRequiredViewAsType(source, R.id.cl_content_3, "field 'cl_content_3'", ConstraintLayout.class);
    target.cl_content_4 = Utils.findRequiredViewAsType(source, R.id.cl_content_4, "field 'cl_content_4'", ConstraintLayout.class);
    target.cl_content_5 = Utils.findRequiredViewAsType(source, R.id.cl_content_5, "field 'cl_content_5'", ConstraintLayout.class);
    target.cl_content_6 = Utils.findRequiredViewAsType(source, R.id.cl_content_6, "field 'cl_content_6'", ConstraintLayout.class);
    target.cl_content_7 = Utils.findRequiredViewAsType(source, R.id.cl_content_7, "field 'cl_content_7'", ConstraintLayout.class);
    target.cl_content_8 = Utils.findRequiredViewAsType(source, R.id.cl_content_8, "field 'cl_content_8'", ConstraintLayout.class);
    // The back image gets a click handler but no field on the activity, so unbind only has to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableSetActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once binding ends. The
    // listeners are removed afterwards through the saved views, since the activity has no field
    // for iv_back.
    target.iv_screen = null;
    target.tv_over = null;
    target.et_num = null;
    target.et_content_1 = null;
    target.et_content_2 = null;
    target.et_content_3 = null;
    target.et_content_4 = null;
    target.et_content_5 = null;
    target.et_content_6 = null;
    target.et_content_7 = null;
    target.et_content_8 = null;
    target.cl_content_1 = null;
    target.cl_content_2 = null;
    target.cl_content_3 = null;
    target.cl_content_4 = null;
    target.cl_content_5 = null;
    target.cl_content_6 = null;
    target.cl_content_7 = null;
    target.cl_content_8 = null;

    overView.setOnClickListener(null);
    overView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
