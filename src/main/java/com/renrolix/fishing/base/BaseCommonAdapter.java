/*
 * Base recycler adapter that gives subclasses a shared click listener for opening a user's profile
 * screen from a list row.
 */
package com.renrolix.fishing.base;

import android.view.View;

import com.renrolix.bone.ui.recycler.BaseRegularAdapter;
import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.fishing.user.UserActivity;

import java.util.List;

public abstract class BaseCommonAdapter<T, B extends BaseViewHolder> extends
        BaseRegularAdapter<T, B> {
    protected View.OnClickListener userOnClickListener = new View
            .OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views that use this listener must carry a Long user id as their tag. The screen
            // starts from mFragment, which only the two-argument constructor sets here.
            mFragment.startActivity(UserActivity.createIntent((Long) v.getTag
                    ()));
        }
    };

    public BaseCommonAdapter(List<T> items) {
        super(items);
    }

    public BaseCommonAdapter(RecyclerViewFragment fragment, List<T>
            items) {
        super(items);
        // mFragment is an inherited field; the single-argument constructor leaves it unset.
        this.mFragment = fragment;
    }
}
