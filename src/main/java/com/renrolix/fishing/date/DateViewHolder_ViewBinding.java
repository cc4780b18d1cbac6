/*
 * Looks up the views of one list item for DateViewHolder and stores them in its fields, so later
 * data binding needs no per-item lookups. unbind nulls every field and the target. No click
 * listeners are set here, so unbind has nothing to detach.
 */
package com.renrolix.fishing.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DateViewHolder_ViewBinding<T extends DateViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DateViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. A layout lacking any of the thirteen ids, or holding one with a
    // different widget type, throws IllegalStateException naming the field.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // Typed as CircleImageView, so the layout must declare iv_avatar with that class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    // dividerCity and rootItemList are read as plain View, so any widget type passes for them.
    target.dividerCity = Utils.findRequiredView(source, R.id.divider_city, "field 'dividerCity'");
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rootItemList = Utils.findRequiredView(source, R.id.root_item_list, "field 'rootItemList'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvData = null;
    target.ivPraise = null;
    target.tvPraise = null;
    target.llPraise = null;
    target.llComment = null;
    target.ivComment = null;
    target.tvComment = null;
    target.ivAvatar = null;
    target.tvUser = null;
    target.dividerCity = null;
    target.llCity = null;
    target.tvCity = null;
    target.rootItemList = null;

    // Clearing target last means a second unbind sees null and throws instead of running again.
    this.target = null;
  }
}
