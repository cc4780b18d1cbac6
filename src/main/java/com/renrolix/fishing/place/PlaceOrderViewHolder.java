/*
 * Holds the views of one place order row. Every id bound here must exist in the row layout it
 * wraps, because PlaceOrderViewHolder_ViewBinding looks up each one as required.
 */
package com.renrolix.fishing.place;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;

public class PlaceOrderViewHolder extends BaseViewHolder {
    /**
     * A second row layout, offered next to layout, for income rows.
     */
    public final static int layout = R.layout.place_order_item;
    public final static int layout_income = R.layout.place_order_income_item;
    @BindView(R.id.row_icon)
    ImageView rowIcon;
    @BindView(R.id.row_title)
    TextView rowTitle;
    @BindView(R.id.row_subtitle)
    TextView rowSubtitle;
    @BindView(R.id.row_subtitle2)
    TextView rowSubtitle2;
    @BindView(R.id.row_sectitle)
    TextView rowSectitle;
    @BindView(R.id.row_arrow)
    TextView rowArrow;
    @BindView(R.id.root_item_list)
    View rootItemList;
    @BindView(R.id.view_arrow)
    View viewArrow;

    public PlaceOrderViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    /**
     * This form always passes isItem true; the two-argument form lets a caller pass false.
     */
    public PlaceOrderViewHolder(View itemView) {
        super(itemView, true);
    }
}
