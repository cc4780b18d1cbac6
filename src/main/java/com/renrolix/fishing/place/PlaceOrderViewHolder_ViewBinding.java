/*
 * Connects each view field of a PlaceOrderViewHolder to its view in the row, and later clears
 * them. The constructor looks up eight ids in source and assigns the results straight to the
 * holder's package-private fields. A missing id or a view of the wrong type makes the lookup
 * throw, with the field name in the message. unbind sets the same fields to null and drops the
 * target, so each binding can be unbound only once.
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

public class PlaceOrderViewHolder_ViewBinding<T extends PlaceOrderViewHolder> implements Unbinder {
    protected T target;

    /**
     * Must be called on the UI thread, with the inflated row view as source.
     */
    @UiThread
    public PlaceOrderViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.rowIcon = Utils.findRequiredViewAsType(source, R.id.row_icon, "field 'rowIcon'", ImageView.class);
        target.rowTitle = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'rowTitle'", TextView.class);
        target.rowSubtitle = Utils.findRequiredViewAsType(source, R.id.row_subtitle, "field 'rowSubtitle'", TextView.class);
        target.rowSubtitle2 = Utils.findRequiredViewAsType(source, R.id.row_subtitle2, "field 'rowSubtitle2'", TextView.class);
        target.rowSectitle = Utils.findRequiredViewAsType(source, R.id.row_sectitle, "field 'rowSectitle'", TextView.class);
        target.rowArrow = Utils.findRequiredViewAsType(source, R.id.row_arrow, "field 'rowArrow'", TextView.class);
        // These two are bound as plain View, so their type is not checked.
        target.rootItemList = Utils.findRequiredView(source, R.id.root_item_list, "field 'rootItemList'");
        target.viewArrow = Utils.findRequiredView(source, R.id.view_arrow, "field 'viewArrow'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields leaves the holder with no references to the row's views.
        target.rowIcon = null;
        target.rowTitle = null;
        target.rowSubtitle = null;
        target.rowSubtitle2 = null;
        target.rowSectitle = null;
        target.rowArrow = null;
        target.rootItemList = null;
        target.viewArrow = null;

        this.target = null;
    }
}
