/*
 * Binds PayActivity's two amount TextViews, a TagFlowLayout of tags and a submit Button, and
 * forwards submit taps to the no-argument onClick. unbind nulls all four fields, removes the
 * submit listener and drops the target. A second call throws IllegalStateException.
 */
package com.renrolix.fishing.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.bone.ui.view.Button;
import com.renrolix.fishing.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  private View view2131689711;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_amount, "field 'tvAllAmount'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    // The layout must declare tfl_tags with the imported TagFlowLayout class, or binding throws.
    target.tflTags = Utils.findRequiredViewAsType(source, R.id.tfl_tags, "field 'tflTags'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    // castView checks the found view against the Button from com.renrolix.bone.ui.view and throws
    // IllegalStateException if it has another type.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131689711 = view;
    // Debouncing keeps a fast double tap from reaching onClick twice before the main thread runs
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAllAmount = null;
    target.tvPayAmount = null;
    target.tflTags = null;
    target.btnSubmit = null;

    view2131689711.setOnClickListener(null);
    view2131689711 = null;

    this.target = null;
  }
}
