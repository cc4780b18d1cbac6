/*
 * Stores the current, new and confirm password fields of a ChangePasswordActivity and sends taps
 * on the confirm button to its onClick. unbind clears the three fields, removes the button
 * listener and drops the activity.
 */
package com.renrolix.fishing.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.renrolix.fishing.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  private View view2131689811;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // All three inputs must be MaterialEditText views, or the lookup throws with the quoted field
    // name in its message.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", MaterialEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", MaterialEditText.class);
    target.etNewPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_confirm, "field 'etNewPwdConfirm'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131689811 = view;
    // The listener captures the final target, so the activity stays reachable from the button
    // until unbind removes the listener.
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

    target.etPwd = null;
    target.etNewPwd = null;
    target.etNewPwdConfirm = null;

    view2131689811.setOnClickListener(null);
    view2131689811 = null;

    this.target = null;
  }
}
