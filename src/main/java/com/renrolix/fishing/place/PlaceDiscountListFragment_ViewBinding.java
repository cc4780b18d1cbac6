/*
 * Binds PlaceDiscountListFragment's llBottom to the LinearLayout with id ll_bottom. unbind clears
 * it and the target.
 */
package com.renrolix.fishing.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class PlaceDiscountListFragment_ViewBinding<T extends PlaceDiscountListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PlaceDiscountListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if ll_bottom is absent or is not a LinearLayout.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBottom = null;

    this.target = null;
  }
}
