/*
 * Hosts the full group list as a single-fragment screen: the content is a GroupListFragment on the
 * white single-fragment layout, with dark status-bar icons.
 */
package com.renrolix.fishing.group;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;

/**
 * Description：全部鱼会
 */

public class GroupActivity extends SingleFragmentActivity {
    public static Intent createIntent() {
        // The intent holds only the "GROUP.MAIN" action and no extras, so the screen needs no
        // input.
        return new Intents.Builder("GROUP.MAIN")
                .toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.single_fragment_white;
    }

    @Override
    protected Fragment getContentFragment() {
        return GroupListFragment.newInstance();
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }
}
