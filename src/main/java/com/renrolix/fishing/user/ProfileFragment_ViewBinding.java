/*
 * Binds a ProfileFragment's avatar, name, point and badge views as fields. It attaches debouncing
 * click listeners to ten views, the profile header and nine rows, and each listener calls the
 * fragment's single onClick with the tapped view. Each clickable view is kept in its own private
 * field so unbind can remove its listener. unbind then nulls those fields and the four view fields
 * and releases the fragment, throwing if called twice.
 */
package com.renrolix.fishing.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
  protected T target;

  /**
   * There is one field per clickable view, and none is exposed on the fragment, so these are the
   * only references this binder keeps to those views.
   */
  private View view2131689816;

  private View view2131689817;

  private View view2131689818;

  private View view2131689819;

  private View view2131689820;

  private View view2131689821;

  private View view2131689822;

  private View view2131689823;

  private View view2131689824;

  private View view2131689825;

  @UiThread
  public ProfileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar here is checked only as an ImageView, so the layout may use any ImageView
    // subclass for it.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    // The header is click-only. Every listener forwards to the same onClick, so the fragment has
    // to branch on the view's id to tell the header from the rows.
    view = Utils.findRequiredView(source, R.id.row_profile_header, "method 'onClick'");
    view2131689816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining nine rows repeat the header pattern, each with its own listener instance and
    // stored view.
    view = Utils.findRequiredView(source, R.id.ll_group, "method 'onClick'");
    view2131689817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'onClick'");
    view2131689818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend, "method 'onClick'");
    view2131689819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show, "method 'onClick'");
    view2131689820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exp, "method 'onClick'");
    view2131689821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grounds, "method 'onClick'");
    view2131689822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    view2131689823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onClick'");
    view2131689824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id here throws from findRequiredView after all the earlier listeners are already
    // attached.
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'onClick'");
    view2131689825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The four view fields are cleared first; then each clickable view loses its listener before
    // its stored reference is nulled.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPoint = null;
    target.ivBadge = null;

    // Dropping the listeners matters because each anonymous listener captures target, which would
    // otherwise keep the fragment reachable from its views.
    view2131689816.setOnClickListener(null);
    view2131689816 = null;
    view2131689817.setOnClickListener(null);
    view2131689817 = null;
    view2131689818.setOnClickListener(null);
    view2131689818 = null;
    view2131689819.setOnClickListener(null);
    view2131689819 = null;
    view2131689820.setOnClickListener(null);
    view2131689820 = null;
    view2131689821.setOnClickListener(null);
    view2131689821 = null;
    view2131689822.setOnClickListener(null);
    view2131689822 = null;
    view2131689823.setOnClickListener(null);
    view2131689823 = null;
    view2131689824.setOnClickListener(null);
    view2131689824 = null;
    view2131689825.setOnClickListener(null);
    view2131689825 = null;

    // target is nulled last, so a repeat call hits the check above and throws.
    this.target = null;
  }
}
