/*
 * Screen that lists the user's withdrawal bank cards. It uses the cards layout and hosts a new
 * CardListFragment as its content. createIntent builds its intent from "USER.ACCOUNT.CARDS".
 */
package com.renrolix.fishing.pay;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;

/**
 * 提现账号
 */
public class CardsActivity extends SingleFragmentActivity {

    public static Intent createIntent() {
        return new Intents.Builder("USER.ACCOUNT.CARDS").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cards;
    }

    @Override
    protected Fragment getContentFragment() {
        return CardListFragment.newInstance();
    }

}
