/*
 * Connects ShowAddActivity's title field and type row to views found in the source view, and sends
 * taps on the type row to target.onClick through a debouncing listener. unbind first runs the base
 * class unbinding, then clears both fields and removes that listener. The row view is kept in a
 * field so unbind can reach it.
 */
package com.renrolix.fishing.show;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.bone.ui.view.ListRow;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.PhotoAddActivity_ViewBinding;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ShowAddActivity_ViewBinding<T extends ShowAddActivity> extends PhotoAddActivity_ViewBinding<T> {
  private View view2131689961;

  @UiThread
  public ShowAddActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", MaterialEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.row_type, "field 'rowType' and method 'onClick'");
    target.rowType = Utils.castView(view, R.id.row_type, "field 'rowType'", ListRow.class);
    view2131689961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.etTitle = null;
    target.rowType = null;

    // The listener is removed from the row before the reference to it is dropped, so the row no
    // longer calls into the activity.
    view2131689961.setOnClickListener(null);
    view2131689961 = null;
  }
}
