/*
 * Connects BrowserActivity's progress view and WebView fields to the views in its layout, and
 * clears them again when the binding is released.
 */
package com.renrolix.fishing.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class BrowserActivity_ViewBinding<T extends BrowserActivity> implements Unbinder {

    protected T target;

    @UiThread
    public BrowserActivity_ViewBinding(T target, View source) {

        this.target = target;
        // findRequiredView throws if the id is absent and names the field in the message; the
        // WebView lookup also checks that the view's type matches.
        target.pbLoading = Utils.findRequiredView(source, R.id.pb_loading, "field 'pbLoading'");
        target.wvBrowser = Utils.findRequiredViewAsType(source, R.id.wv_browser, "field 'wvBrowser'", WebView.class);
    }

    @Override
    @CallSuper public void unbind() {

        T target = this.target;
        // A second unbind fails here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pbLoading = null;
        target.wvBrowser = null;

        this.target = null;
    }

}
