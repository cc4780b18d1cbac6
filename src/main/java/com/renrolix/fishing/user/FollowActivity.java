/*
 * Shows a tabbed pager whose tabs and pages come from FollowFragmentAdapter, plus one action-bar
 * item that opens the user list for nearby users.
 */
package com.renrolix.fishing.user;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.renrolix.bone.ui.tab.TabLayoutPagerActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;

public class FollowActivity
        extends TabLayoutPagerActivity<FollowFragmentAdapter> {
    public static Intent createIntent() {
        return new Intents.Builder("USER.FOLLOW").toIntent();
    }

    @Override
    protected FollowFragmentAdapter createAdapter() {
        return new FollowFragmentAdapter(this);
    }

    @Override
    protected void addMenuItem(Menu menu) {
        // The item is always shown as an action in the bar.
        menu.add(0, Menu.FIRST, 0, R.string.friend_nearby)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        // Opens UserListActivity with the key "nearby", the same kind of string key that the
        // follow tabs pass to UserListFragment.
        startActivity(UserListActivity.createIntent("nearby"));
        return false;
    }
}
