/*
 * Butter Knife binding for DrawUncleSetActivity: the constructor looks up each view by id, stores
 * it in the activity's public fields, and routes taps on tv_over and iv_back to onViewClicked
 * through debouncing listeners. unbind clears those fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrawUncleSetActivity_ViewBinding implements Unbinder {
  public DrawUncleSetActivity target;

  /**
   * Held so that unbind can detach the click listener from this view.
   */
  public View viewTvOver;

  public View viewIvBack;

  @UiThread
  public DrawUncleSetActivity_ViewBinding(final DrawUncleSetActivity target, View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    // tv_over is both a field and a click target, so it is looked up once and then cast to
    // TextView.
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
    // iv_back is only a click target, so no field in the activity is set for it.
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
    DrawUncleSetActivity target = this.target;
    // target is set to null just below, so this check catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.tv_over = null;
    target.et_total = null;
    target.et_num = null;

    viewTvOver.setOnClickListener(null);
    viewTvOver = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
