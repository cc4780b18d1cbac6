/*
 * Connects the add screen's fields to views in a given root and routes clicks on the two date
 * labels to the screen's onClick. The constructor looks up every required view and assigns it to
 * the target. unbind reverses this: it clears the fields, detaches the two click listeners and
 * drops the target. A second unbind throws because target is already null.
 */
package com.renrolix.fishing.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class PlaceDiscountAddActivity_ViewBinding<T extends PlaceDiscountAddActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the begin-date click listener; the other stored view serves the end
   * date the same way.
   */
  private View view2131689970;

  private View view2131689971;

  @UiThread
  public PlaceDiscountAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with this description if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.tv_beginDate, "field 'tvBeginDate' and method 'onClick'");
    target.tvBeginDate = Utils.castView(view, R.id.tv_beginDate, "field 'tvBeginDate'", TextView.class);
    view2131689970 = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to the screen's shared
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    view2131689971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgActivityType = Utils.findRequiredViewAsType(source, R.id.rg_activity_type, "field 'rgActivityType'", RadioGroup.class);
    target.etCutrate = Utils.findRequiredViewAsType(source, R.id.et_cutrate, "field 'etCutrate'", MaterialEditText.class);
    target.llActivityType2 = Utils.findRequiredViewAsType(source, R.id.ll_activity_type2, "field 'llActivityType2'", LinearLayout.class);
    target.etReachAmount = Utils.findRequiredViewAsType(source, R.id.et_reachAmount, "field 'etReachAmount'", MaterialEditText.class);
    target.etCutAmount = Utils.findRequiredViewAsType(source, R.id.et_cutAmount, "field 'etCutAmount'", MaterialEditText.class);
    target.llActivityType1 = Utils.findRequiredViewAsType(source, R.id.ll_activity_type1, "field 'llActivityType1'", LinearLayout.class);
    target.etActivityName = Utils.findRequiredViewAsType(source, R.id.et_activity_name, "field 'etActivityName'", MaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since every field below has already been nulled after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvBeginDate = null;
    target.tvEndDate = null;
    target.rgActivityType = null;
    target.etCutrate = null;
    target.llActivityType2 = null;
    target.etReachAmount = null;
    target.etCutAmount = null;
    target.llActivityType1 = null;
    target.etActivityName = null;

    // Listeners are removed so the views stop holding references to the screen.
    view2131689970.setOnClickListener(null);
    view2131689970 = null;
    view2131689971.setOnClickListener(null);
    view2131689971 = null;

    this.target = null;
  }
}
