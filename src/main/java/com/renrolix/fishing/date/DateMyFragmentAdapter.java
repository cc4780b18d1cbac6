/*
 * Defines the three tabs of the my-dates screen, pairing titles 我加入的, 我发布的 and 我收藏的 by index with
 * DateMyListFragment instances for the types my_join, my_add and my_collect.
 */
package com.renrolix.fishing.date;

import android.support.v4.app.FragmentActivity;

import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.bone.ui.tab.TabFragmentPagerAdapter;

public class DateMyFragmentAdapter extends TabFragmentPagerAdapter {

    public DateMyFragmentAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void initTabEntities() {
        mTabEntities.add(new TabEntity("我加入的"));
        mTabEntities.add(new TabEntity("我发布的"));
        mTabEntities.add(new TabEntity("我收藏的"));
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        // Fragments match titles by position, so both lists must stay in the same order.
        mFragments.add(DateMyListFragment.newInstance("my_join"));
        mFragments.add(DateMyListFragment.newInstance("my_add"));
        mFragments.add(DateMyListFragment.newInstance("my_collect"));
    }
}
