/*
 * Supplies the two tabs of the "my supply/demand" pager. Tab entities and fragments are added in
 * the same order, so index 0 pairs "我发布的" with the "my_add" list and index 1 pairs "我收藏的" with
 * "my_collect".
 */
package com.renrolix.fishing.supplydemand;

import android.support.v4.app.FragmentActivity;

import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.bone.ui.tab.TabFragmentPagerAdapter;

/**
 * 我的供求分页
 *
 */
public class SupplyDemandMyFragmentAdapter extends TabFragmentPagerAdapter {

    public SupplyDemandMyFragmentAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void initTabEntities() {
        mTabEntities.add(new TabEntity("我发布的"));
        mTabEntities.add(new TabEntity("我收藏的"));
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        mFragments.add(SupplyDemandMyListFragment.newInstance("my_add"));
        mFragments.add(SupplyDemandMyListFragment.newInstance("my_collect"));
    }
}
