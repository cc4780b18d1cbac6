/*
 * Keeps references to the icon, text, container and arrow views of one common_item row, so an
 * adapter can fill them without looking them up again. The fields are public so the adapter can
 * reach them directly.
 */
package com.renrolix.fishing.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CommonViewHolder extends BaseViewHolder {

    /**
     * The same layout id that CommonItemAdapter returns from getNormalLayoutResId.
     */
    public static final int layout = R.layout.common_item;

    @BindView(R.id.row_icon)
    public ImageView rowIcon;
    @BindView(R.id.row_title)
    public TextView rowTitle;
    @BindView(R.id.row_sectitle)
    public TextView rowSectitle;
    @BindView(R.id.row_subtitle)
    public TextView rowSubtitle;
    @BindView(R.id.row_title_status)
    public TextView rowTitleStatus;
    @BindView(R.id.content)
    public AutoLinearLayout content;
    @BindView(R.id.row_arrow)
    public ImageView rowArrow;
    @BindView(R.id.root_item_list)
    public View rootItemList;

    /**
     * The one-argument form marks the holder as a data item (isItem true); the two-argument form
     * lets header and footer holders pass false.
     */
    public CommonViewHolder(View itemView) {
        super(itemView, true);
    }

    public CommonViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }
}
