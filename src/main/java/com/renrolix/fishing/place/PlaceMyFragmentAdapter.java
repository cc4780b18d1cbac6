/*
 * Supplies the two tabs of the "my places" screen, places the user published and places the user
 * follows. Titles and fragments are added in the same order, so index 0 pairs with my_add and
 * index 1 with my_collect.
 */
package com.renrolix.fishing.place;

import android.support.v4.app.FragmentActivity;

import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.bone.ui.tab.TabFragmentPagerAdapter;

public class PlaceMyFragmentAdapter extends TabFragmentPagerAdapter {

  public PlaceMyFragmentAdapter(FragmentActivity context) {
    super(context);
  }

  @Override
  protected void initTabEntities() {
    mTabEntities.add(new TabEntity("我发布的"));
    mTabEntities.add(new TabEntity("我关注的"));
  }

  @Override
  protected void initFragments() {
    super.initFragments();
    mFragments.add(PlaceMyListFragment.newInstance("my_add"));
    mFragments.add(PlaceMyListFragment.newInstance("my_collect"));
  }
}
