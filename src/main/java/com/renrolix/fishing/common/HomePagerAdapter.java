/*
 * Supplies the home screen's three bottom tabs to TabFragmentPagerAdapter. initTabEntities gives
 * the titles and initFragments the matching fragments, and the two are paired by list index.
 */
package com.renrolix.fishing.common;

import android.support.v4.app.FragmentActivity;

import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.bone.ui.tab.TabFragmentPagerAdapter;
import com.renrolix.fishing.place.CityFragment;
import com.renrolix.fishing.show.HomeFragment;
import com.renrolix.fishing.user.ProfileFragment;

/**
 * 首页底部三个标签
 */
public class HomePagerAdapter extends TabFragmentPagerAdapter {

    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void initTabEntities() {
        // Order is fixed by HomeActivity.setCurrentItem: feed, places in city, me.
        mTabEntities.add(new TabEntity("首页"));
        mTabEntities.add(new TabEntity("钓场"));
        mTabEntities.add(new TabEntity("我的"));
    }

    @Override
    protected void initFragments() {
        // Base setup runs first, then the three fragments are appended in the same order as the
        // titles. So index 1 shows CityFragment under the second tab.
        super.initFragments();
        mFragments.add(HomeFragment.newInstance());
        mFragments.add(CityFragment.newInstance());
        mFragments.add(ProfileFragment.newInstance());
    }
}
