/*
 * Settings screen that hosts a single SettingFragment through SingleFragmentActivity. It is
 * started by action-string intent and uses light status bar icons.
 */
package com.renrolix.fishing.user;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.constant.Intents;

/**
 * 系统设置
 */
public class SettingActivity extends SingleFragmentActivity {


    public static Intent createIntent() {
        return new Intents.Builder("USER.SETTING").toIntent();
    }

    @Override
    protected Fragment getContentFragment() {
        // A new fragment instance is built each time the host asks for one.
        return SettingFragment.newInstance();
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return false;
    }
}
