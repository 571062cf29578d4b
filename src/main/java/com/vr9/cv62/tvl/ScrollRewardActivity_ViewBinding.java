/*
 * Wires ScrollRewardActivity to its layout. The constructor looks up each view by id inside
 * source, casts it and stores it in the activity's public fields. It also routes clicks on the
 * back, back-text, start and second start views to onViewClicked. unbind reverses this: it
 * detaches the four click listeners and nulls every field it set. It can run only once per
 * binding.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScrollRewardActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public ScrollRewardActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  public View viewIvBack;

  public View viewTvBack;

  public View viewTvStart;

  public View viewTvStart2;

  @UiThread
  public ScrollRewardActivity_ViewBinding(final ScrollRewardActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw an exception carrying the description string when the id is
    // missing from source or the view has another type, so a layout mismatch shows up at bind time
    // rather than as a null field later.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener before reaching onViewClicked,
    // where isFastClick applies its own filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onViewClicked'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start2, "field 'tv_start2' and method 'onViewClicked'");
    target.tv_start2 = Utils.castView(view, R.id.tv_start2, "field 'tv_start2'", TextView.class);
    viewTvStart2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.cl_dialog = Utils.findRequiredViewAsType(source, R.id.cl_dialog, "field 'cl_dialog'", ConstraintLayout.class);
    target.cl_scroll = Utils.findRequiredViewAsType(source, R.id.cl_scroll, "field 'cl_scroll'", ConstraintLayout.class);
    target.rv_result = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rv_result'", RecyclerView.class);
    target.rv_scroll = Utils.findRequiredViewAsType(source, R.id.rv_scroll, "field 'rv_scroll'", RecyclerView.class);
    target.constraintLayout3 = Utils.findRequiredViewAsType(source, R.id.constraintLayout3, "field 'constraintLayout3'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollRewardActivity target = this.target;
    // A second call throws here instead of failing later on the already-null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.iv_back = null;
    target.tv_back = null;
    target.tv_start = null;
    target.tv_start2 = null;
    target.tv_num = null;
    target.cl_dialog = null;
    target.cl_scroll = null;
    target.rv_result = null;
    target.rv_scroll = null;
    target.constraintLayout3 = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvStart2.setOnClickListener(null);
    viewTvStart2 = null;
  }
}
