package com.renrolix.bone.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renrolix.bone.R;

/**
 * A screen showing one fragment in R.id.fragment_container.
 */
public abstract class SingleFragmentActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.bone_single_fragment;
    }

    protected abstract Fragment getContentFragment();

    @Override
    void initContent(Bundle savedInstanceState) {
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, getContentFragment()).commit();
        }
    }

    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    /**
     * Results of requests the activity started go on to the fragment too; those the fragment
     * started (request index in the high bits) reach it through super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getCurrentFragment();
        if ((requestCode >> 16) == 0 && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
