/*
 * Wires a ShowDetailFragment to its layout. It stores the praise icon on the fragment and sends
 * clicks on the praise, comment and share rows to the fragment's single onClick, which gets the
 * clicked view to tell them apart. unbind clears the icon, removes the three listeners and drops
 * the fragment.
 */
package com.renrolix.fishing.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;

public class ShowDetailFragment_ViewBinding<T extends ShowDetailFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners, which hold the
   * fragment through the captured target.
   */
  private View view2131689806;

  private View view2131689802;

  private View view2131689807;

  @UiThread
  public ShowDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onClick'");
    view2131689806 = view;
    // The debouncing listener ignores a click that follows another debounced click too quickly, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    view2131689802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    view2131689807 = view;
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

    target.ivPraise = null;

    // The listeners are removed before target is cleared, so a later tap cannot reach a fragment
    // whose bindings are gone.
    view2131689806.setOnClickListener(null);
    view2131689806 = null;
    view2131689802.setOnClickListener(null);
    view2131689802 = null;
    view2131689807.setOnClickListener(null);
    view2131689807 = null;

    this.target = null;
  }
}
