/*
 * A RecyclerView holder for a simple discount row with a title and a subtitle, whose views
 * ButterKnife fills from the ids below; the one-argument constructor passes true to the base, and
 * the other lets the caller choose the flag.
 */
package com.renrolix.fishing.place;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;

/**
 * 描述：优惠信息ViewHolder
 */
public class PlaceDiscountSimpleViewHolder extends BaseViewHolder {

    public final static int layout = R.layout.place_discount_simple_item;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;

    public PlaceDiscountSimpleViewHolder(View itemView) {
        super(itemView, true);
    }

    public PlaceDiscountSimpleViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }
}
