/*
 * Hosts the user's own supply/demand pages in a tabbed pager, with tabs and pages supplied by
 * SupplyDemandMyFragmentAdapter; createIntent builds the launch intent from the action
 * "SUPPLY_DEMAND.MY".
 */
package com.renrolix.fishing.supplydemand;

import android.content.Intent;

import com.renrolix.bone.ui.tab.TabLayoutPagerActivity;
import com.renrolix.fishing.constant.Intents;

/**
 * 我的供求
 *
 */
public class SupplyDemandMyActivity extends TabLayoutPagerActivity<SupplyDemandMyFragmentAdapter> {
    /**
     * create intent
     *
     * @return intent
     */
    public static Intent createIntent() {
        return new Intents.Builder("SUPPLY_DEMAND.MY").toIntent();
    }

    @Override
    protected SupplyDemandMyFragmentAdapter createAdapter() {
        return new SupplyDemandMyFragmentAdapter(this);
    }
}
