/*
 * Holds the views of one group_item row. GroupViewHolder_ViewBinding fills them in, and
 * GroupAdapter writes to them when binding.
 */
package com.renrolix.fishing.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GroupViewHolder extends BaseViewHolder {
    /**
     * The same layout GroupAdapter inflates for normal rows.
     */
    public static final int layout = R.layout.group_item;

    //用于列表代理
    @BindView(R.id.row_icon)
    ImageView rowIcon;
    @BindView(R.id.row_title)
    TextView rowTitle;
    @BindView(R.id.row_subtitle)
    TextView rowSubtitle;
    @BindView(R.id.row_title_status)
    TextView rowTitleStatus;
    @BindView(R.id.row_arrow)
    AutoLinearLayout rowArrow;
    @BindView(R.id.root_item_list)
    AutoRelativeLayout rootItemList;

    /**
     * Marks the holder as a list item; GroupAdapter uses the two-argument form with false for
     * headers and footers.
     */
    public GroupViewHolder(View itemView) {
        super(itemView, true);
    }

    public GroupViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }
}
