/*
 * Holds the views of one comment row built from comment_item. The @BindView fields are filled from
 * the item view by CommentViewHolder_ViewBinding. The one-argument constructor passes true for
 * isItem, and the two-argument one lets a subclass such as DateHeaderHolder pass false.
 */
package com.renrolix.fishing.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.recycler.BaseViewHolder;
import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentViewHolder extends BaseViewHolder {
    /**
     * Layout id used with this holder; subclasses declare their own layout constant alongside it.
     */
    public static final int layout = R.layout.comment_item;

    @BindView(R.id.root_item_list)
    AutoLinearLayout rootItemList;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.row_profile_header)
    AutoRelativeLayout rowProfileHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;

    public CommentViewHolder(View itemView) {
        // Rows built through this constructor are always marked as list items.
        super(itemView, true);

    }
    public CommentViewHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }
}
