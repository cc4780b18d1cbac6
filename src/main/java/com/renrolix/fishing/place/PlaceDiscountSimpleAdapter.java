/*
 * Binds discount rows in a read-only form: each row shows the title and a begin–end date range.
 * Unlike PlaceDiscountAdapter, it sets no tags or click handlers.
 */
package com.renrolix.fishing.place;

import android.view.View;

import com.renrolix.bone.ui.recycler.BaseRegularAdapter;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.fishing.R;
import com.renrolix.fishing.utils.DateFormatUtils;

import java.util.List;

public class PlaceDiscountSimpleAdapter extends BaseRegularAdapter<PlaceDiscount, PlaceDiscountSimpleViewHolder> {

    public PlaceDiscountSimpleAdapter(RecyclerViewFragment fragment, List<PlaceDiscount> dataSet) {
        super(fragment, dataSet);
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.place_discount_simple_item;
    }

    @Override
    protected PlaceDiscountSimpleViewHolder newViewHolder(View view) {
        return new PlaceDiscountSimpleViewHolder(view);
    }

    @Override
    public PlaceDiscountSimpleViewHolder newFooterHolder(View view) {
        return new PlaceDiscountSimpleViewHolder(view, false);
    }

    @Override
    public PlaceDiscountSimpleViewHolder newHeaderHolder(View view) {
        return new PlaceDiscountSimpleViewHolder(view, false);
    }

    @Override
    protected void withBindHolder(PlaceDiscountSimpleViewHolder holder, PlaceDiscount data, int position) {
        holder.tvTitle.setText(data.getActivityTitle());
        // Stored seconds are multiplied by 1000 so the formatter receives milliseconds.
        holder.tvSubtitle.setText(DateFormatUtils.formatDateFullWithoutWeek(data.getBeginDate() * 1000) + "-" + DateFormatUtils.formatDateFullWithoutWeek(data.getEndDate() * 1000));
    }
}
