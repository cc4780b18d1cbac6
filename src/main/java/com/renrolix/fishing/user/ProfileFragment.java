/*
 * Profile tab that shows the login user's avatar, nickname, point balance and badge, and links to
 * the user's other screens. When the view is created it draws the cached user, subscribes to
 * sticky UserUpdatedEvent, then asks the server for fresh info. A bus event or a server answer
 * replaces mUser and redraws the views. The server answer also saves the user and pushes nickname
 * and photo to the chat helper. Both subscriptions are dropped when the view is destroyed, because
 * they touch bound views.
 */
package com.renrolix.fishing.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.ui.ConversationListActivity;
import com.renrolix.bone.rx.RxBus;
import com.renrolix.bone.rx.RxSubscriptions;
import com.renrolix.bone.ui.BaseFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.date.DateMyActivity;
import com.renrolix.fishing.group.GroupMyActivity;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.place.PlaceMyActivity;
import com.renrolix.fishing.show.ShowMyActivity;
import com.renrolix.fishing.supplydemand.SupplyDemandMyActivity;
import com.renrolix.fishing.utils.PointUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProfileFragment extends BaseFragment {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;

    /**
     * The user currently drawn; fillViews reads only this field.
     */
    private User mUser;

    /**
     * Both subscriptions are kept in fields so onDestroyView can cancel them.
     */
    private Subscription mUserUpdatedSub;
    private Subscription mProfileSub;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.profile;
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        super.afterViewCreated(view, savedInstanceState);
        // The cached user is drawn at once, so the screen is not empty while the request runs.
        mUser = AppContext.getInstance().getLoginUser();

        fillViews();
        initSubscriptionEvent();

        updateUserProfile();
    }

    private void updateUserProfile() {
        // The request is sent with no parameters.
        Map<String, Object> data = new HashMap<>();
        mProfileSub = RetrofitManager.builder().usergetmyinfo(data)
                .map(new HttpResultFunc<User>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User result) {
                        // A null result leaves the cached user on screen.
                        if (result != null) {
                            // Saved before the redraw, so other screens that read getLoginUser see
                            // the fresh data.
                            AppContext.getInstance().saveAuthUser(result);
                            mUser = result;
                            fillViews();

                            // 更新环信用户信息
                            DemoHelper.getInstance().updateCurrentUserInfo(mUser.getImuser(), mUser.getNickname(), mUser.getPhoto());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the views keep showing the cached user.
                        handleNetworkError(throwable);

                    }
                });
    }

    private void fillViews() {
        // The male avatar serves as both the placeholder and the error image.
        loadImg(ivAvatar,
                mUser.getPhoto(),
                R.mipmap.ic_avatar_male, R.mipmap.ic_avatar_male);
        tvName.setText(mUser.getNickname());
        tvPoint.setText(getString(R.string.current_point, mUser.getPointbalance()));
        // The badge is picked by PointUtils from the same balance shown in tvPoint.
        ivBadge.setImageResource(PointUtils.getBadgeByPoint(mUser.getPointbalance()));
    }

    /**
     * Each event replaces mUser and refreshes the views. The subscription is registered in
     * RxSubscriptions and removed when the view is destroyed.
     */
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
        RxSubscriptions.add(mUserUpdatedSub);
    }

    @Override
    protected void addMenuItem(Menu menu) {
        // A single always-visible settings item added with id Menu.FIRST; onFirstMenuSelected
        // opens SettingActivity.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.settings)
                .setIcon(R.mipmap.ic_settings)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        startActivity(SettingActivity.createIntent());
        return false;
    }

    @OnClick({R.id.row_profile_header, R.id.ll_group, R.id.ll_msg, R.id.ll_friend,
            R.id.ll_show, R.id.ll_exp, R.id.ll_grounds, R.id.ll_date, R.id.ll_shop, R.id.ll_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.row_profile_header:
                // The request code must match onActivityResult. ProfileMyActivity forwards the edit
                // screen's result under it.
                startActivityForResult(ProfileMyActivity.createIntent(), AppRequestCodes.USER_PROFILE_EDIT);
                break;
            case R.id.ll_group:
                startActivity(GroupMyActivity.createIntent());
                break;
            case R.id.ll_msg:
                startActivity(ConversationListActivity.createIntent());
                break;
            case R.id.ll_friend:
                startActivity(FollowActivity.createIntent());
                break;
            case R.id.ll_show:
                startActivity(ShowMyActivity.createIntent());
                break;
            case R.id.ll_exp:
                // This entry only shows a toast and opens no screen.
                AppContext.showToast("敬请期待");
                break;
            case R.id.ll_grounds:
                startActivity(PlaceMyActivity.createIntent());
                break;
            case R.id.ll_date:
                startActivity(DateMyActivity.createIntent());
                break;
            case R.id.ll_shop:
                startActivity(SupplyDemandMyActivity.createIntent());
                break;
            case R.id.ll_account:
                startActivity(AccountMgrActivity.createIntent());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK redraws, and it redraws from the current mUser. Other results leave the
        // views as they are.
        if (requestCode == AppRequestCodes.USER_PROFILE_EDIT) {
            if (resultCode == Activity.RESULT_OK) {
                fillViews();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        // Neither the answer nor a bus event may reach the unbound views; afterViewCreated asks
        // and subscribes again.
        mProfileSub.unsubscribe();
        RxSubscriptions.remove(mUserUpdatedSub);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription again when the fragment itself is destroyed.
        RxSubscriptions.remove(mUserUpdatedSub);
    }
}
