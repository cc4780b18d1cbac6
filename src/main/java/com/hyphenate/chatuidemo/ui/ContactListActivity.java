/*
 * Activity that hosts a new ContactListFragment as its single content fragment; createIntent
 * builds its launch intent from the key "IM.CONTACT.LIST".
 */
package com.hyphenate.chatuidemo.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.constant.Intents;

public class ContactListActivity extends SingleFragmentActivity {
    public static Intent createIntent() {
        return new Intents.Builder("IM.CONTACT.LIST").toIntent();
    }

    @Override
    protected Fragment getContentFragment() {
        return new ContactListFragment();
    }
}
