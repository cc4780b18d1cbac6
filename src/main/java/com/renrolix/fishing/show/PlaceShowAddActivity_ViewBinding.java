/*
 * Binds etTitle for PlaceShowAddActivity on top of the parent binding: the constructor looks the
 * view up by id, and unbind clears the field after the parent's own unbind.
 */
package com.renrolix.fishing.show;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renrolix.fishing.R;
import com.renrolix.fishing.base.PhotoAddActivity_ViewBinding;
import com.rengwuxian.materialedittext.MaterialEditText;

public class PlaceShowAddActivity_ViewBinding<T extends PlaceShowAddActivity> extends PhotoAddActivity_ViewBinding<T> {
  @UiThread
  public PlaceShowAddActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws when the id is missing or the view has another class, so a
    // layout without et_title fails here.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", MaterialEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.etTitle = null;
  }
}
