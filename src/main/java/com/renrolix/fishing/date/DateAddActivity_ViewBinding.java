/*
 * Connects the views of the date-adding screen to fields of a DateAddActivity and sends taps on
 * four of them to its onClick method. The constructor looks up each view in the given source view
 * and casts it to its field type. It keeps the four clickable views in its own fields so their
 * listeners can be removed later. unbind reverses this: it nulls the activity's view fields,
 * detaches every click listener and drops the target, so a second call finds no target and throws.
 */
package com.renrolix.fishing.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.bone.ui.view.ListRow;
import com.renrolix.fishing.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class DateAddActivity_ViewBinding<T extends DateAddActivity> implements Unbinder {
  protected T target;

  private View view2131689751;

  private View view2131689755;

  private View view2131689756;

  private View view2131689754;

  /**
   * Must run on the UI thread. Every lookup is a required one, so a layout missing any of these
   * ids makes construction fail, with the quoted field or method name in the error message.
   */
  @UiThread
  public DateAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etStartDatetime = Utils.findRequiredViewAsType(source, R.id.et_startDatetime, "field 'etStartDatetime'", MaterialEditText.class);
    target.ivStartDatetime = Utils.findRequiredViewAsType(source, R.id.iv_startDatetime, "field 'ivStartDatetime'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.row_place, "field 'rowPlace' and method 'onClick'");
    target.rowPlace = Utils.castView(view, R.id.row_place, "field 'rowPlace'", ListRow.class);
    view2131689751 = view;
    // The debouncing listener ignores a tap that comes too soon after another, so a quick double
    // tap on the place row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etStartFrom = Utils.findRequiredViewAsType(source, R.id.et_startFrom, "field 'etStartFrom'", MaterialEditText.class);
    target.ivStartFrom = Utils.findRequiredViewAsType(source, R.id.iv_startFrom, "field 'ivStartFrom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_startDatetime1, "field 'etStartDatetime1' and method 'onClick'");
    target.etStartDatetime1 = Utils.castView(view, R.id.et_startDatetime1, "field 'etStartDatetime1'", MaterialEditText.class);
    view2131689755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_startDatetime1, "field 'ivStartDatetime1' and method 'onClick'");
    target.ivStartDatetime1 = Utils.castView(view, R.id.iv_startDatetime1, "field 'ivStartDatetime1'", ImageView.class);
    view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPersonCount = Utils.findRequiredViewAsType(source, R.id.et_personCount, "field 'etPersonCount'", MaterialEditText.class);
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobilePhone, "field 'etMobilePhone'", MaterialEditText.class);
    target.etDateDetail = Utils.findRequiredViewAsType(source, R.id.et_dateDetail, "field 'etDateDetail'", MaterialEditText.class);
    // This container has no field on the activity and is looked up only to attach the listener, so
    // onClick receives it as its argument just like the other three views.
    view = Utils.findRequiredView(source, R.id.ll_startDatetime1, "method 'onClick'");
    view2131689754 = view;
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
    // The target doubles as the bound flag: null means unbind already ran, and a repeated call
    // throws instead of dereferencing views that were already nulled.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etStartDatetime = null;
    target.ivStartDatetime = null;
    target.rowPlace = null;
    target.etStartFrom = null;
    target.ivStartFrom = null;
    target.etStartDatetime1 = null;
    target.ivStartDatetime1 = null;
    target.etPersonCount = null;
    target.etMobilePhone = null;
    target.etDateDetail = null;

    // Each listener is cleared before its view reference is dropped, so the views stop holding the
    // activity through the anonymous listeners.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689755.setOnClickListener(null);
    view2131689755 = null;
    view2131689756.setOnClickListener(null);
    view2131689756 = null;
    view2131689754.setOnClickListener(null);
    view2131689754 = null;

    this.target = null;
  }
}
