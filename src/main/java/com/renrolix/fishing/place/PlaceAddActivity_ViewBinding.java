/*
 * Binds PlaceAddActivity's fields to views in the layout and its onClick handler to six of them,
 * then undoes this in unbind. The constructor first lets the superclass bind its own views. It
 * then looks up each required view and casts it to the field's type, failing with a message that
 * names the field if the view is absent or of another type. Each clickable view is also kept in a
 * private field so that unbind can detach its listener. unbind copies target to a local before
 * calling super.unbind(), so the clearing below it does not depend on this.target afterwards.
 */
package com.renrolix.fishing.place;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.bone.ui.view.ListRow;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.PhotoAddActivity_ViewBinding;
import com.rengwuxian.materialedittext.MaterialEditText;

public class PlaceAddActivity_ViewBinding<T extends PlaceAddActivity> extends PhotoAddActivity_ViewBinding<T> {
  /**
   * Holds the et_loc view so unbind can remove its listener. The five fields below do the same for
   * iv_loc, ll_loc, row_type, row_chargeType and row_fishType, in that order.
   */
  private View view2131689958;

  private View view2131689959;

  private View view2131689957;

  private View view2131689961;

  private View view2131689962;

  private View view2131689963;

  @UiThread
  public PlaceAddActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MaterialEditText.class);
    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // the view.
    view = Utils.findRequiredView(source, R.id.et_loc, "field 'etLoc' and method 'onClick'");
    target.etLoc = Utils.castView(view, R.id.et_loc, "field 'etLoc'", MaterialEditText.class);
    view2131689958 = view;
    // The debouncing listener ignores a click that comes before the previous one has been fully
    // handled, so a quick double tap opens only one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loc, "field 'ivLoc' and method 'onClick'");
    target.ivLoc = Utils.castView(view, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
    view2131689959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_loc, "field 'llLoc' and method 'onClick'");
    target.llLoc = Utils.castView(view, R.id.ll_loc, "field 'llLoc'", LinearLayout.class);
    view2131689957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLocDetail = Utils.findRequiredViewAsType(source, R.id.et_loc_detail, "field 'etLocDetail'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.row_type, "field 'rowType' and method 'onClick'");
    target.rowType = Utils.castView(view, R.id.row_type, "field 'rowType'", ListRow.class);
    view2131689961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_chargeType, "field 'rowChargeType' and method 'onClick'");
    target.rowChargeType = Utils.castView(view, R.id.row_chargeType, "field 'rowChargeType'", ListRow.class);
    view2131689962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_fishType, "field 'rowFishType' and method 'onClick'");
    target.rowFishType = Utils.castView(view, R.id.row_fishType, "field 'rowFishType'", ListRow.class);
    view2131689963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.rbOwnerBoss = Utils.findRequiredViewAsType(source, R.id.rb_owner_boss, "field 'rbOwnerBoss'", RadioButton.class);
    target.rbOwnerNotBoss = Utils.findRequiredViewAsType(source, R.id.rb_owner_not_boss, "field 'rbOwnerNotBoss'", RadioButton.class);
    target.rgOwner = Utils.findRequiredViewAsType(source, R.id.rg_owner, "field 'rgOwner'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MaterialEditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", MaterialEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.etName = null;
    target.etLoc = null;
    target.ivLoc = null;
    target.llLoc = null;
    target.etLocDetail = null;
    target.rowType = null;
    target.rowChargeType = null;
    target.rowFishType = null;
    target.rbOwnerBoss = null;
    target.rbOwnerNotBoss = null;
    target.rgOwner = null;
    target.etPhone = null;
    target.etDetail = null;

    // Listeners are removed before the references are dropped. Each listener holds the target, so
    // a listener left on a view would keep the activity reachable.
    view2131689958.setOnClickListener(null);
    view2131689958 = null;
    view2131689959.setOnClickListener(null);
    view2131689959 = null;
    view2131689957.setOnClickListener(null);
    view2131689957 = null;
    view2131689961.setOnClickListener(null);
    view2131689961 = null;
    view2131689962.setOnClickListener(null);
    view2131689962 = null;
    view2131689963.setOnClickListener(null);
    view2131689963 = null;
  }
}
