/*
 * Shows the supply/demand listing screen, with a two-entry top tab row and a three-entry second
 * tab row whose choices drive a single list fragment. All filter state lives in this activity's
 * fields. getContentFragment seeds the fragment with those fields, and every later change goes
 * through refreshFragment, which pushes the full set into SupplyDemandListFragment.trigRefresh.
 * Product type and sort order come from ListPopup instances that are built on first use and report
 * back through onPopupSelected. The add menu item opens SupplyDemandAddActivity for a result, and
 * a RESULT_OK return reloads the current list.
 */
package com.renrolix.fishing.supplydemand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.BaseTabPopupActivity;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.constant.SDSortType;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.user.User;
import com.renrolix.fishing.view.ListPopup;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 供求
 *
 */
public class SupplyDemandActivity extends BaseTabPopupActivity {

    /**
     * Listing side sent to the list query: "供" for top tab 0 and "求" for top tab 1.
     */
    private String sdType = "供";
    /**
     * Empty means no product filter; onPopupSelected maps the "不限" choice back to this empty
     * value.
     */
    private String productType = "";
    /**
     * Neither province nor city is reassigned anywhere in this class, so the list always receives
     * empty strings for both.
     */
    private String province = "";
    private String city = "";
    /**
     * Holds an SDSortType code, not display text; it starts as the DISTANCE code and is replaced
     * only when a sort popup entry matches a known type.
     */
    private String sortType = SDSortType.DISTANCE.getCode();
    /**
     * 0 selects the general list; a positive id makes SupplyDemandListFragment query only that
     * user's posts. The third sub-tab sets it, and any popup choice resets it to 0.
     */
    private long userId;

    /**
     * Both popups are created on first use and then reused, so the product type config is read
     * once per activity instance.
     */
    ListPopup mSortTypePopup;
    ListPopup mProductTypePopup;
    BaiduLocation baiduLocation;
    User mUser;

    public static Intent createIntent() {
        return new Intents.Builder("SUPPLY_DEMAND.MAIN").toIntent();
    }

    @Override
    protected Fragment getContentFragment() {
        // Built from the current field values, which on first creation are the defaults "供", empty
        // filters, the distance sort and userId 0.
        return SupplyDemandListFragment.newInstance(sdType, productType, province, city, sortType, userId);
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);

        mUser = AppContext.getInstance().getLoginUser();
        baiduLocation = AppContext.getInstance().getLoc();

        // The divider is also the anchor that both popups show under.
        divider.setVisibility(View.VISIBLE);
        //供求选项卡
        tabLayout.setVisibility(View.VISIBLE);
        // Order matters: onTabClick maps index 0 to "供" and index 1 to "求".
        final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(getString(R.string.supply)));
        mTabEntities.add(new TabEntity(getString(R.string.demand)));
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onTabClick(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselect uses the same handler, so tapping the current tab again re-runs the
                // query.
                onTabClick(position);
            }
        });

        dividerTab.setVisibility(View.VISIBLE);
        //供求二级选项卡
        tabLayoutSec.setVisibility(View.VISIBLE);
        // Order must match onSecTabClick (0 product popup, 1 sort popup, 2 own posts), and
        // onPopupSelected rewrites the titles at indexes 0 and 1 with the chosen text.
        final ArrayList<CustomTabEntity> mTabSecEntities = new ArrayList<>();
        mTabSecEntities.add(new TabEntity("产品分类"));
        mTabSecEntities.add(new TabEntity("离我最近"));
        mTabSecEntities.add(new TabEntity("我的"));

        tabLayoutSec.setTabData(mTabSecEntities);
        tabLayoutSec.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onSecTabClick(position);
            }

            @Override
            public void onTabReselect(int position) {
                onSecTabClick(position);
            }
        });
    }

    @Override
    protected void onTabClick(int newPosition) {
        // Sets the side and reloads; for example, tapping index 1 sends "求" with the other filters
        // unchanged.
        if (newPosition == 0) {
            sdType = "供";
            refreshFragment();
        } else if (newPosition == 1) {
            sdType = "求";
            refreshFragment();
        } else {
            Logger.e(TAG, "onTabClick error position:" + newPosition);
        }
    }


    /**
     * 二级选项卡：产品分类、排序方式、我的
     */
    protected void onSecTabClick(int newPosition) {
        if (newPosition == 0) {
            if (mProductTypePopup == null) {
                // "不限" is placed first so the filter can be cleared; config entries [A, B] give
                // the choices [不限, A, B].
                List<String> types = new ArrayList<>();
                types.add("不限");
                //供求类型
                types.addAll(CfgService.getCfgContent("supplyDemandType"));
                // The tag must equal the one onPopupSelected checks, or the choice is ignored
                // apart from the refresh.
                mProductTypePopup = new ListPopup(this, types.toArray(new String[0]), "supplyDemandType");
            }
            mProductTypePopup.show(divider);
        } else if (newPosition == 1) {
            if (mSortTypePopup == null) {
                mSortTypePopup = new ListPopup(this, SDSortType.getAllText(), "sortType");
            }
            mSortTypePopup.show(divider);
        } else if (newPosition == 2) {
            // Requires a logged-in user, because the result of getLoginUser() is dereferenced
            // without a check.
            userId = AppContext.getInstance().getLoginUser().getUserId();
            refreshFragment();
        } else {
            Logger.e(TAG, "onSecTabClick error position:" + newPosition);
        }

    }

    @Override
    public void onPopupSelected(String tag, String content) {
        // Either popup choice also clears userId, which leaves "my posts" mode. For example,
        // picking "不限" sets productType to "" and tab 0's title to "不限".
        if (tag.equalsIgnoreCase("supplyDemandType")) {
            productType = content.equalsIgnoreCase("不限") ? "" : content;
            tabLayoutSec.getTitleView(0).setText(content);
            userId = 0;
        } else if (tag.equalsIgnoreCase("sortType")) {
            SDSortType type = SDSortType.findByText(content);
            // Unmatched text keeps the previous sort code, but the tab title below still changes
            // to that text.
            if (type != null) sortType = type.getCode();
            tabLayoutSec.getTitleView(1).setText(content);
            userId = 0;
        }
        // Runs for every tag, including unrecognised ones.
        refreshFragment();
    }

    private void refreshFragment() {
        // Only acts when the current fragment is a SupplyDemandListFragment; otherwise the new
        // values stay only in the fields.
        if (getCurrentFragment() instanceof SupplyDemandListFragment) {
            ((SupplyDemandListFragment) getCurrentFragment()).trigRefresh(sdType, productType, province, city, sortType, userId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case AppRequestCodes.SUPPLY_DEMAND_ADD:
                // Only a successful publish triggers the reload, which keeps the fragment's
                // existing filters.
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
        menu.add(0, Menu.FIRST, 0, R.string.show_add).setIcon(R.mipmap.ic_camera).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        // The request code matches the case in onActivityResult, so a successful publish refreshes
        // the list.
        startActivityForResult(SupplyDemandAddActivity.createIntent(), AppRequestCodes.SUPPLY_DEMAND_ADD);
        return false;
    }
}
