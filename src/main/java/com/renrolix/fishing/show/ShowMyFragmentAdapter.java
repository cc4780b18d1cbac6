/*
 * Builds the two tabs of the user's own catch lists, published and saved, each backed by a
 * ShowMyListFragment with its own list type.
 */
package com.renrolix.fishing.show;

import android.support.v4.app.FragmentActivity;

import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.bone.ui.tab.TabFragmentPagerAdapter;

/**
 * Show列表页，通过Tab来区分
 * 1. 我发布的
 * 2. 我收藏的
 */
public class ShowMyFragmentAdapter extends TabFragmentPagerAdapter {

    public ShowMyFragmentAdapter(FragmentActivity context) {
        super(context);
    }

    @Override
    protected void initTabEntities() {
        mTabEntities.add(new TabEntity("我发布的"));
        mTabEntities.add(new TabEntity("我收藏的"));
    }

    @Override
    protected void initFragments() {
        super.initFragments();

        // The type strings "my_add" and "my_collect" are passed to the server as the list kind, in
        // the same order as the tabs.
        mFragments.add(ShowMyListFragment.newInstance("my_add"));
        mFragments.add(ShowMyListFragment.newInstance("my_collect"));
    }
}
