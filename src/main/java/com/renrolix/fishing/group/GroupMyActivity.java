package com.renrolix.fishing.group;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.Intents;

/**
 * Description：我的鱼会
 */

public class GroupMyActivity extends SingleFragmentActivity {

    public static Intent createIntent() {
        return new Intents.Builder("GROUP.MY")
                .toIntent();
    }

    @Override
    protected Fragment getContentFragment() {
        return GroupListMyFragment.newInstance();
    }

    @Override
    protected void addMenuItem(Menu menu) {
        // Menu.FIRST is what routes a tap on this item to onFirstMenuSelected.
        menu.add(0, Menu.FIRST, 0,
                R.string.group).setShowAsAction(
                MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        // Uses the same request code, GROUP_JOIN, that the group list fragments check. The full
        // group list reports RESULT_OK after a show returns OK.
        startActivityForResult(GroupActivity.createIntent(), AppRequestCodes.GROUP_JOIN);
        return super.onFirstMenuSelected(item);
    }
}
