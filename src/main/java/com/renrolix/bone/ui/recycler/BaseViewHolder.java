package com.renrolix.bone.ui.recycler;

import android.view.View;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

import butterknife.ButterKnife;

/**
 * Row holders pass isItem true and get their @BindView fields bound; header and footer holders
 * pass false and are not bound.
 */
public class BaseViewHolder extends UltimateRecyclerviewViewHolder {
    final boolean isItem;

    public BaseViewHolder(View itemView, boolean isItem) {
        super(itemView);
        this.isItem = isItem;
        if (isItem) {
            ButterKnife.bind(this, itemView);
        }
    }
}
