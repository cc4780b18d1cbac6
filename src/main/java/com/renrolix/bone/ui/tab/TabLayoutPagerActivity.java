/*
 * Links a CommonTabLayout to a ViewPager whose adapter and tab entries come from createAdapter. A
 * tab tap and a page swipe both go to setCurrentItem, which moves the pager and then the tab
 * strip. The changingItem flag stops the page listener from running setCurrentItem again while the
 * pager is being moved from inside it.
 */
package com.renrolix.bone.ui.tab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.renrolix.bone.R;
import com.renrolix.bone.ui.BaseActivity;

/**
 * A screen of tabs (R.id.tab_layout) over pages (R.id.pager). Every change of page goes through
 * setCurrentItem.
 */
public abstract class TabLayoutPagerActivity<A extends TabFragmentPagerAdapter> extends BaseActivity {
    protected A adapter;
    private ViewPager pager;
    private CommonTabLayout tabLayout;
    /**
     * Set while setCurrentItem moves the pager, so that the page listener does not call it again.
     */
    private boolean changingItem;

    @Override
    protected int getLayoutId() {
        return R.layout.bone_tab_layout_pager;
    }

    protected abstract A createAdapter();

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // The adapter has to exist before the tab data is read from it.
        adapter = createAdapter();
        pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabData(adapter.getTabEntities());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!changingItem) {
                    // A swipe comes in here with the flag clear, and setCurrentItem then moves the
                    // tab strip to match.
                    setCurrentItem(position);
                }
            }
        });
    }

    protected void setCurrentItem(int position) {
        // ViewPager can call onPageSelected from inside setCurrentItem. The flag makes that nested
        // call skip the listener.
        changingItem = true;
        pager.setCurrentItem(position);
        changingItem = false;
        tabLayout.setCurrentTab(position);
    }

    protected Fragment getFragment() {
        // Returns the fragment the adapter holds for the page now showing.
        return adapter.getItem(pager.getCurrentItem());
    }
}
