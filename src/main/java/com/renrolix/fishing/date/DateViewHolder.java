/*
 * Holds the views of one date_item row, bound by Butter Knife to ids for the date text, the praise
 * and comment controls, the poster's round avatar and name, and the city line with its divider.
 */
package com.renrolix.fishing.date;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DateViewHolder extends BaseViewHolder {
    /**
     * Row layout id, exposed so whoever inflates rows uses the layout these bindings expect.
     */
    public static final int layout = R.layout.date_item;

    @BindView(R.id.tv_data)
    TextView tvData;

    @BindView(R.id.iv_praise)
    ImageView ivPraise;

    @BindView(R.id.tv_praise)
    TextView tvPraise;

    @BindView(R.id.ll_praise)
    LinearLayout llPraise;

    @BindView(R.id.ll_comment)
    LinearLayout llComment;

    @BindView(R.id.iv_comment)
    ImageView ivComment;

    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.tv_user)
    TextView tvUser;

    @BindView(R.id.divider_city)
    View dividerCity;

    @BindView(R.id.ll_city)
    LinearLayout llCity;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.root_item_list)
    View rootItemList;

    public DateViewHolder(View itemView) {
        // The one-argument form always marks the holder as an item row by passing true; the other
        // lets the caller choose.
        super(itemView, true);
    }

    public DateViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }
}
