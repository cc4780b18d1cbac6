/*
 * Tabbed leaderboard screen opened by the "USER.TOP" intent; all of its tabs and pages come from
 * TopFragmentAdapter.
 */
package com.renrolix.fishing.user;

import android.content.Intent;

import com.renrolix.bone.ui.tab.TabLayoutPagerActivity;
import com.renrolix.fishing.constant.Intents;

public class TopActivity extends TabLayoutPagerActivity<TopFragmentAdapter> {


    public static Intent createIntent() {
        return new Intents.Builder("USER.TOP").toIntent();
    }

    @Override
    protected TopFragmentAdapter createAdapter() {
        return new TopFragmentAdapter(this);
    }

}
