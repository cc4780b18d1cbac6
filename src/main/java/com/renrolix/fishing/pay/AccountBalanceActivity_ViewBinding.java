/*
 * Binds AccountBalanceActivity's balance TextView tvBlance and two Buttons, btnCash and btnCharge,
 * and sends clicks on either button to onClick(View). unbind nulls the three fields, removes both
 * listeners and clears the target. Calling it again throws IllegalStateException.
 */
package com.renrolix.fishing.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.bone.ui.view.Button;
import com.renrolix.fishing.R;

public class AccountBalanceActivity_ViewBinding<T extends AccountBalanceActivity> implements Unbinder {
  protected T target;

  private View view2131689804;

  private View view2131689805;

  @UiThread
  public AccountBalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tv_blance, "field 'tvBlance'", TextView.class);
    // The view is found once, then castView checks that it is the Button from
    // com.renrolix.bone.ui.view rather than android.widget.Button, throwing IllegalStateException
    // if not. The same view object goes into both btnCash and view2131689804.
    view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onClick'");
    target.btnCash = Utils.castView(view, R.id.btn_cash, "field 'btnCash'", Button.class);
    view2131689804 = view;
    // Both listeners pass the clicked view to the same onClick, so that handler serves cash and
    // charge alike.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onClick'");
    target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", Button.class);
    view2131689805 = view;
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

    target.tvBlance = null;
    target.btnCash = null;
    target.btnCharge = null;

    view2131689804.setOnClickListener(null);
    view2131689804 = null;
    view2131689805.setOnClickListener(null);
    view2131689805 = null;

    this.target = null;
  }
}
