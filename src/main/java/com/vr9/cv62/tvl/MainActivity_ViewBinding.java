/*
 * Butter Knife binding for MainActivity: the constructor fills six view fields and sends taps on
 * the three tab rows to onViewClicked through debouncing listeners. unbind nulls those fields,
 * detaches the three listeners, and throws if it is called twice.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * The row views are kept in these fields only so that unbind can remove their listeners.
   */
  public View viewRlMainTwo;

  public View viewRlMainHome;

  public View viewRlMainSetting;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.rbt_main_home = Utils.findRequiredViewAsType(source, R.id.rbt_main_home, "field 'rbt_main_home'", RadioButton.class);
    target.rbt_main_two = Utils.findRequiredViewAsType(source, R.id.rbt_main_two, "field 'rbt_main_two'", RadioButton.class);
    target.rbt_main_setting = Utils.findRequiredViewAsType(source, R.id.rbt_main_setting, "field 'rbt_main_setting'", RadioButton.class);
    // viewTag and include_layout are bound as plain View, so no cast is made.
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    target.include_layout = Utils.findRequiredView(source, R.id.include_layout, "field 'include_layout'");
    // Taps are taken on the rl_ row layouts, not on the radio buttons, and all three rows go to
    // the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_main_two, "method 'onViewClicked'");
    viewRlMainTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_home, "method 'onViewClicked'");
    viewRlMainHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_setting, "method 'onViewClicked'");
    viewRlMainSetting = view;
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
    MainActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // getting a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbt_main_home = null;
    target.rbt_main_two = null;
    target.rbt_main_setting = null;
    target.viewTag = null;
    target.iv_new_update = null;
    target.include_layout = null;

    // Removing the listeners stops the debouncing wrappers from keeping a reference to the
    // activity.
    viewRlMainTwo.setOnClickListener(null);
    viewRlMainTwo = null;
    viewRlMainHome.setOnClickListener(null);
    viewRlMainHome = null;
    viewRlMainSetting.setOnClickListener(null);
    viewRlMainSetting = null;
  }
}
