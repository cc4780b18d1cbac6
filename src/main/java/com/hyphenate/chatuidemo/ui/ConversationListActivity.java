/*
 * Activity that hosts a new ConversationListFragment as its single content fragment; createIntent
 * builds its launch intent from the key "IM.CONVERSATION.LIST".
 */
package com.hyphenate.chatuidemo.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.constant.Intents;

public class ConversationListActivity extends SingleFragmentActivity {

    public static Intent createIntent() {
        return new Intents.Builder("IM.CONVERSATION.LIST").toIntent();
    }

    @Override
    protected Fragment getContentFragment() {
        return new ConversationListFragment();
    }
}
