/*
 * Tabbed screen of the user's own fishing dates: it supplies DateMyFragmentAdapter to the pager, a
 * white tab layout and dark status icons, and is opened through an intent built by Intents.Builder
 * from "DATE.MY".
 */
package com.renrolix.fishing.date;

import android.content.Intent;

import com.renrolix.bone.ui.tab.TabLayoutPagerActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;

/**
 * 约钓-我的约钓
 */
public class DateMyActivity extends TabLayoutPagerActivity<DateMyFragmentAdapter> {

    public static Intent createIntent() {
        return new Intents.Builder("DATE.MY").toIntent();

    }

    @Override
    protected DateMyFragmentAdapter createAdapter() {
        return new DateMyFragmentAdapter(this);
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab_layout_pager_white;
    }
}
