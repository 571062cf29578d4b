/*
 * Wires HomeFragment's four image buttons in ButterKnife's binding style. The constructor looks
 * each view up in source and stores it in the fragment's field and in a field of its own. It also
 * gives each view a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all
 * of this and may run only once. A second call throws, because target is already null. Keeping the
 * views in separate fields lets unbind detach the listeners after the fragment's fields have been
 * cleared.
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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  public HomeFragment target;

  /**
   * This and the three view fields below are kept only so that unbind can remove their click
   * listeners.
   */
  public View drawUncleView;

  public View turntableView;

  public View tossCoinView;

  public View scrollRewardView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this field and method description if source has no view with
    // this id, so a layout missing a button fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_draw_uncle, "field 'iv_draw_uncle' and method 'onViewClicked'");
    target.iv_draw_uncle = Utils.castView(view, R.id.iv_draw_uncle, "field 'iv_draw_uncle'", ImageView.class);
    drawUncleView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs; the fragment's
    // isFastClick check is a second filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_turntable, "field 'iv_turntable' and method 'onViewClicked'");
    target.iv_turntable = Utils.castView(view, R.id.iv_turntable, "field 'iv_turntable'", ImageView.class);
    turntableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toss_coin, "field 'iv_toss_coin' and method 'onViewClicked'");
    target.iv_toss_coin = Utils.castView(view, R.id.iv_toss_coin, "field 'iv_toss_coin'", ImageView.class);
    tossCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scroll_reward, "field 'iv_scroll_reward' and method 'onViewClicked'");
    target.iv_scroll_reward = Utils.castView(view, R.id.iv_scroll_reward, "field 'iv_scroll_reward'", ImageView.class);
    scrollRewardView = view;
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
    // target is read into a local and nulled first, so a second unbind hits the null check and
    // throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_draw_uncle = null;
    target.iv_turntable = null;
    target.iv_toss_coin = null;
    target.iv_scroll_reward = null;

    // The listeners are cleared through the saved views, because target's fields were nulled just
    // above.
    drawUncleView.setOnClickListener(null);
    drawUncleView = null;
    turntableView.setOnClickListener(null);
    turntableView = null;
    tossCoinView.setOnClickListener(null);
    tossCoinView = null;
    scrollRewardView.setOnClickListener(null);
    scrollRewardView = null;
  }
}
