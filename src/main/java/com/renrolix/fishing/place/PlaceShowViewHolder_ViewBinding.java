/*
 * Binds a PlaceShowViewHolder's title, badge image and root item view from the item layout; unbind
 * then releases them and the holder.
 */
package com.renrolix.fishing.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class PlaceShowViewHolder_ViewBinding<T extends PlaceShowViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PlaceShowViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    // The root item is fetched as a plain View with no class check, so any view type with that id
    // is accepted.
    target.rootItemList = Utils.findRequiredView(source, R.id.root_item_list, "field 'rootItemList'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled before target is cleared, so a later unbind call throws rather than
    // running twice.
    target.tvTitle = null;
    target.ivBadge = null;
    target.rootItemList = null;

    this.target = null;
  }
}
