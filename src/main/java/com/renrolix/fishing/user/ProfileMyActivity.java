/*
 * Read-only page for the login user's avatar, nickname, points, badge, sex and phone. The user is
 * read in beforeContentView, so it is set before afterContentView fills the views. A sticky
 * UserUpdatedEvent subscription keeps it current while the activity lives. The edit item opens
 * ProfileEditActivity, and its result code is passed up through setResult to whichever screen
 * started this one, such as ProfileFragment.
 */
package com.renrolix.fishing.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.rx.RxBus;
import com.renrolix.bone.rx.RxSubscriptions;
import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.utils.PointUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 我的资料
 */
public class ProfileMyActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    private User mUser;
    private Subscription mUserUpdatedSub;

    public static Intent createIntent() {
        return new Intents.Builder("USER.PROFILE.MY").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.profile_my;
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected void beforeContentView() {
        super.beforeContentView();
        // Loaded before the layout, since afterContentView draws from mUser at once.
        mUser = AppContext.getInstance().getLoginUser();
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);

        fillViews();
        initSubscriptionEvent();
    }

    private void fillViews() {
        loadImg(ivAvatar,
                mUser.getPhoto(),
                R.mipmap.ic_placeholder, R.mipmap.ic_avatar_male);
        tvName.setText(mUser.getNickname());
        tvNickname.setText(mUser.getNickname());
        // The points text and the badge both come from getPoint here.
        tvPoint.setText(getString(R.string.current_point, mUser.getPoint()));
        ivBadge.setBackgroundResource(PointUtils.getBadgeByPoint(mUser.getPoint()));
        tvSex.setText(mUser.getSex());
        tvPhone.setText(mUser.getMobilePhone());
    }

    private void initSubscriptionEvent() {
        mUserUpdatedSub = RxBus.getDefault()
                .toObservableSticky(UserUpdatedEvent.class)
                .subscribe(new Action1<UserUpdatedEvent>() {
                    @Override
                    public void call(UserUpdatedEvent event) {
                        mUser = event.getUser();
                        fillViews();
                    }
                });
        // Registered in RxSubscriptions and removed only in onDestroy.
        RxSubscriptions.add(mUserUpdatedSub);
    }


    @Override
    protected void addMenuItem(Menu menu) {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.edit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        // The request code must match onActivityResult below.
        startActivityForResult(ProfileEditActivity.createIntent(), AppRequestCodes.USER_PROFILE_EDIT);
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AppRequestCodes.USER_PROFILE_EDIT) {
            // Every result code is passed on, including a cancel, so the caller sees the edit
            // screen's outcome under its own request code.
            setResult(resultCode);
            if (resultCode == RESULT_OK) {
                fillViews();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(mUserUpdatedSub);
    }
}
