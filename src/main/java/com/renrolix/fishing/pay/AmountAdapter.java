/*
 * Binds UserAmount records to amount_item rows for AmountListFragment. Normal rows get a holder
 * flagged as an item, while header and footer rows get one flagged false. Each row shows the
 * title, the creation time as a full date without the weekday, and the amount colored by its sign.
 */
package com.renrolix.fishing.pay;

import android.view.View;

import com.renrolix.bone.ui.recycler.BaseRegularAdapter;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.fishing.R;
import com.renrolix.fishing.utils.DateFormatUtils;

import java.util.List;

public class AmountAdapter
        extends BaseRegularAdapter<UserAmount, AmountViewHolder> {

    public AmountAdapter(RecyclerViewFragment fragment, List<UserAmount> objects) {
        super(fragment, objects);
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.amount_item;
    }

    @Override
    protected AmountViewHolder newViewHolder(View view) {
        return new AmountViewHolder(view);
    }

    @Override
    public AmountViewHolder newFooterHolder(View view) {
        return new AmountViewHolder(view, false);
    }

    @Override
    public AmountViewHolder newHeaderHolder(View view) {
        return new AmountViewHolder(view, false);
    }

    @Override
    protected void withBindHolder(AmountViewHolder holder, UserAmount data, int position) {

        // Tagging the row with its record lets code that holds only the view get back the
        // UserAmount.
        holder.rootItemList.setTag(data);
        holder.rowTitle.setText(data.getTitle());
        // createdatetime is taken as seconds and multiplied by 1000L in long arithmetic, so
        // 1500000000 becomes 1500000000000 milliseconds.
        holder.rowSubtitle.setText(DateFormatUtils.formatDateFullWithoutWeek(data.getCreatedatetime() * 1000L));
        // Only amounts above zero are green with a leading "+". Zero and negative amounts are
        // orange and show only the sign that String.valueOf gives.
        if (data.getAmount() > 0) {
            holder.rowTitleStatus.setTextColor(mFragment.getResources().getColor(R.color.primary_green));
            holder.rowTitleStatus.setText((data.getAmount() > 0 ? "+" : "") + String.valueOf(data.getAmount()));
        } else {
            holder.rowTitleStatus.setTextColor(mFragment.getResources().getColor(R.color.primary_orange));
            holder.rowTitleStatus.setText(String.valueOf(data.getAmount()));
        }
    }
}
