/*
 * A fragment that only shows the empty_view layout; newInstance creates it with no arguments or
 * state.
 */
package com.renrolix.fishing.common;

import com.renrolix.bone.ui.BaseFragment;
import com.renrolix.fishing.R;

public class EmptyFragment extends BaseFragment {

    public static EmptyFragment newInstance() {
        return new EmptyFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.empty_view;
    }
}
