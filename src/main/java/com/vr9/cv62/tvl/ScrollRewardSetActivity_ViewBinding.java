/*
 * Looks up the views of a ScrollRewardSetActivity layout by ID, stores them in the activity's
 * fields, and wires tv_over and iv_back to the activity's onViewClicked through debouncing click
 * listeners. The constructor does all lookups at once. unbind reverses this by nulling the fields,
 * detaching both listeners and clearing its own target, so a second unbind call throws.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScrollRewardSetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null here is how a repeated unbind is detected.
   */
  public ScrollRewardSetActivity target;

  /**
   * Kept so unbind can still remove the listener after the activity's tv_over field has been
   * nulled.
   */
  public View viewTvOver;

  public View viewIvBack;

  @UiThread
  public ScrollRewardSetActivity_ViewBinding(final ScrollRewardSetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the ID is absent or the view has
    // another type, so a layout change fails here rather than later.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'tv_over' and method 'onViewClicked'");
    target.tv_over = Utils.castView(view, R.id.tv_over, "field 'tv_over'", TextView.class);
    viewTvOver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_total = Utils.findRequiredViewAsType(source, R.id.et_total, "field 'et_total'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.ll_scroll_name = Utils.findRequiredViewAsType(source, R.id.ll_scroll_name, "field 'll_scroll_name'", LinearLayout.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    target.sc_about = Utils.findRequiredViewAsType(source, R.id.sc_about, "field 'sc_about'", ScrollView.class);
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
    target.cl_ai = Utils.findRequiredViewAsType(source, R.id.cl_ai, "field 'cl_ai'", ConstraintLayout.class);
    // iv_back is only given a click listener; the activity has no field for it here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    ScrollRewardSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.tv_over = null;
    target.et_total = null;
    target.et_num = null;
    target.ll_scroll_name = null;
    target.constraintLayout2 = null;
    target.sc_about = null;
    target.cl_bottom = null;
    target.cl_ai = null;

    // Listeners are detached last, through the saved view references rather than the activity's
    // fields.
    viewTvOver.setOnClickListener(null);
    viewTvOver = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
