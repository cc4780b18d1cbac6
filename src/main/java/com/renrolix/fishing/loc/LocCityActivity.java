/*
 * Hosts the city picker: createIntent builds an Intent from the "LOC_CITY" key, and the screen
 * shows one fresh LocCityFragment on a white single-fragment layout with dark status-bar icons.
 */
package com.renrolix.fishing.loc;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.R;

/**
 * 市
 *
 */
public class LocCityActivity extends SingleFragmentActivity {

    /**
     * 创建打开城市选择页的 Intent
     */
    public static Intent createIntent() {
        return new Intents.Builder("LOC_CITY").toIntent();
    }


    @Override
    protected Fragment getContentFragment() {
        return LocCityFragment.newInstance();
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.single_fragment_white;
    }
}
