/*
 * ButterKnife binder for BaseTabPopupActivity: the constructor finds four views in source and
 * assigns them to the target's protected fields, and unbind sets those fields back to null. The
 * fields are assigned directly, which works because this class shares the target's package.
 */
package com.renrolix.fishing.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.renrolix.fishing.R;

public class BaseTabPopupActivity_ViewBinding<T extends BaseTabPopupActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseTabPopupActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from source, and the message names the field.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.tabLayoutSec = Utils.findRequiredViewAsType(source, R.id.tab_layout_sec, "field 'tabLayoutSec'", CommonTabLayout.class);
    target.dividerTab = Utils.findRequiredView(source, R.id.divider_tab, "field 'dividerTab'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.divider = null;
    target.tabLayout = null;
    target.tabLayoutSec = null;
    target.dividerTab = null;

    // Dropping the target lets the activity be collected once its views are released.
    this.target = null;
  }
}
