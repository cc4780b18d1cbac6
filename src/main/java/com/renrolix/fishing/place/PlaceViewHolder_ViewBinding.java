/*
 * Looks up the views of one place list row inside a source view, stores them into the matching
 * fields of a PlaceViewHolder, and later clears them again. The constructor fills the seven fields
 * and keeps the holder as target. After that, unbind may run only once: it sets every field and
 * the target to null, so a second call finds no target and throws.
 */
package com.renrolix.fishing.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PlaceViewHolder_ViewBinding<T extends PlaceViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PlaceViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is missing from the layout, or its view has another type, findRequiredViewAsType
    // throws an exception naming the field. A layout change therefore fails when the holder is
    // created, rather than later as a null field.
    target.rowIcon = Utils.findRequiredViewAsType(source, R.id.row_icon, "field 'rowIcon'", ImageView.class);
    target.rowTitle = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'rowTitle'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.rowSectitle = Utils.findRequiredViewAsType(source, R.id.row_sectitle, "field 'rowSectitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AutoRelativeLayout.class);
    target.rowArrow = Utils.findRequiredViewAsType(source, R.id.row_arrow, "field 'rowArrow'", ImageView.class);
    // rootItemList is only required to exist, so it is kept as a plain View with no type check.
    target.rootItemList = Utils.findRequiredView(source, R.id.root_item_list, "field 'rootItemList'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rowIcon = null;
    target.rowTitle = null;
    target.ratingbar = null;
    target.rowSectitle = null;
    target.content = null;
    target.rowArrow = null;
    target.rootItemList = null;

    this.target = null;
  }
}
