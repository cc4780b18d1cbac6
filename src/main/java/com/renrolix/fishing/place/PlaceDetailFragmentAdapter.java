/*
 * Supplies a two-tab pager: initTabEntities adds the two tab titles, and initFragments adds one
 * ShowMyListFragment per tab, built with my_add and my_collect, so titles and fragments pair up by
 * index.
 */
package com.renrolix.fishing.place;

import android.support.v4.app.FragmentActivity;

import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.bone.ui.tab.TabFragmentPagerAdapter;
import com.renrolix.fishing.show.ShowMyListFragment;

public class PlaceDetailFragmentAdapter extends TabFragmentPagerAdapter {

    public PlaceDetailFragmentAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void initTabEntities() {
        mTabEntities.add(new TabEntity("消费点评"));
        mTabEntities.add(new TabEntity("交流区"));
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        mFragments.add(ShowMyListFragment.newInstance("my_add"));
        mFragments.add(ShowMyListFragment.newInstance("my_collect"));
    }
}
