/*
 * Holds the icon, title and subtitle views of a card_item row. CardViewHolder_ViewBinding assigns
 * the fields. The one-argument constructor marks the holder as a normal item, and the two-argument
 * one lets CardAdapter pass false for header and footer rows.
 */
package com.renrolix.fishing.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;

public class CardViewHolder extends BaseViewHolder {

    public static final int layout = R.layout.card_item;

    @BindView(R.id.root_item_list)
    View rootItemList;
    @BindView(R.id.row_icon)
    ImageView rowIcon;
    @BindView(R.id.row_title)
    TextView rowTitle;
    @BindView(R.id.row_subtitle)
    TextView rowSubtitle;

    public CardViewHolder(View itemView) {
        super(itemView, true);
    }

    public CardViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }
}
