/*
 * Binds BankCard records to card_item rows for CardListFragment. The title shows the bank name and
 * the subtitle shows the card number. Header and footer rows get holders flagged false.
 */
package com.renrolix.fishing.pay;

import android.view.View;

import com.renrolix.bone.ui.recycler.BaseRegularAdapter;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.fishing.R;

import java.util.List;

public class CardAdapter
        extends BaseRegularAdapter<BankCard, CardViewHolder> {

    public CardAdapter(RecyclerViewFragment fragment, List<BankCard> objects) {
        super(fragment, objects);
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.card_item;
    }

    @Override
    protected CardViewHolder newViewHolder(View view) {
        return new CardViewHolder(view);
    }

    @Override
    public CardViewHolder newFooterHolder(View view) {
        return new CardViewHolder(view, false);
    }

    @Override
    public CardViewHolder newHeaderHolder(View view) {
        return new CardViewHolder(view, false);
    }

    @Override
    protected void withBindHolder(CardViewHolder holder, BankCard data, int position) {

        // Tags the row with its BankCard so a handler that holds only the view can reach the
        // record. Nothing here sets rowIcon, so it shows whatever the layout gives it.
        holder.rootItemList.setTag(data);
        holder.rowTitle.setText(data.getBankname());
        holder.rowSubtitle.setText(data.getBankcard());
    }
}
