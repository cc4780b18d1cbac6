/*
 * Connects two views of PlaceDetailFragment to its onClick(View). ll_pay is also stored in llPay,
 * while ll_comment lives only in view2131689802 so its listener can be removed. unbind clears
 * llPay, detaches both listeners and drops the target, and it throws if run twice.
 */
package com.renrolix.fishing.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class PlaceDetailFragment_ViewBinding<T extends PlaceDetailFragment> implements Unbinder {
  protected T target;

  private View view2131689802;

  private View view2131689803;

  @UiThread
  public PlaceDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onClick'");
    target.llPay = view;
    view2131689803 = view;
    // Debouncing ignores further clicks until a runnable posted to the main thread has run, so a
    // double tap on pay reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    view2131689802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llPay = null;

    view2131689802.setOnClickListener(null);
    view2131689802 = null;
    view2131689803.setOnClickListener(null);
    view2131689803 = null;

    this.target = null;
  }
}
