/*
 * Binds the views of SupplyDemandAddActivity to its fields and routes clicks on the type row to
 * onClick, on top of the PhotoAddActivity binding. The constructor looks up the required views,
 * and unbind clears those fields and the listener.
 */
package com.renrolix.fishing.supplydemand;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.bone.ui.view.ListRow;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.PhotoAddActivity_ViewBinding;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SupplyDemandAddActivity_ViewBinding<T extends SupplyDemandAddActivity> extends PhotoAddActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can detach the click listener.
   */
  private View rowTypeView;

  @UiThread
  public SupplyDemandAddActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", MaterialEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.row_type, "field 'rowType' and method 'onClick'");
    target.rowType = Utils.castView(view, R.id.row_type, "field 'rowType'", ListRow.class);
    rowTypeView = view;
    // The debouncing listener filters out rapid repeat clicks, so one tap opens the type dialog
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgSdType = Utils.findRequiredViewAsType(source, R.id.rg_sd_type, "field 'rgSdType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.etTitle = null;
    target.rowType = null;
    target.rgSdType = null;

    // Detaching the listener stops the row from holding a reference back to the activity.
    rowTypeView.setOnClickListener(null);
    rowTypeView = null;
  }
}
