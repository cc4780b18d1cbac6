/*
 * Assigns each bound field of a UserTopViewHolder from the row view and clears them all again on
 * unbind. The constructor must run on the UI thread with a view holding every listed id, and one
 * binding can be unbound only once.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so the same binding also fills subclasses of UserTopViewHolder.
 */
public class UserTopViewHolder_ViewBinding<T extends UserTopViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserTopViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, naming the field in the message, so a layout mismatch shows up at bind time
    // rather than as a later null.
    target.rowIcon = Utils.findRequiredViewAsType(source, R.id.row_icon, "field 'rowIcon'", CircleImageView.class);
    target.rowTitle = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'rowTitle'", TextView.class);
    target.rowSectitle = Utils.findRequiredViewAsType(source, R.id.row_sectitle, "field 'rowSectitle'", TextView.class);
    target.rowSubtitle = Utils.findRequiredViewAsType(source, R.id.row_subtitle, "field 'rowSubtitle'", TextView.class);
    target.rowTitleStatus = Utils.findRequiredViewAsType(source, R.id.row_title_status, "field 'rowTitleStatus'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AutoLinearLayout.class);
    target.rowArrow = Utils.findRequiredViewAsType(source, R.id.row_arrow, "field 'rowArrow'", AutoLinearLayout.class);
    target.rootItemList = Utils.findRequiredViewAsType(source, R.id.root_item_list, "field 'rootItemList'", AutoRelativeLayout.class);
    target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rowIcon = null;
    target.rowTitle = null;
    target.rowSectitle = null;
    target.rowSubtitle = null;
    target.rowTitleStatus = null;
    target.content = null;
    target.rowArrow = null;
    target.rootItemList = null;
    target.ivFriend = null;
    target.tvFriend = null;

    // Dropping the holder reference marks this binding as cleared for the check above.
    this.target = null;
  }
}
