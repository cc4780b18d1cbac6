/*
 * Supplies two follow tabs to the pager, each backed by a UserListFragment created with its own
 * key.
 */
package com.renrolix.fishing.user;

import android.support.v4.app.FragmentActivity;

import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.bone.ui.tab.TabFragmentPagerAdapter;
import com.renrolix.fishing.R;

public class FollowFragmentAdapter extends TabFragmentPagerAdapter {
    public FollowFragmentAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void initTabEntities() {
        mTabEntities.add(new TabEntity(activity.getString(R.string.follow_my)));
        mTabEntities.add(new TabEntity(activity.getString(R.string.follow_me)));
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        // Fragments are added in the same order as the tab titles in initTabEntities, so tab i
        // shows fragment i; reordering one list without the other mismatches them.
        mFragments.add(UserListFragment.newInstance("follow_my"));
        mFragments.add(UserListFragment.newInstance("follow_me"));
    }
}
