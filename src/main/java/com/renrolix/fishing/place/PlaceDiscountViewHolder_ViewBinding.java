/*
 * ButterKnife binding for PlaceDiscountViewHolder: the constructor looks up each view by id inside
 * source and writes it into the holder's fields, and unbind sets them back to null. Build it once
 * per holder and unbind it at most once.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class PlaceDiscountViewHolder_ViewBinding<T extends PlaceDiscountViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PlaceDiscountViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or has the wrong type, and the
    // quoted field name goes into that error message.
    target.rowIcon = Utils.findRequiredViewAsType(source, R.id.row_icon, "field 'rowIcon'", ImageView.class);
    target.rowTitle = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'rowTitle'", TextView.class);
    target.rowSectitle = Utils.findRequiredViewAsType(source, R.id.row_sectitle, "field 'rowSectitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AutoRelativeLayout.class);
    target.rowArrow = Utils.findRequiredViewAsType(source, R.id.row_arrow, "field 'rowArrow'", ImageView.class);
    // rootItemList is a plain View, so it is fetched without a type cast.
    target.rootItemList = Utils.findRequiredView(source, R.id.root_item_list, "field 'rootItemList'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rowIcon = null;
    target.rowTitle = null;
    target.rowSectitle = null;
    target.content = null;
    target.rowArrow = null;
    target.rootItemList = null;

    this.target = null;
  }
}
