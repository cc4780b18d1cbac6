package com.renrolix.bone.ui;

import com.renrolix.bone.R;

/**
 * Progress placeholder, shown until replaceFragment swaps in the real content.
 */
public class LoadingFragment extends BaseFragment {
    public static LoadingFragment newInstance() {
        return new LoadingFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.bone_loading;
    }
}
