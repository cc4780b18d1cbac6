/*
 * Supplies the four leaderboard tabs as two lists, one of titles and one of pages, which the base
 * adapter pairs by position.
 */
package com.renrolix.fishing.user;

import android.support.v4.app.FragmentActivity;

import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.bone.ui.tab.TabFragmentPagerAdapter;
import com.renrolix.fishing.R;

public class TopFragmentAdapter extends TabFragmentPagerAdapter {

    public TopFragmentAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void initTabEntities() {
        mTabEntities.add(new TabEntity(activity.getString(R.string.top_all)));
        mTabEntities.add(new TabEntity(activity.getString(R.string.top_province)));
        mTabEntities.add(new TabEntity(activity.getString(R.string.top_city)));
        mTabEntities.add(new TabEntity(activity.getString(R.string.my)));
    }

    /**
     * The order must match initTabEntities entry by entry: the all, province and city lists, then
     * the user's own ranks. The region strings given here are sent to the server unchanged as the
     * region field.
     */
    @Override
    protected void initFragments() {
        super.initFragments();
        mFragments.add(TopListFragment.newInstance("all"));
        mFragments.add(TopListFragment.newInstance("province"));
        mFragments.add(TopListFragment.newInstance("city"));
        mFragments.add(TopMyFragment.newInstance());
    }

}
