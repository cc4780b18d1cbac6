/*
 * Tabbed screen of the user's own fishing places, with pages from PlaceMyFragmentAdapter, a white
 * tab layout and dark status bar icons. A menu action opens PlaceAddActivity for a result, and a
 * successful return refreshes whichever page is showing.
 */
package com.renrolix.fishing.place;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.bone.ui.tab.TabLayoutPagerActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.Intents;

/**
 * 钓场--我的
 */
public class PlaceMyActivity extends TabLayoutPagerActivity<PlaceMyFragmentAdapter> {

  public static Intent createIntent() {
    // Opened through the "PLACE.MY" action string rather than by class.
    return new Intents.Builder("PLACE.MY").toIntent();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.tab_layout_pager_white;
  }

  @Override
  protected boolean isDarkStatusIcon() {
    return true;
  }

  @Override
  protected PlaceMyFragmentAdapter createAdapter() {
    return new PlaceMyFragmentAdapter(this);
  }

  /**
   * PLACE_ADD must match the request code used when opening PlaceAddActivity. Only a RESULT_OK
   * return refreshes the visible list, and only when it is a RecyclerViewFragment.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case AppRequestCodes.PLACE_ADD: {
        // A cancelled add leaves the list as it is.
        if(resultCode == RESULT_OK) {
          if(getFragment() instanceof RecyclerViewFragment) {
            ((RecyclerViewFragment) getFragment()).onFireRefresh();
          }
        }
        break;
      }
      default:
        // Other request codes go to the base class, so results meant for it or its fragments still
        // arrive.
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  @Override
  protected void addMenuItem(Menu menu) {
    // Uses id Menu.FIRST, group 0 and order 0; SHOW_AS_ACTION_ALWAYS keeps the item in the action
    // bar instead of the overflow menu.
    menu.add(0, Menu.FIRST, 0, R.string.place_add)
          .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
  }

  @Override
  protected boolean onFirstMenuSelected(MenuItem item) {
    // The result comes back to onActivityResult under PLACE_ADD.
    startActivityForResult(PlaceAddActivity.createIntent(), AppRequestCodes.PLACE_ADD);
    return false;
  }
}
