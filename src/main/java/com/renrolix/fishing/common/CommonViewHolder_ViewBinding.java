/*
 * Fills the annotated view fields of a CommonViewHolder from its item view, and sets them back to
 * null on unbind. Each lookup fails at once if its id is missing from the layout or the view has
 * the wrong type. A layout used with this holder must therefore contain every bound id with a
 * matching view class.
 */
package com.renrolix.fishing.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CommonViewHolder_ViewBinding<T extends CommonViewHolder> implements Unbinder {

    protected T target;


    @UiThread
    public CommonViewHolder_ViewBinding(T target, View source) {

        this.target = target;
        // findRequiredViewAsType also checks the class; e.g. if row_icon in the layout were not an
        // ImageView, binding would fail here with 'rowIcon' in the message.
        target.rowIcon = Utils.findRequiredViewAsType(source, R.id.row_icon, "field 'rowIcon'", ImageView.class);
        target.rowTitle = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'rowTitle'", TextView.class);
        target.rowSectitle = Utils.findRequiredViewAsType(source, R.id.row_sectitle, "field 'rowSectitle'", TextView.class);
        target.rowSubtitle = Utils.findRequiredViewAsType(source, R.id.row_subtitle, "field 'rowSubtitle'", TextView.class);

        target.rowTitleStatus = Utils.findRequiredViewAsType(source, R.id.row_title_status, "field 'rowTitleStatus'", TextView.class);

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AutoLinearLayout.class);
        target.rowArrow = Utils.findRequiredViewAsType(source, R.id.row_arrow, "field 'rowArrow'", ImageView.class);
        // root_item_list is looked up as a plain View, so any view type works there; it is the
        // view that CommonItemAdapter tags with the row's data.
        target.rootItemList = Utils.findRequiredView(source, R.id.root_item_list, "field 'rootItemList'");
    }

    @Override
    @CallSuper public void unbind() {

        T target = this.target;
        // Guards against unbinding twice, since target is set to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rowIcon = null;
        target.rowTitle = null;
        target.rowSectitle = null;
        target.rowSubtitle = null;

        target.rowTitleStatus = null;

        target.content = null;
        target.rowArrow = null;
        target.rootItemList = null;

        // Dropping the holder reference marks this binding as cleared for the check above.
        this.target = null;
    }

}
