/*
 * Shows a list of posted items on a tabbed screen, which the launching intent can limit to one
 * group and one user. beforeContentView reads the group and user id first so getContentFragment
 * can build the list fragment with them. afterContentView then sets up three tabs and, when a
 * group is present, a header with a join/quit button and a grid of member avatars. The first two
 * tabs open popups, created on first use, whose choice comes back through onPopupSelected; that
 * updates the region or type filter and asks the current list fragment to reload. The third tab
 * reloads the list with the logged-in user's id. A menu item opens the add screen, and a
 * successful result refreshes the list.
 */
package com.renrolix.fishing.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.BaseTabPopupActivity;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.constant.Region;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.db.Group;
import com.renrolix.fishing.group.GroupUserAvatarAdapter;
import com.renrolix.fishing.network.HttpPageResultFunc;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.user.User;
import com.renrolix.fishing.view.ListPopup;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 晒货
 */

public class ShowActivity extends BaseTabPopupActivity {

    /**
     * Builds an intent with no group or user, so groupId and userId stay 0 in beforeContentView.
     */
    public static Intent createIntent() {
        return new Intents.Builder("SHOW.MAIN").toIntent();
    }

    /**
     * Carries a group and a user id; both variants use the same action string, so both open this
     * screen.
     */
    public static Intent createIntent(Group group, long userId) {
        return new Intents.Builder("SHOW.MAIN").group(group).userId(userId).toIntent();
    }

    @BindView(R.id.group_header)
    View groupHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;

    /**
     * Current region filter code. It starts at the all-regions code and is sent to the list
     * fragment on each refresh.
     */
    private String region = Region.ALL.getCode();

    /**
     * Current type filter. An empty string means no type filter, and the 全部 choice maps back to
     * it.
     */
    private String showType = "";

    /**
     * Each popup is created on the first tap of its tab and reused after that, so its option list
     * is built only once.
     */
    ListPopup mShowTypePopup;
    ListPopup mRegionPopup;

