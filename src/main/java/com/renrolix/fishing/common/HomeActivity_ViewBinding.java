/*
 * Sends clicks on the view with id toolbar_title to HomeActivity.onClick. The view is kept in
 * view2131689800 only so unbind can detach the listener, and no field of the activity is set.
 */
package com.renrolix.fishing.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  private View view2131689800;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onClick'");
    view2131689800 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the main
    // thread has run, so a quick double tap reaches onClick once.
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
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener drops the anonymous class's hold on target.
    view2131689800.setOnClickListener(null);
    view2131689800 = null;

    this.target = null;
  }
}
