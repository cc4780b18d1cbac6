/*
 * Looks up the views of one comment row inside a source view, stores them into the eight fields of
 * a CommentViewHolder, and later clears them. The constructor records the holder as target before
 * filling the fields. unbind sets every field and the target to null. Because the target is then
 * gone, unbind may run only once per binding, and a second call throws.
 */
package com.renrolix.fishing.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentViewHolder_ViewBinding<T extends CommentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name if the id is absent or the view is not of
    // the given class. For example, if comment_item lacked iv_badge, creating the holder would
    // fail at once.
    target.rootItemList = Utils.findRequiredViewAsType(source, R.id.root_item_list, "field 'rootItemList'", AutoLinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.rowProfileHeader = Utils.findRequiredViewAsType(source, R.id.row_profile_header, "field 'rowProfileHeader'", AutoRelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootItemList = null;
    target.ivAvatar = null;
    target.tvUser = null;
    target.tvData = null;
    target.rowProfileHeader = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivBadge = null;

    // Dropping the target lets the holder be collected and marks this binding as used up.
    this.target = null;
  }
}
