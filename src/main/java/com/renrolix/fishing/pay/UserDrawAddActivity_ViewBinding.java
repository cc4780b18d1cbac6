/*
 * Connects UserDrawAddActivity's annotated fields to views in the inflated layout and routes
 * clicks from three views to its onClick. The constructor looks up each view by id and casts it to
 * the field's type. It keeps the three clickable views so unbind can later detach their listeners
 * and null every field. unbind works once per binding; a second call throws.
 */
package com.renrolix.fishing.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class UserDrawAddActivity_ViewBinding<T extends UserDrawAddActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields holds a clickable view only so unbind can remove the listener that
   * was set on it.
   */
  private View view2131690088;

  private View view2131690092;

  private View view2131689711;

  @UiThread
  public UserDrawAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail at once when the layout lacks the id, and the description
    // string names the field or method in the failure message.
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_card_add_name, "field 'tvCardAddName' and method 'onClick'");
    target.tvCardAddName = Utils.castView(view, R.id.tv_card_add_name, "field 'tvCardAddName'", TextView.class);
    view2131690088 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which limits
    // repeated submits from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", MaterialEditText.class);
    target.tvDrawFee = Utils.findRequiredViewAsType(source, R.id.tv_draw_fee, "field 'tvDrawFee'", TextView.class);
    target.tvAmountBalance = Utils.findRequiredViewAsType(source, R.id.tv_amount_balance, "field 'tvAmountBalance'", TextView.class);
    target.spCards = Utils.findRequiredViewAsType(source, R.id.sp_cards, "field 'spCards'", Spinner.class);
    // tv_draw_all has no field in the activity, only a click binding, so this view is kept solely
    // in view2131690092.
    view = Utils.findRequiredView(source, R.id.tv_draw_all, "method 'onClick'");
    view2131690092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131689711 = view;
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
    // A null target marks a binding that has already been undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCardName = null;
    target.tvCardAddName = null;
    target.etAmount = null;
    target.tvDrawFee = null;
    target.tvAmountBalance = null;
    target.spCards = null;

    view2131690088.setOnClickListener(null);
    view2131690088 = null;
    view2131690092.setOnClickListener(null);
    view2131690092 = null;
    view2131689711.setOnClickListener(null);
    view2131689711 = null;

    this.target = null;
  }
}
