/*
 * Builds the three-tab pager of catch lists, adding tab labels and list fragments in matching
 * order, so tab i shows fragment i.
 */
package com.renrolix.fishing.show;

import android.support.v4.app.FragmentActivity;

import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.bone.ui.tab.TabFragmentPagerAdapter;

/**
 * Show列表页，通过Tab来区分
 */
public class ShowFragmentAdapter extends TabFragmentPagerAdapter {

    public ShowFragmentAdapter(FragmentActivity context) {
        super(context);
    }

    @Override
    protected void initTabEntities() {
        // Tabs for kind, region and mine; their order must match the fragments added below.
        mTabEntities.add(new TabEntity("种类"));
        mTabEntities.add(new TabEntity("区域"));
        mTabEntities.add(new TabEntity("我的"));
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        // Each of the three lists starts with the same query: region "all", empty type and no
        // group or user filter.
        mFragments.add(ShowListFragment.newInstance("all", "", 0, 0));
        mFragments.add(ShowListFragment.newInstance("all", "", 0, 0));
        mFragments.add(ShowListFragment.newInstance("all", "", 0, 0));
    }
}
