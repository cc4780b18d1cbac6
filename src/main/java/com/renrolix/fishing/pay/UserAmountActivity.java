/*
 * Screen for the balance history. It hosts a new AmountListFragment and builds its intent from
 * "USER.AMOUNT.LIST". AccountBalanceActivity opens it from its menu.
 */
package com.renrolix.fishing.pay;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.constant.Intents;

/**
 * 余额详情
 */
public class UserAmountActivity extends SingleFragmentActivity {
    public static Intent createIntent() {
        return new Intents.Builder("USER.AMOUNT.LIST").toIntent();
    }

    @Override
    protected Fragment getContentFragment() {
        return AmountListFragment.newInstance();
    }
}
