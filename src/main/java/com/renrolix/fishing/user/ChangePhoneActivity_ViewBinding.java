/*
 * Stores a ChangePhoneActivity's phone and SMS code inputs and its SMS code button, and sends taps
 * on that button and the confirm button to the activity's onClick. unbind nulls the three fields,
 * clears both listeners and releases the activity.
 */
package com.renrolix.fishing.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.renrolix.bone.ui.view.Button;
import com.renrolix.fishing.R;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  protected T target;

  private View view2131689812;

  private View view2131689811;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MaterialEditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", MaterialEditText.class);
    // The SMS code button is both a field and a click source. It is found once and cast to the
    // imported Button class, and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_sms_code, "field 'btnSmsCode' and method 'onClick'");
    target.btnSmsCode = Utils.castView(view, R.id.btn_sms_code, "field 'btnSmsCode'", Button.class);
    view2131689812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button is click-only, so only the private view field keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131689811 = view;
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

    target.etPhone = null;
    target.etSms = null;
    target.btnSmsCode = null;

    // Each listener is removed before its stored view is nulled, because the reference is needed
    // for the call.
    view2131689812.setOnClickListener(null);
    view2131689812 = null;
    view2131689811.setOnClickListener(null);
    view2131689811 = null;

    this.target = null;
  }
}
