/*
 * Connects a TurntableActivity to its inflated layout. The constructor looks up each required view
 * by ID, stores it in the activity's fields, and routes clicks on the back image and the start
 * text to the activity's onViewClicked. unbind reverses this by nulling those fields and removing
 * both listeners, and it may be called only once.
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

import com.vr9.cv62.tvl.rotate.WheelSurfView;
import com.vr9.cv62.tvl.view.CircleView;

public class TurntableActivity_ViewBinding implements Unbinder {
  public TurntableActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the back view after the activity's
   * field is cleared.
   */
  public View backView;

  public View startView;

  @UiThread
  public TurntableActivity_ViewBinding(final TurntableActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from source or the view has the wrong type, so a
    // layout that drops one of these IDs fails at bind time rather than later.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has run the
    // re-enable it posts after each click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onViewClicked'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'circleView'", CircleView.class);
    target.circleView2 = Utils.findRequiredViewAsType(source, R.id.circleView2, "field 'circleView2'", CircleView.class);
    target.circleView3 = Utils.findRequiredViewAsType(source, R.id.circleView3, "field 'circleView3'", CircleView.class);
    target.circleView4 = Utils.findRequiredViewAsType(source, R.id.circleView4, "field 'circleView4'", CircleView.class);
    target.circleView5 = Utils.findRequiredViewAsType(source, R.id.circleView5, "field 'circleView5'", CircleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.iv_back = null;
    target.tv_start = null;
    target.wheelSurfView = null;
    target.circleView = null;
    target.circleView2 = null;
    target.circleView3 = null;
    target.circleView4 = null;
    target.circleView5 = null;

    backView.setOnClickListener(null);
    backView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
