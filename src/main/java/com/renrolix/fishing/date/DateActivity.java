/*
 * Shows the list of fishing dates for one start day, with four filter tabs (area, sort order, spot
 * type, charge type) that each open a ListPopup anchored on the divider. The start day arrives as
 * the intent's type extra and, with the filter fields, is handed to DateListFragment when the
 * content fragment is built. Each popup choice comes back through onPopupSelected with the popup's
 * tag, updates one filter field and that tab's title, and refreshFragment then asks the current
 * DateListFragment to reload with all five values. The menu action opens DateAddActivity, and a
 * RESULT_OK reply refreshes the list and is passed on as this screen's own result.
 */
package com.renrolix.fishing.date;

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

/**
 * @Description: Tab约钓 引用三方Tab代码
 */
public class DateActivity extends BaseTabPopupActivity {

    /**
     * Day string from the intent; it feeds the title, the fragment, every refresh and the add
     * screen.
     */
    protected String startDatetime;
    /**
     * Starts as the distance sort's code and changes only when the chosen popup text matches a
     * PlaceSortType.
     */
    protected String sortType = PlaceSortType.DISTANCE.getCode();//排序方式
    /**
     * Null until an area is picked; picking 全部 stores an empty string, not null.
     */
    protected String county;//区域
    protected String placeType;//钓点类型
    /**
     * Holds the matched ChargeType id as a string, or an empty string when the chosen text matches
     * no ChargeType.
     */
    protected String chargeType;//收费类型
    /**
     * Its name is the city whose districts fill the area popup, so it must be non-null by the
     * first tap on tab 0.
     */
    District selectedLoc;
    /**
     * Each popup is built on the first tap of its tab and then reused, so its items are fixed from
     * that point on.
     */
    ListPopup mChargeTypePopup;
    ListPopup mPlaceTypePopup;
    ListPopup mSortTypePopup;
    ListPopup mCountyPopup;


    /**
     * The start day travels in the intent's type slot and is read back through Intents.EXTRA_TYPE
     * in beforeContentView.
     */
    public static Intent createIntent(String startDateTime) {
        return new Intents.Builder("DATE.MAIN").type(startDateTime).toIntent();
    }

    @Override
    protected Fragment getContentFragment() {
        // Only sortType has a value at first; the other filters are still null when the first
        // fragment is built.
        return DateListFragment.newInstance(startDatetime,
                county, sortType, placeType, chargeType);
    }

    @Override
    protected void beforeContentView() {
        // Fills the fields that the title, the fragment and the area popup read afterwards.
        startDatetime = getStringExtra(Intents.EXTRA_TYPE);
        selectedLoc = AppContext.getInstance().getSelectedLoc();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        setTitle(startDatetime + "约钓");
        divider.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        // The order of these four entries fixes positions 0 to 3, which onTabClick branches on and
        // onPopupSelected uses as getTitleView indexes.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("区域"));
        mTabEntities.add(new TabEntity("离我最近"));
        mTabEntities.add(new TabEntity("钓点类型"));
        mTabEntities.add(new TabEntity("收费类型"));
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onTabClick(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselect also calls onTabClick, so tapping the tab that is already current opens
                // its popup again.
                onTabClick(position);
            }
        });
    }

    @Override
    protected void onTabClick(int newPosition) {
        if (newPosition == 0) {
            if (mCountyPopup == null) {
                List<String> types = new ArrayList<>();
                types.add("全部");
                // The district names of the selected city follow a leading 全部 entry.
                types.addAll(DistrictService.getDistrictListByCity(selectedLoc.getName()));
                // The tag "county" is the key that onPopupSelected matches to know which filter
                // changed.
                mCountyPopup = new ListPopup(this, types.toArray(new String[]{}), "county");
            }
            mCountyPopup.show(divider);
        } else if (newPosition == 1) {
            if (mSortTypePopup == null) {
                // Unlike the other three popups, the sort list has no 全部 entry.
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
            // Any other position is only logged and no popup opens.
            Logger.e(TAG, "onTabClick error position:" + newPosition);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onPopupSelected(String tag, String content) {
        // Tags are compared ignoring case against the ones given to the popups in onTabClick.
        if (tag.equalsIgnoreCase("county")) {
            county = content.equalsIgnoreCase("全部") ? "" : content;
            // The tab shows the chosen text as it is, 全部 included.
            tabLayout.getTitleView(0).setText(content);
        } else if (tag.equalsIgnoreCase("sortType")) {
            // Text with no matching sort type leaves the previous sort code in place while the
            // title still changes.
            PlaceSortType sortType = PlaceSortType.findByText(content);
            if (sortType != null) {
                this.sortType = sortType.getCode();
            }
            tabLayout.getTitleView(1).setText(content);
        } else if (tag.equalsIgnoreCase("placeType")) {
            placeType = content.equalsIgnoreCase("全部") ? "" : content;
            tabLayout.getTitleView(2).setText(content);
        } else if (tag.equalsIgnoreCase("chargeType")) {
            // A match is sent as its numeric id in string form, for example id 2 becomes "2"; any
            // unmatched text clears the filter.
            ChargeType chargeType = ChargeType.findByText(content);
            if (chargeType != null) {
                this.chargeType = String.valueOf(chargeType.getId());
            } else {
                this.chargeType = "";
            }
            tabLayout.getTitleView(3).setText(content);
        }
        // Runs for every tag, so even an unknown tag triggers a reload with the current values.
        refreshFragment();

    }

    private void refreshFragment() {
        // When the current fragment is not a DateListFragment, a choice only updates the fields
        // and titles.
        if (getCurrentFragment() instanceof DateListFragment) {
            ((DateListFragment) getCurrentFragment()).trigRefresh(startDatetime,
                    county, sortType, placeType, chargeType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case AppRequestCodes.DATE_ADD:
                // The result code is passed on whatever it is, so the screen that opened this one
                // also learns whether a date was published.
                setResult(resultCode);
                if (resultCode == RESULT_OK) {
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
        menu.add(0, Menu.FIRST, 0, R.string.date_add)
                .setIcon(R.mipmap.ic_more_blue)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        // Passes the same start day so the new date is for the day this list shows; DATE_ADD
        // routes the reply to onActivityResult above.
        startActivityForResult(DateAddActivity.createIntent(startDatetime),
                AppRequestCodes.DATE_ADD);
        return false;
    }
}
