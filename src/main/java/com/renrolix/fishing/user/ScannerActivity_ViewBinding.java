/*
 * Binds ScannerActivity's contentFrame field to the content_frame view and clears it again on
 * unbind. Once unbind has nulled the target, a second call throws IllegalStateException.
 */
package com.renrolix.fishing.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class ScannerActivity_ViewBinding<T extends ScannerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScannerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an error naming the field if content_frame is missing or is not a ViewGroup.
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", ViewGroup.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentFrame = null;

    // Dropping the target is what makes a repeated unbind detectable.
    this.target = null;
  }
}
