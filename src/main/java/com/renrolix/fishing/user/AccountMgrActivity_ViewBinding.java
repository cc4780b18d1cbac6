/*
 * Binds an AccountMgrActivity's balance row as a field and sends clicks on the balance, orders and
 * bank card rows to its onClick through debouncing listeners. unbind clears the field, strips the
 * three listeners and releases the activity.
 */
package com.renrolix.fishing.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.bone.ui.view.ListRow;
import com.renrolix.fishing.R;

public class AccountMgrActivity_ViewBinding<T extends AccountMgrActivity> implements Unbinder {
  protected T target;

  private View view2131689808;

  private View view2131689809;

  private View view2131689810;

  @UiThread
  public AccountMgrActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The balance row is fetched once and cast to ListRow for the field, and that same view then
    // gets the click listener. A view with this id that is not a ListRow makes the cast throw.
    view = Utils.findRequiredView(source, R.id.row_balance, "field 'rowBalance' and method 'onClick'");
    target.rowBalance = Utils.castView(view, R.id.row_balance, "field 'rowBalance'", ListRow.class);
    view2131689808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The orders and bank card rows are not stored on the activity, so the listener is their only
    // tie to it.
    view = Utils.findRequiredView(source, R.id.row_orders, "method 'onClick'");
    view2131689809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_bank_card, "method 'onClick'");
    view2131689810 = view;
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
    // Throws on a second call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rowBalance = null;

    view2131689808.setOnClickListener(null);
    view2131689808 = null;
    view2131689809.setOnClickListener(null);
    view2131689809 = null;
    view2131689810.setOnClickListener(null);
    view2131689810 = null;

    this.target = null;
  }
}
