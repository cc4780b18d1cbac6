/*
 * Connects two views of DateDetailFragment to its onClick(View). ll_join is also stored in llJoin,
 * while ll_comment is kept only in view2131689802 so its listener can be detached later. unbind
 * clears llJoin, removes both listeners and drops the target, and calling it twice throws.
 */
package com.renrolix.fishing.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class DateDetailFragment_ViewBinding<T extends DateDetailFragment> implements Unbinder {
  protected T target;

  private View view2131689801;

  private View view2131689802;

  @UiThread
  public DateDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This description string appears in the exception message if ll_join is absent.
    view = Utils.findRequiredView(source, R.id.ll_join, "field 'llJoin' and method 'onClick'");
    target.llJoin = view;
    view2131689801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both listeners pass the clicked view, so one onClick serves join and comment taps.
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

    target.llJoin = null;

    view2131689801.setOnClickListener(null);
    view2131689801 = null;
    view2131689802.setOnClickListener(null);
    view2131689802 = null;

    this.target = null;
  }
}
