/*
 * Binds a ProfileEditActivity's avatar, nickname input, two sex radio buttons and their radio
 * group. It sends taps on the avatar and the submit button to the activity's onClick. unbind
 * clears the five fields, removes both listeners and drops the activity.
 */
package com.renrolix.fishing.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.renrolix.fishing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileEditActivity_ViewBinding<T extends ProfileEditActivity> implements Unbinder {
  protected T target;

  private View view2131689815;

  private View view2131689711;

  @UiThread
  public ProfileEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click source, so it is cast to CircleImageView and that
    // same view receives the debouncing listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    view2131689815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing or wrongly typed view among these throws after the avatar field and listener are
    // already set, leaving the activity partly bound.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", MaterialEditText.class);
    target.rbBox = Utils.findRequiredViewAsType(source, R.id.rb_box, "field 'rbBox'", RadioButton.class);
    target.rbGirl = Utils.findRequiredViewAsType(source, R.id.rb_girl, "field 'rbGirl'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    // The submit button is click-only and is kept only in the private view field, so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131689711 = view;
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

    target.ivAvatar = null;
    target.etNickname = null;
    target.rbBox = null;
    target.rbGirl = null;
    target.rgSex = null;

    view2131689815.setOnClickListener(null);
    view2131689815 = null;
    view2131689711.setOnClickListener(null);
    view2131689711 = null;

    this.target = null;
  }
}
