/*
 * Holds the four views of an amount_item row that AmountAdapter fills.
 * AmountViewHolder_ViewBinding assigns the fields. The one-argument constructor marks the holder
 * as a normal item, and the two-argument one lets the adapter pass false for header and footer
 * rows.
 */
package com.renrolix.fishing.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;

public class AmountViewHolder extends BaseViewHolder {

    public static final int layout = R.layout.amount_item;

    @BindView(R.id.root_item_list)
    View rootItemList;
    @BindView(R.id.row_title)
    TextView rowTitle;
    @BindView(R.id.row_subtitle)
    TextView rowSubtitle;
    @BindView(R.id.row_title_status)
    TextView rowTitleStatus;

    public AmountViewHolder(View itemView) {
        super(itemView, true);
    }

    public AmountViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }
}
