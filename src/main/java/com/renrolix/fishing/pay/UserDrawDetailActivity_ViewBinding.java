/*
 * Binds four TextViews of UserDrawDetailActivity, for card, amount, fee amount and real amount,
 * and sends taps on btn_submit to its no-argument onClick. unbind nulls the four fields, detaches
 * the submit listener and clears the target, throwing if already cleared.
 */
package com.renrolix.fishing.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class UserDrawDetailActivity_ViewBinding<T extends UserDrawDetailActivity> implements Unbinder {
  protected T target;

  private View view2131689711;

  @UiThread
  public UserDrawDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_fee_amount, "field 'tvFeeAmount'", TextView.class);
    target.tvRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvRealAmount'", TextView.class);
    // btn_submit gets no field; view2131689711 keeps it only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131689711 = view;
    // The clicked view is dropped because onClick takes no argument, and debouncing still limits a
    // rapid double tap to one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCard = null;
    target.tvAmount = null;
    target.tvFeeAmount = null;
    target.tvRealAmount = null;

    view2131689711.setOnClickListener(null);
    view2131689711 = null;

    this.target = null;
  }
}
