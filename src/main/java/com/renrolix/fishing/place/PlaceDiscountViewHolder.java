/*
 * A RecyclerView holder for a full discount row: icon, title, second title, arrow, the clickable
 * root and the content layout. PlaceDiscountViewHolder_ViewBinding writes these fields directly,
 * so they must stay non-private, and the one-argument constructor passes true to the base.
 */
package com.renrolix.fishing.place;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 描述：优惠信息ViewHolder
 */
public class PlaceDiscountViewHolder extends BaseViewHolder {

    public final static int layout = R.layout.place_discount_item;

    @BindView(R.id.row_icon)
    ImageView rowIcon;
    @BindView(R.id.row_title)
    TextView rowTitle;
    @BindView(R.id.row_sectitle)
    TextView rowSectitle;
    @BindView(R.id.row_arrow)
    ImageView rowArrow;
    @BindView(R.id.root_item_list)
    View rootItemList;
    @BindView(R.id.content)
    AutoRelativeLayout content;

    public PlaceDiscountViewHolder(View itemView) {
        super(itemView, true);
    }

    public PlaceDiscountViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }
}
