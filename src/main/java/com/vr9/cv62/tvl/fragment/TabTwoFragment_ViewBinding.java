/*
 * Binds TabTwoFragment's views in ButterKnife's style: iv_screen is only looked up and cast, while
 * iv_start also gets a debouncing click listener that calls onViewClicked. unbind clears both
 * fields and the listener, and throws if called a second time.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class TabTwoFragment_ViewBinding implements Unbinder {
  public TabTwoFragment target;

  /**
   * Kept so that unbind can remove iv_start's listener after target's fields are nulled.
   */
  public View startView;

  @UiThread
  public TabTwoFragment_ViewBinding(final TabTwoFragment target, View source) {
    this.target = target;

    View view;
    // iv_screen needs no listener, so it is found and cast in one step.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'iv_start' and method 'onViewClicked'");
    target.iv_start = Utils.castView(view, R.id.iv_start, "field 'iv_start'", ImageView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabTwoFragment target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.iv_start = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}
