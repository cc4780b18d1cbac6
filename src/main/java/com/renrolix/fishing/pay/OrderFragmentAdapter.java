package com.renrolix.fishing.pay;

import android.support.v4.app.FragmentActivity;

import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.bone.ui.tab.TabFragmentPagerAdapter;
import com.renrolix.fishing.place.PlaceOrderMyListFragment;

public class OrderFragmentAdapter extends TabFragmentPagerAdapter {

    public OrderFragmentAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void initTabEntities() {
        // Titles pair by position with the fragments from initFragments, so both lists must keep
        // the same order.
        mTabEntities.add(new TabEntity("我的收入"));
        mTabEntities.add(new TabEntity("我的支出"));
    }

    @Override
    protected void initFragments() {
        // The base class fills its part first, and the two list fragments follow.
        super.initFragments();
        mFragments.add(PlaceOrderMyListFragment.newInstance("my_income"));
        mFragments.add(PlaceOrderMyListFragment.newInstance("my_order"));
    }
}
