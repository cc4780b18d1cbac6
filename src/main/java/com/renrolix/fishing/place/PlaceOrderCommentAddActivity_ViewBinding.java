/*
 * Looks up the title field and rating bar inside a PlaceOrderCommentAddActivity's view and stores
 * them on the activity. unbind later nulls both and detaches the activity from this binder.
 */
package com.renrolix.fishing.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.renrolix.fishing.R;

public class PlaceOrderCommentAddActivity_ViewBinding<T extends PlaceOrderCommentAddActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PlaceOrderCommentAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", MaterialEditText.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitle = null;
    target.ratingBar = null;

    this.target = null;
  }
}
