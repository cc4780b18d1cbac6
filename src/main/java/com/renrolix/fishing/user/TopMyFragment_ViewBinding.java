/*
 * Binds seven views of a layout to fields of a TopMyFragment: two ImageViews and five TextViews.
 * The constructor looks each one up by id and checks its type, and it fails at once if a view is
 * missing or has the wrong class. No click listeners are set. unbind nulls those fields and the
 * target, and a second call throws IllegalStateException.
 */
package com.renrolix.fishing.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class TopMyFragment_ViewBinding<T extends TopMyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TopMyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one call, and its error names
    // the field in the description string.
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvTopAll = Utils.findRequiredViewAsType(source, R.id.tv_top_all, "field 'tvTopAll'", TextView.class);
    target.tvTopProvince = Utils.findRequiredViewAsType(source, R.id.tv_top_province, "field 'tvTopProvince'", TextView.class);
    target.tvTopCity = Utils.findRequiredViewAsType(source, R.id.tv_top_city, "field 'tvTopCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeat unbind, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBadge = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPoint = null;
    target.tvTopAll = null;
    target.tvTopProvince = null;
    target.tvTopCity = null;

    this.target = null;
  }
}
