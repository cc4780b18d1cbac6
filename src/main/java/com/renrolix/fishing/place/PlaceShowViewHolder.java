/*
 * Holds the title, badge image and clickable root view of one announcement row. PlaceShowAdapter
 * sets the badge's visibility and the row's click tag on it.
 */
package com.renrolix.fishing.place;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;

public class PlaceShowViewHolder extends BaseViewHolder {
    public final static int layout = R.layout.place_show_item;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;
    @BindView(R.id.root_item_list)
    View rootItemList;

    public PlaceShowViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    /**
     * Normal rows use this form, which always passes isItem true. PlaceShowAdapter uses the
     * two-argument form with false for headers and footers.
     */
    public PlaceShowViewHolder(View itemView) {
        super(itemView, true);
    }
}
