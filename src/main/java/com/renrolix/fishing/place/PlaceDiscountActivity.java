/*
 * Hosts the discount list for one place, taking the place id from the launching intent and passing
 * it to the list fragment.
 */
package com.renrolix.fishing.place;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;

public class PlaceDiscountActivity extends SingleFragmentActivity {

    private long id;

    public static Intent createIntent(long id) {
        return new Intents.Builder("PLACE.DISCOUNT.LIST").id(id).toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.single_fragment_white;
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected Fragment getContentFragment() {
        return PlaceDiscountListFragment.newInstance(id);
    }

    @Override
    protected void beforeContentView() {
        super.beforeContentView();
        // getContentFragment passes this field on, so it must be set before that call.
        id = getLongExtra(Intents.EXTRA_ID);
    }
}
