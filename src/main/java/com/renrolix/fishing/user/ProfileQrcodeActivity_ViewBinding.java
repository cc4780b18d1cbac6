/*
 * Binds the single QR code image of a ProfileQrcodeActivity to its field and clears it again on
 * unbind.
 */
package com.renrolix.fishing.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class ProfileQrcodeActivity_ViewBinding<T extends ProfileQrcodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProfileQrcodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no ImageView with this id.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds, because the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivQrcode = null;

    this.target = null;
  }
}
