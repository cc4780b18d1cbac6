/*
 * Hosts a MapLocChooseFragment and initialises the Baidu map SDK with the application context in
 * the beforeContentView hook. createIntent builds its launch intent from the key "MAP.LOC.CHOOSE".
 */
package com.renrolix.bone.loc;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.baidu.mapapi.SDKInitializer;
import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.constant.Intents;

public class MapLocChooseActivity extends SingleFragmentActivity {
    public static Intent createIntent() {
        return new Intents.Builder("MAP.LOC.CHOOSE").toIntent();
    }

    @Override
    protected Fragment getContentFragment() {
        return MapLocChooseFragment.newInstance();
    }

    @Override
    protected void beforeContentView() {
        SDKInitializer.initialize(getApplicationContext());
    }
}
