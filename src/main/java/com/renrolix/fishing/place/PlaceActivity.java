/*
 * Lists fishing places in a PlaceListFragment under four filter tabs: area, sort order, place type
 * and charge type. Tapping a tab builds its ListPopup on first use and shows it below the divider.
 * A pick comes back through onPopupSelected with the popup's tag, which updates one filter string
 * and that tab's title. The list is then refreshed with all four filters. The menu opens
 * PlaceAddActivity for a result, and an OK result reloads the list.
 */
package com.renrolix.fishing.place;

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
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.ChargeType;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.constant.PlaceSortType;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.db.District;
import com.renrolix.fishing.db.DistrictService;
import com.renrolix.fishing.view.ListPopup;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PlaceActivity extends BaseTabPopupActivity {
    /**
     * The location selected in AppContext; its name is used as the city when listing districts for
     * the area popup.
     */
    District selectLoc;
    /**
     * The type extra from the intent, passed unchanged to the list fragment.
     */
    private String chooseType;

    /**
     * Each popup stays null until its tab is first tapped and is then reused, so its items are
     * built only once per activity.
     */
    ListPopup mCountyPopup;
    ListPopup mSortTypePopup;
    ListPopup mPlaceTypePopup;
    ListPopup mChargeTypePopup;

    /**
     * An empty string means no filter. sortType starts at the DISTANCE code, matching the initial
     * "离我最近" tab title.
     */
    private String county = "";
    private String sortType = PlaceSortType.DISTANCE.getCode();
    private String placeType = "";
    private String chargeType = "";

    public static Intent createIntent() {
        return new Intents.Builder("PLACE.MAIN")
                .toIntent();
    }

    public static Intent createIntent(String type) {
        return new Intents.Builder("PLACE.MAIN")
                .type(type).toIntent();
    }

    @Override
    protected void beforeContentView() {
        super.beforeContentView();
        chooseType = getStringExtra(Intents.EXTRA_TYPE);
        selectLoc = AppContext.getInstance().getSelectedLoc();
    }

    @Override
    protected Fragment getContentFragment() {
        // The fragment is built from the filter values held at this moment; later changes reach it
        // only through refreshFragment.
        return PlaceListFragment.newInstance(chooseType, county,
                sortType, placeType, chargeType);
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        divider.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("区域"));
        mTabEntities.add(new TabEntity("离我最近"));
        mTabEntities.add(new TabEntity("钓点类型"));
        mTabEntities.add(new TabEntity("收费类型"));
        tabLayout.setTabData(mTabEntities);

        // Select and reselect both open the popup, so tapping the tab that is already current
        // opens its list again.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onTabClick(position);
            }

            @Override
            public void onTabReselect(int position) {
                onTabClick(position);
            }
        });
    }

    @Override
    protected void onTabClick(int newPosition) {
        // Positions follow the order the tab entities were added in afterContentView: 0 area, 1
        // sort, 2 place type and 3 charge type.
        if (newPosition == 0) {
            if (mCountyPopup == null) {
                List<String> types = new ArrayList<>();
                // Every list except the sort list starts with "全部" as its all option, which
                // onPopupSelected turns back into an empty filter.
                types.add("全部");
                types.addAll(DistrictService.getDistrictListByCity(selectLoc.getName()));
                // The tag given to each popup must match the string onPopupSelected compares
                // against, or picks from that popup change nothing but still trigger a refresh.
                mCountyPopup = new ListPopup(this, types.toArray(new String[]{}), "county");
            }
            mCountyPopup.show(divider);
        } else if (newPosition == 1) {
            if (mSortTypePopup == null) {
                mSortTypePopup = new ListPopup(this, PlaceSortType.getAllText(), "sortType");
            }
            mSortTypePopup.show(divider);
        } else if (newPosition == 2) {
            if (mPlaceTypePopup == null) {
                List<String> types = new ArrayList<>();
                types.add("全部");
                types.addAll(CfgService.getCfgContent("placeType"));
                mPlaceTypePopup = new ListPopup(this, types.toArray(new String[]{}), "placeType");
            }
            mPlaceTypePopup.show(divider);
        } else if (newPosition == 3) {
            if (mChargeTypePopup == null) {
                List<String> types = new ArrayList<>();
                types.add("全部");
                types.addAll(ChargeType.getAllTextArray());
                mChargeTypePopup = new ListPopup(this, types.toArray(new String[]{}), "chargeType");
            }
            mChargeTypePopup.show(divider);
        } else {
            Logger.e(TAG, "onTabClick error position:" + newPosition);
        }
    }

    @Override
    public void onPopupSelected(String tag, String content) {
        if (tag.equalsIgnoreCase("county")) {
            // "全部" clears the area filter; any other entry is used as the district text itself.
            county = content.equalsIgnoreCase("全部") ? "" : content;
            tabLayout.getTitleView(0).setText(content);
        } else if (tag.equalsIgnoreCase("sortType")) {
            // The sort text is mapped back to its code. Unknown text keeps the previous sort while
            // the tab title still changes to the picked text.
            PlaceSortType type = PlaceSortType.findByText(content);
            if (type != null) {
                sortType = type.getCode();
            }
            tabLayout.getTitleView(1).setText(content);
        } else if (tag.equalsIgnoreCase("placeType")) {
            placeType = content.equalsIgnoreCase("全部") ? "" : content;
            tabLayout.getTitleView(2).setText(content);
        } else if (tag.equalsIgnoreCase("chargeType")) {
            // The charge filter holds the matched type's id as a string; when findByText returns
            // null, the filter is cleared.
            ChargeType type = ChargeType.findByText(content);
            if (type != null) {
                chargeType = String.valueOf(type.getId());
            } else {
                chargeType = "";
            }
            tabLayout.getTitleView(3).setText(content);
        }

        // Runs after every pick, including tags that match no branch, so the list reloads with the
        // current filters.
        refreshFragment();
    }

    private void refreshFragment() {
        // New filters reach only a PlaceListFragment; any other current fragment is left as it is.
        if (getCurrentFragment() instanceof PlaceListFragment) {
            ((PlaceListFragment) getCurrentFragment()).trigRefresh(county,
                    sortType, placeType, chargeType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // PLACE_ADD is the request code used in onFirstMenuSelected. A successful add reloads
            // the list.
            case AppRequestCodes.PLACE_ADD:
                if (resultCode == RESULT_OK) {
                    // A successful add reloads the list through the generic refresh, which keeps
                    // the fragment's current filters.
                    if (getCurrentFragment() instanceof RecyclerViewFragment) {
                        ((RecyclerViewFragment) getCurrentFragment()).onFireRefresh();
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void addMenuItem(Menu menu) {
        // Adds one always-visible action item; onFirstMenuSelected opens the add screen with the
        // PLACE_ADD request code.
        menu.add(Menu.NONE, Menu.FIRST + 0, Menu.NONE, R.string.place_add)
                .setIcon(R.mipmap.ic_more_blue)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        startActivityForResult(PlaceAddActivity.createIntent(), AppRequestCodes.PLACE_ADD);
        return false;
    }
}
