/*
 * View holder for one catch post row in a list. Each view is declared with a ButterKnife binding
 * to its id in show_item: poster, date, city, title, photos, comment and praise counts, four image
 * slots and a badge. The isItem flag is passed through to BaseViewHolder, so subclasses used as
 * headers can pass false while list rows pass true.
 */
package com.renrolix.fishing.show;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用于显示渔获的ViewHolder
 */

public class ShowViewHolder extends BaseViewHolder {
    /**
     * Layout that rows using this holder are inflated from.
     */
    public static final int layout = R.layout.show_item;

    @BindView(R.id.root_item_list)
    View rootItemList;

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_data)
    TextView tvData;

    /**
     * City block and its divider, bound so the city row can be handled as a unit.
     */
    @BindView(R.id.ll_city)
    AutoLinearLayout llCity;
    @BindView(R.id.divider_city)
    View dividerCity;
    @BindView(R.id.tv_city)
    TextView tvCity;//城市
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;

    @BindView(R.id.ll_comment)
    AutoLinearLayout llComment;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.ll_praise)
    AutoLinearLayout llPraise;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.tv_praise)
    TextView tvPraise;

    /**
     * Four separate image slots, bound alongside the photo RecyclerView.
     */
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;

    @BindView(R.id.iv_badge)
    ImageView ivBadge;

    @BindView(R.id.row_profile_header)
    View rowProfileHeader;

    /**
     * List rows use this constructor, which marks the holder as an item.
     */
    public ShowViewHolder(View itemView) {
        this(itemView, true);
    }

    /**
     * Header subclasses call this constructor with false.
     */
    public ShowViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }
}
