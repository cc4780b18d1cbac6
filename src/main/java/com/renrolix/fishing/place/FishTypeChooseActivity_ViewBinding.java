/*
 * Connects FishTypeChooseActivity's tflTags field to the R.id.tfl_tags view in the given layout
 * and clears it on unbind. A second unbind throws because target has already been nulled.
 */
package com.renrolix.fishing.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FishTypeChooseActivity_ViewBinding<T extends FishTypeChooseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FishTypeChooseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tflTags = Utils.findRequiredViewAsType(source, R.id.tfl_tags, "field 'tflTags'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since it leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tflTags = null;

    this.target = null;
  }
}
