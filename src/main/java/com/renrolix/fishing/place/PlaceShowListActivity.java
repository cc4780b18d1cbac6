/*
 * Hosts a PlaceShowListFragment for one fishing place's announcements, on a white single-fragment
 * layout with dark status bar icons. The place id is read from the intent in beforeContentView and
 * then passed to the fragment in getContentFragment.
 */
package com.renrolix.fishing.place;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;

/**
 * 钓场内的公告
 */


public class PlaceShowListActivity extends SingleFragmentActivity {
    /**
     * Place id; it stays 0 until beforeContentView reads it from the intent.
     */
    private long id;

    public static Intent createIntent(long placeId) {
        return new Intents.Builder("PLACE.SHOW.LIST").id(placeId).toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.single_fragment_white;
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected Fragment getContentFragment() {
        return PlaceShowListFragment.newInstance(id);
    }

    @Override
    protected void beforeContentView() {
        super.beforeContentView();
        id = getLongExtra(Intents.EXTRA_ID);
    }
}
