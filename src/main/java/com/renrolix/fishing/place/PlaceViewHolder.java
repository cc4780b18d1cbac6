/*
 * Holds the rating bar, icon, titles, content area, arrow and root view of one row in the fishing
 * place list, from the place_item layout.
 */
package com.renrolix.fishing.place;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hedgehog.ratingbar.RatingBar;
import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 钓场列表ViewHolder
 */

public class PlaceViewHolder extends BaseViewHolder {
    public final static int layout = R.layout.place_item;

    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.row_icon)
    ImageView rowIcon;
    @BindView(R.id.row_title)
    TextView rowTitle;
    @BindView(R.id.row_sectitle)
    TextView rowSectitle;
    @BindView(R.id.content)
    AutoRelativeLayout content;
    @BindView(R.id.row_arrow)
    ImageView rowArrow;
    @BindView(R.id.root_item_list)
    View rootItemList;

    public PlaceViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    /**
     * Normal rows use this form, which always passes isItem true. The two-argument form lets a
     * caller pass false instead.
     */
    public PlaceViewHolder(View itemView) {
        super(itemView, true);
    }
}
