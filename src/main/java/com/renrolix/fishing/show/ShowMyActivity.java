/*
 * Screen for the user's own catch posts, with tabs for posts they published and posts they saved,
 * supplied by ShowMyFragmentAdapter.
 */
package com.renrolix.fishing.show;

import android.content.Intent;

import com.renrolix.bone.ui.tab.TabLayoutPagerActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;

/**
 * 我的渔获页面
 */

public class ShowMyActivity extends TabLayoutPagerActivity<ShowMyFragmentAdapter> {

    /**
     * The action string "SHOW.MY" is the only thing the intent carries; the screen needs no
     * extras.
     */
    public static Intent createIntent() {
        return new Intents.Builder("SHOW.MY").toIntent();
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
    protected ShowMyFragmentAdapter createAdapter() {
        // A new adapter is built for this activity, and its tabs and fragments are defined there.
        return new ShowMyFragmentAdapter(this);
    }
}
