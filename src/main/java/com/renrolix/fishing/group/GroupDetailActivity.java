/*
 * Hosts a GroupDetailFragment with dark status-bar icons, opened by a bare "GROUP.DETAIL" action
 * intent with no extras. Unlike GroupActivity, it keeps the base class layout.
 */
package com.renrolix.fishing.group;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.constant.Intents;

public class GroupDetailActivity extends SingleFragmentActivity {

    public static Intent createIntent() {
        return new Intents.Builder("GROUP.DETAIL")
                .toIntent();
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected Fragment getContentFragment() {
        return GroupDetailFragment.newInstance();
    }
}
