/*
 * Tabbed screen of the user's orders. OrderFragmentAdapter supplies the tabs and their fragments,
 * one list for income and one for spending.
 */
package com.renrolix.fishing.pay;

import android.content.Intent;

import com.renrolix.bone.ui.tab.TabLayoutPagerActivity;
import com.renrolix.fishing.constant.Intents;

public class OrderActivity extends TabLayoutPagerActivity<OrderFragmentAdapter> {
    public static Intent createIntent() {
        return new Intents.Builder("USER.ORDER.MY").toIntent();
    }

    @Override
    protected OrderFragmentAdapter createAdapter() {
        return new OrderFragmentAdapter(this);
    }

}