    private Group group;
    /**
     * Stays 0 when no group was passed. It goes unchanged into every fragment refresh and into the
     * add screen.
     */
    private long groupId;
    private long userId;
    User mUser;
    private GroupUserAvatarAdapter groupUserAvatarAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.show;
    }

    @Override
    protected void beforeContentView() {
        // This runs before the content fragment is built, so groupId and userId must be set here
        // for getContentFragment to see them. A missing user id extra becomes 0.
        group = (Group) getSerializableExtra(Intents.EXTRA_GROUP);
        userId = getIntent().getLongExtra(Intents.EXTRA_USER_ID, 0);
        if (group != null) {
            groupId = group.getId();
        }
    }

    @Override
    protected Fragment getContentFragment() {
        // The first list starts with all regions and no type filter.
        return ShowListFragment.newInstance(region, showType, groupId, userId);
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        mUser = AppContext.getInstance().getLoginUser();
        divider.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        // Tab order fixes the positions that onTabClick switches on: 0 is type, 1 is region, 2 is
        // mine.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("种类"));
        mTabEntities.add(new TabEntity("区域"));
        mTabEntities.add(new TabEntity("我的"));
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                ShowActivity.this.onTabClick(position);
            }

            // Reselecting a tab calls the same handler, so a popup can be opened again from the
            // tab that is already selected.
            @Override
            public void onTabReselect(int position) {
                ShowActivity.this.onTabClick(position);
            }
        });


        if (group != null) {
            groupHeader.setVisibility(View.VISIBLE);
            setTitle(group.getGroupName());
            tvTitle.setText(group.getGroupName());
            // The button follows membership: when joined it shows quit in plain text on grey,
            // otherwise join in blue.
            tvJoin.setText(group.getHasJoin() ? R.string.quit_group : R.string.join_group);
            tvJoin.setTextColor(getResources().getColor(group.getHasJoin() ? R.color.primary_text : R.color.primary_blue));
            tvJoin.setBackgroundResource(group.getHasJoin() ? R.drawable.grey_corner_bg : R.drawable.blue_corner_bg);
            tvJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, Object> fields = new HashMap<>();
                    fields.put("fisherGroupId", group.getId());
                    // Sends action 2 when already joined (quit) and 1 otherwise (join). The
                    // progress dialog appears on subscribe and is hidden on both the success and
                    // the error path.
                    RetrofitManager.builder().fishergroupaction(group.getHasJoin() ? 2 : 1, fields)
                            .map(new HttpResultFunc<String>())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    showProgress(R.string.msg_wait);
                                }
                            })
                            .subscribe(new Action1<String>() {
                                @Override
                                public void call(String response) {
                                    hiddenProgress();
                                    // Marks the result OK so the caller can tell membership
                                    // changed. It then flips the local flag, repaints the button
                                    // the same way as the first setup, and reloads the avatars
                                    // because the member list changed.
                                    setResult(Activity.RESULT_OK);
                                    group.setHasJoin(!group.getHasJoin());
                                    tvJoin.setText(group.getHasJoin() ? R.string.quit_group : R.string.join_group);
                                    tvJoin.setTextColor(getResources().getColor(group.getHasJoin() ? R.color.primary_text : R.color.primary_blue));
                                    tvJoin.setBackgroundResource(group.getHasJoin() ? R.drawable.grey_corner_bg : R.drawable.blue_corner_bg);
                                    updateUserAvatars();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    hiddenProgress();
                                    handleNetworkError(throwable);
                                }
                            });
                }
            });
            groupUserAvatarAdapter = new GroupUserAvatarAdapter(this);
            groupUserAvatarAdapter.setId(groupId);
            groupUserAvatarAdapter.setType("group_join");
            rvPhotos.setLayoutManager(new StaggeredGridLayoutManager(GroupUserAvatarAdapter.MAX_USER + 1, StaggeredGridLayoutManager.VERTICAL));
            rvPhotos.setAdapter(groupUserAvatarAdapter);
            updateUserAvatars();
        } else {
            groupHeader.setVisibility(View.GONE);
        }
    }


    /**
     * Fetches the first page of group members and replaces the adapter contents. It reads group
     * without a null check, so it must only be called when a group exists. A page with a zero
     * total or an empty list leaves the current avatars as they are.
     */
    private void updateUserAvatars() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("fisherGroupId", group.getId());
        fields.put("pageNum", 1);
        RetrofitManager.builder().fishergroupusergetlist(fields)
                .map(new HttpPageResultFunc<User>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PagedResult<User>>() {
                    @Override
                    public void call(PagedResult<User> response) {
                        if (response.getTotalRow() != 0 && response.getList() != null && !response.getList().isEmpty()) {
                            groupUserAvatarAdapter.replace(response.getList());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleNetworkError(throwable);
                    }
                });
    }

    @Override
    protected void onTabClick(int newPosition) {
        // 第一个category
        if (newPosition == 0) {
            if (mShowTypePopup == null) {
                List<String> types = new ArrayList<>();
                types.add("全部");
                // Puts 全部 first so that entry clears the type filter, e.g. the list becomes [全部,
                // typeA, typeB].
                types.addAll(CfgService.getShowType());
                mShowTypePopup = new ListPopup(this, types.toArray(new String[0]), "showType");
            }
            mShowTypePopup.show(divider);
        }
        // 第二个是区域
        else if (newPosition == 1) {
            if (mRegionPopup == null) {
                mRegionPopup = new ListPopup(this, Region.getAllText(), "region");
            }
            mRegionPopup.show(divider);
        }
        // 第三个是appUserId == 我自己
        else if (newPosition == 2) {
            // Reloads with the all-regions code, no type and the logged-in user's id. It does not
            // change the region, showType or userId fields or the tab titles.
            refreshFragment(Region.ALL.getCode(), "", groupId, mUser.getUserId());
        } else {
            Logger.e(TAG, "onTabClick error position:" + newPosition);
        }
    }

    @Override
    public void onPopupSelected(String tag, String content) {
        // The tag is the string given when the popup was built, and it tells which popup sent the
        // choice.
        if (tag.equalsIgnoreCase("showType")) {
            // A choice equal to the stored type returns without a refresh.
            if (showType.equalsIgnoreCase(content)) return;
            showType = content.equalsIgnoreCase("全部") ? "" : content;
            // The tab title shows the chosen text, including 全部, while the stored filter holds the
            // empty string for 全部.
            tabLayout.getTitleView(0).setText(content);
        } else if (tag.equalsIgnoreCase("region")) {
            Region regionType = Region.findByText(content);
            // A region text that findByText does not recognise returns with no change and no
            // refresh.
            if (regionType == null || regionType.getCode().equalsIgnoreCase(content)) return;
            region = regionType.getCode();
            tabLayout.getTitleView(1).setText(regionType.getText());
        }
        // Sends both filters together with the activity's own userId, so picking one filter keeps
        // the other.
        refreshFragment(region, showType, groupId, userId);
    }

    private void refreshFragment(String region, String showType, long fisherGroupId, long userId) {
        // Does nothing when the current fragment is not a ShowListFragment.
        if (getCurrentFragment() instanceof ShowListFragment) {
            ((ShowListFragment) getCurrentFragment()).trigRefresh(region, showType, fisherGroupId, userId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        switch (requestCode) {
            case AppRequestCodes.SHOW_ADD:
                // Only a successful add triggers a reload. Any other request code goes to the base
                // class.
                if (resultCode == Activity.RESULT_OK) {
                    if (getCurrentFragment() instanceof RecyclerViewFragment) {
                        ((RecyclerViewFragment) getCurrentFragment()).onFireRefresh();
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void addMenuItem(Menu menu) {
        // Uses the Menu.FIRST id, which matches the onFirstMenuSelected handler below.
        menu.add(Menu.NONE, Menu.FIRST, 0, R.string.show_add)
                .setIcon(R.mipmap.ic_camera)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        // Passes groupId, which is 0 without a group, and expects the answer under SHOW_ADD in
        // onActivityResult.
        startActivityForResult(ShowAddActivity.createIntent(groupId), AppRequestCodes.SHOW_ADD);
        return false;
    }
}
