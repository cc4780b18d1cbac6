/*
 * Binds one city list row for LocCityViewHolder: the row root, a header TextView and a name
 * TextView. unbind sets all three and the target to null.
 */
package com.renrolix.fishing.loc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class LocCityViewHolder_ViewBinding<T extends LocCityViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LocCityViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // rootItemList is taken as a plain View, so any root type passes. The two TextView lookups
    // also check type and throw IllegalStateException on a mismatch.
    target.rootItemList = Utils.findRequiredView(source, R.id.root_item_list, "field 'rootItemList'");
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootItemList = null;
    target.tvHeader = null;
    target.tvName = null;

    this.target = null;
  }
}
