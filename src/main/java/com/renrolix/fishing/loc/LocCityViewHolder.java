/*
 * Holds the header, name and root views of one city row. The one-argument constructor marks the
 * holder as an item, and the two-argument form lets the adapter pass false for header and footer
 * holders.
 */
package com.renrolix.fishing.loc;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;

public class LocCityViewHolder extends BaseViewHolder {

    public static final int layout = R.layout.loc_city_item;

    @BindView(R.id.root_item_list)
    View rootItemList;

    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(R.id.tv_name)
    TextView tvName;


    public LocCityViewHolder(View view) {
        super(view, true);
    }

    public LocCityViewHolder(View view, boolean isItem) {
        super(view, isItem);
    }

}
