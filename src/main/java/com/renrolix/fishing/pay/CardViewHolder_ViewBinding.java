/*
 * Connects CardViewHolder's four fields to the views of one row and later clears them again. The
 * constructor looks up each view by id in the source view, and findRequiredView throws if an id is
 * absent or a view has the wrong type. unbind nulls every field and then the target, so a second
 * call throws IllegalStateException.
 */
package com.renrolix.fishing.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class CardViewHolder_ViewBinding<T extends CardViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CardViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.rootItemList = Utils.findRequiredView(source, R.id.root_item_list, "field 'rootItemList'");
        target.rowTitle = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'rowTitle'", TextView.class);
        target.rowSubtitle = Utils.findRequiredViewAsType(source, R.id.row_subtitle, "field 'rowSubtitle'", TextView.class);
        target.rowIcon = Utils.findRequiredViewAsType(source, R.id.row_icon, "field 'rowIcon'", ImageView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Checking the target first makes a repeated unbind fail loudly instead of writing to a
        // released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rootItemList = null;
        target.rowTitle = null;
        target.rowSubtitle = null;
        target.rowIcon = null;

        this.target = null;
    }
}
