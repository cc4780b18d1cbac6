/*
 * Binds six views of the settings layout to a SettingFragment and sends every click to the
 * fragment's single onClick. The constructor looks up each view by id, puts three of them into the
 * target's ListRow fields, and gives each a debouncing click listener. Each view is also kept in
 * its own field so that unbind can remove the listener later. unbind clears the target's fields,
 * the six listeners and the target itself, and may run only once.
 */
package com.renrolix.fishing.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.bone.ui.view.ListRow;
import com.renrolix.fishing.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  protected T target;

  private View view2131689826;

  private View view2131689827;

  private View view2131689828;

  private View view2131689829;

  private View view2131689830;

  private View view2131689831;

  @UiThread
  public SettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.row_alarm_sound, "field 'rowAlarmSound' and method 'onClick'");
    // castView fails with the field's name if the view found is not a ListRow.
    target.rowAlarmSound = Utils.castView(view, R.id.row_alarm_sound, "field 'rowAlarmSound'", ListRow.class);
    view2131689828 = view;
    // Every row uses the same onClick, which tells rows apart by the View it receives; the
    // ButterKnife debouncing listener drops a repeat tap that arrives before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_alarm_vibrate, "field 'rowAlarmVibrate' and method 'onClick'");
    target.rowAlarmVibrate = Utils.castView(view, R.id.row_alarm_vibrate, "field 'rowAlarmVibrate'", ListRow.class);
    view2131689829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_about, "field 'rowAbout' and method 'onClick'");
    target.rowAbout = Utils.castView(view, R.id.row_about, "field 'rowAbout'", ListRow.class);
    view2131689831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get click handling but no field on the target, so unbind has only their
    // listeners to clear.
    view = Utils.findRequiredView(source, R.id.row_scan, "method 'onClick'");
    view2131689826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_my_qrcode, "method 'onClick'");
    view2131689827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
    view2131689830 = view;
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
    // target is nulled at the end of unbind, so a second call fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rowAlarmSound = null;
    target.rowAlarmVibrate = null;
    target.rowAbout = null;

    // Removing each listener drops the anonymous class that holds target, so a view that outlives
    // the fragment does not keep it reachable.
    view2131689826.setOnClickListener(null);
    view2131689826 = null;
    view2131689827.setOnClickListener(null);
    view2131689827 = null;
    view2131689828.setOnClickListener(null);
    view2131689828 = null;
    view2131689829.setOnClickListener(null);
    view2131689829 = null;
    view2131689830.setOnClickListener(null);
    view2131689830 = null;
    view2131689831.setOnClickListener(null);
    view2131689831 = null;

    // Clearing target last makes the guard above reject any later unbind.
    this.target = null;
  }
}
