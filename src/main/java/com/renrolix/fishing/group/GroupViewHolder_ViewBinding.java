/*
 * Connects a GroupViewHolder's six view fields to the views in its row. The constructor looks each
 * one up by ID and assigns it, and unbind clears them again.
 */
package com.renrolix.fishing.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GroupViewHolder_ViewBinding<T extends GroupViewHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws IllegalStateException when an ID is missing from source or the
   * view has another type. The description string names the field in that message.
   */
  @UiThread
  public GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rowIcon = Utils.findRequiredViewAsType(source, R.id.row_icon, "field 'rowIcon'", ImageView.class);
    target.rowTitle = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'rowTitle'", TextView.class);
    target.rowSubtitle = Utils.findRequiredViewAsType(source, R.id.row_subtitle, "field 'rowSubtitle'", TextView.class);
    target.rowTitleStatus = Utils.findRequiredViewAsType(source, R.id.row_title_status, "field 'rowTitleStatus'", TextView.class);
    target.rowArrow = Utils.findRequiredViewAsType(source, R.id.row_arrow, "field 'rowArrow'", AutoLinearLayout.class);
    target.rootItemList = Utils.findRequiredViewAsType(source, R.id.root_item_list, "field 'rootItemList'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rowIcon = null;
    target.rowTitle = null;
    target.rowSubtitle = null;
    target.rowTitleStatus = null;
    target.rowArrow = null;
    target.rootItemList = null;

    // Setting target to null makes any later unbind call fail the check above with
    // IllegalStateException.
    this.target = null;
  }
}
