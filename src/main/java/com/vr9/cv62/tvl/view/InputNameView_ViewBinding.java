/*
 * Butter Knife binding for InputNameView. The constructor looks up the two views by id inside
 * source and assigns them to the target's fields, and unbind clears those fields again.
 */
package com.vr9.cv62.tvl.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class InputNameView_ViewBinding implements Unbinder {
  public InputNameView target;

  @UiThread
  public InputNameView_ViewBinding(InputNameView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or if the view has a different type.
    target.tv_scroll_num = Utils.findRequiredViewAsType(source, R.id.tv_scroll_num, "field 'tv_scroll_num'", TextView.class);
    target.et_scroll_name = Utils.findRequiredViewAsType(source, R.id.et_scroll_name, "field 'et_scroll_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputNameView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_scroll_num = null;
    target.et_scroll_name = null;
  }
}
