/*
 * Single-fragment screen that lists users of one kind, selected by a type string. The type and the
 * group id come from the launching intent. They choose the screen title and are passed on to
 * UserListFragment.
 */
package com.renrolix.fishing.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.constant.Intents;

public class UserListActivity extends SingleFragmentActivity {
    String type;
    long groupId;

    public static Intent createIntent(String type) {
        return new Intents.Builder("USER.LIST").type(type).toIntent();
    }

    /**
     * Only this overload adds a group id; the other overload leaves EXTRA_GROUP_ID unset.
     */
    public static Intent createIntent(String type, long groupId) {
        return new Intents.Builder("USER.LIST").type(type).groupId(groupId).toIntent();
    }

    @Override
    protected void beforeContentView() {
        super.beforeContentView();
        type = getStringExtra(Intents.EXTRA_TYPE);
        groupId = getLongExtra(Intents.EXTRA_GROUP_ID);
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // Types are matched ignoring case, and any other type keeps the default title. The intent
        // must carry a type, because it is dereferenced here.
        if (type.equalsIgnoreCase("nearby")) {
            setTitle("附近钓友");
        } else if (type.equalsIgnoreCase("place_follow")) {
            setTitle("钓点关注人员");
        } else if (type.equalsIgnoreCase("group_join")) {
            setTitle("渔友圈加入人员");
        } else if (type.equalsIgnoreCase("fishdate_join")) {
            setTitle("约钓报名人员");
        }
    }

    @Override
    protected Fragment getContentFragment() {
        return UserListFragment.newInstance(type, groupId);
    }
}
