/*
 * Binds the tag flow layout of a PlaceTypeChooseActivity to its tflTags field, and clears it on
 * unbind. The lookup throws if the view with that id is missing or is not a TagFlowLayout.
 */
package com.renrolix.fishing.place;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PlaceTypeChooseActivity_ViewBinding<T extends PlaceTypeChooseActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PlaceTypeChooseActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tflTags = Utils.findRequiredViewAsType(source, R.id.tfl_tags, "field 'tflTags'", TagFlowLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tflTags = null;

        this.target = null;
    }
}
