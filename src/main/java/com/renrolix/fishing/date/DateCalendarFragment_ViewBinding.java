/*
 * Binds DateCalendarFragment's tvMonth TextView and gvDate GridView. unbind clears both along with
 * the target, so the fragment holds no views afterwards.
 */
package com.renrolix.fishing.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class DateCalendarFragment_ViewBinding<T extends DateCalendarFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DateCalendarFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or has another
    // widget type, so a layout mismatch fails at bind time.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.gvDate = Utils.findRequiredViewAsType(source, R.id.gv_date, "field 'gvDate'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMonth = null;
    target.gvDate = null;

    this.target = null;
  }
}
