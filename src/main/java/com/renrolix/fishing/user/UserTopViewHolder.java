/*
 * Holds the views of one user_top_item row, each field bound by its row id; UserTopAdapter writes
 * user data, tags and listeners into them.
 */
package com.renrolix.fishing.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserTopViewHolder extends BaseViewHolder {
    /**
     * Layout resource that UserTopAdapter returns from getNormalLayoutResId for its normal rows.
     */
    public static final int layout = R.layout.user_top_item;

    @BindView(R.id.row_icon)
    CircleImageView rowIcon;

    @BindView(R.id.row_title)
    TextView rowTitle;

    @BindView(R.id.row_sectitle)
    TextView rowSectitle;

    @BindView(R.id.row_subtitle)
    TextView rowSubtitle;

    @BindView(R.id.row_title_status)
    ImageView rowTitleStatus;

    @BindView(R.id.content)
    AutoLinearLayout content;

    @BindView(R.id.row_arrow)
    AutoLinearLayout rowArrow;

    @BindView(R.id.root_item_list)
    AutoRelativeLayout rootItemList;

    @BindView(R.id.iv_friend)
    ImageView ivFriend;

    @BindView(R.id.tv_friend)
    TextView tvFriend;

    /**
     * Normal rows pass isItem true; UserTopAdapter uses the two-argument form with false for its
     * header and footer views.
     */
    public UserTopViewHolder(View itemView) {
        super(itemView, true);
    }

    public UserTopViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }
}
