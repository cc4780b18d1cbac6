/*
 * Connects ChargeTypeChooseActivity's annotated view fields to views in its inflated layout, and
 * later clears them. The constructor looks up each id under source with ButterKnife's
 * findRequiredViewAsType, which casts the view to the field's type and fails if the id is absent.
 * unbind nulls every field and then its own target. A second unbind call therefore finds target
 * null and throws.
 */
package com.renrolix.fishing.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChargeTypeChooseActivity_ViewBinding<T extends ChargeTypeChooseActivity> implements Unbinder {
  /**
   * Activity whose fields were filled; null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public ChargeTypeChooseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tflTags = Utils.findRequiredViewAsType(source, R.id.tfl_tags, "field 'tflTags'", TagFlowLayout.class);
    target.tflTags2 = Utils.findRequiredViewAsType(source, R.id.tfl_tags_2, "field 'tflTags2'", TagFlowLayout.class);
    target.tflTags3 = Utils.findRequiredViewAsType(source, R.id.tfl_tags_3, "field 'tflTags3'", TagFlowLayout.class);
    target.etJin = Utils.findRequiredViewAsType(source, R.id.et_jin, "field 'etJin'", MaterialEditText.class);
    target.llJin = Utils.findRequiredViewAsType(source, R.id.ll_jin, "field 'llJin'", LinearLayout.class);
    target.etTian = Utils.findRequiredViewAsType(source, R.id.et_tian, "field 'etTian'", MaterialEditText.class);
    target.llTian = Utils.findRequiredViewAsType(source, R.id.ll_tian, "field 'llTian'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tflTags = null;
    target.tflTags2 = null;
    target.tflTags3 = null;
    target.etJin = null;
    target.llJin = null;
    target.etTian = null;
    target.llTian = null;

    this.target = null;
  }
}
