/*
 * Looks up seven views on a ProfileMyActivity and assigns them to its fields: the avatar and badge
 * images plus the name, point, sex, phone and nickname text. There is no click handling. unbind
 * nulls the seven fields and detaches the activity.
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

public class ProfileMyActivity_ViewBinding<T extends ProfileMyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProfileMyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks both the id and the class, so if any of these ids belongs to a view of
    // another class, construction throws.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvName = null;
    target.tvPoint = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.ivBadge = null;
    target.tvNickname = null;

    this.target = null;
  }
}
