/*
 * Links the activity's header, title, join button and avatar list fields to views in the layout,
 * after the base class has bound its own views, and sets them back to null on unbind. Every lookup
 * is required, so a missing id makes binding fail when this is constructed.
 */
package com.renrolix.fishing.show;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renrolix.fishing.R;
import com.renrolix.fishing.base.BaseTabPopupActivity_ViewBinding;

public class ShowActivity_ViewBinding<T extends ShowActivity> extends BaseTabPopupActivity_ViewBinding<T> {
    @UiThread
    public ShowActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.groupHeader = Utils.findRequiredView(source, R.id.group_header, "field 'groupHeader'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
        target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Keeps a local reference before calling the base unbind, so the fields can still be
        // cleared after it.
        T target = this.target;

        super.unbind();

        target.groupHeader = null;
        target.tvTitle = null;
        target.tvJoin = null;
        target.rvPhotos = null;
    }
}
