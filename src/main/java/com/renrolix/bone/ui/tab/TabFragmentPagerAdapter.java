/*
 * Holds the tab entries and their page fragments for a ViewPager. The constructor fills both lists
 * by calling the subclass hooks, tabs first. The pager reads its pages and page count from
 * mFragments, while the tab strip reads mTabEntities, so the two lists must stay the same length
 * and order.
 */
package com.renrolix.bone.ui.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a TabLayoutPagerActivity; subclasses fill the tabs and the fragments in the same order.
 */
public abstract class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    protected FragmentActivity activity;
    protected ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    protected List<Fragment> mFragments = new ArrayList<>();

    public TabFragmentPagerAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        // These hooks run inside the super constructor chain, before any subclass field
        // initialisers. Overrides may rely only on activity and the two inherited lists.
        initTabEntities();
        initFragments();
    }

    protected abstract void initTabEntities();

    protected void initFragments() {
        // Overrides call super first and then add one fragment per tab.
        mFragments.clear();
    }

    public ArrayList<CustomTabEntity> getTabEntities() {
        return mTabEntities;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment instance stored in the list is returned for the pager to show.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
