/*
 * Binds PhotoAddActivity's rvPhotos field to the RecyclerView with id rv_photos. unbind clears
 * that field and this object's target reference so the views can be released, and a second unbind
 * throws.
 */
package com.renrolix.fishing.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class PhotoAddActivity_ViewBinding<T extends PhotoAddActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if rv_photos is absent or is not a
    // RecyclerView.
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPhotos = null;

    this.target = null;
  }
}
