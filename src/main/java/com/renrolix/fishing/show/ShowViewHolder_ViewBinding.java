/*
 * Looks up the twenty-one views of a ShowViewHolder item and stores each on the holder: root,
 * avatar, user and date text, city row, divider and text, title, photo list, comment and praise
 * rows with their icons and counts, four images, a badge and a profile header. There are no click
 * bindings. unbind nulls every field in the same order and then detaches the holder, and a second
 * unbind throws.
 */
package com.renrolix.fishing.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShowViewHolder_ViewBinding<T extends ShowViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShowViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The root item, city divider and profile header are read as plain View with no class check.
    // Every other lookup also checks the class and throws on a mismatch.
    target.rootItemList = Utils.findRequiredView(source, R.id.root_item_list, "field 'rootItemList'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    // The city, comment and praise rows must be AutoLinearLayout instances in the layout, or the
    // class check fails.
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", AutoLinearLayout.class);
    target.dividerCity = Utils.findRequiredView(source, R.id.divider_city, "field 'dividerCity'");
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rvPhotos is only stored here; this binder does not set its adapter or layout manager.
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", AutoLinearLayout.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", AutoLinearLayout.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    // The four images are bound to separate fields rather than a list, so each id must exist in
    // every inflated item.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.rowProfileHeader = Utils.findRequiredView(source, R.id.row_profile_header, "field 'rowProfileHeader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the holder no longer keeps the item's views reachable through them.
    target.rootItemList = null;
    target.ivAvatar = null;
    target.tvUser = null;
    target.tvData = null;
    target.llCity = null;
    target.dividerCity = null;
    target.tvCity = null;
    target.tvTitle = null;
    target.rvPhotos = null;
    target.llComment = null;
    target.ivComment = null;
    target.tvComment = null;
    target.llPraise = null;
    target.ivPraise = null;
    target.tvPraise = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.ivBadge = null;
    target.rowProfileHeader = null;

    this.target = null;
  }
}
