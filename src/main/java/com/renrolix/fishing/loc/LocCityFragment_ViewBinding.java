/*
 * Binds the fragment's side bar, floating title and floating view by id when constructed, and
 * clears them again in unbind. Each lookup goes through findRequiredViewAsType, which throws when
 * a view is absent or has the wrong type.
 */
package com.renrolix.fishing.loc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.renrolix.fishing.R;

public class LocCityFragment_ViewBinding<T extends LocCityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LocCityFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvSiderbar = Utils.findRequiredViewAsType(source, R.id.rv_sidebar, "field 'rvSiderbar'", EasyRecyclerViewSidebar.class);
    target.floatingTitle = Utils.findRequiredViewAsType(source, R.id.floating_title, "field 'floatingTitle'", TextView.class);
    target.floatingView = Utils.findRequiredViewAsType(source, R.id.floating_view, "field 'floatingView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSiderbar = null;
    target.floatingTitle = null;
    target.floatingView = null;

    this.target = null;
  }
}
