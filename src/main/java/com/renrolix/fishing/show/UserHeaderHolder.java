/*
 * Holds the views of the header at the top of a user page. It reuses ShowViewHolder as a non-item
 * holder, looks up its own views by id in the constructor, and applies autolayout scaling to the
 * header root view.
 */
package com.renrolix.fishing.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrolix.fishing.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 装载用户页面的Header
 */
public class UserHeaderHolder extends ShowViewHolder {
    /**
     * Layout inflated for this header.
     */
    public static final int layout = R.layout.user_header;

    View rootView;

    /**
     * ivAvatar, tvUser and ivBadge hide the same-named fields of ShowViewHolder, so code typed as
     * UserHeaderHolder sees these copies.
     */
    ImageView ivAvatar;//我的头像
    TextView tvUser;//我的名字
    ImageView ivBadge;//图标
    TextView tvName;//地区，渔组
    TextView tvPoint;//荣誉积分

    View llMsg;//私信

    View llFriend;//新人
    ImageView ivFriend;//新人图标
    TextView tvFriend;//新人

    public UserHeaderHolder(View itemView) {
        // False marks this holder as a header, not a list item, when passed to ShowViewHolder.
        super(itemView, false);

        // Each lookup returns null if the id is missing from user_header.
        rootView = itemView.findViewById(R.id.root_view);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvUser = itemView.findViewById(R.id.tv_user);
        ivBadge = itemView.findViewById(R.id.iv_badge);
        tvName = itemView.findViewById(R.id.tv_name);
        tvPoint = itemView.findViewById(R.id.tv_point);

        llMsg = itemView.findViewById(R.id.ll_msg);

        llFriend = itemView.findViewById(R.id.ll_friend);
        ivFriend = itemView.findViewById(R.id.iv_friend);
        tvFriend = itemView.findViewById(R.id.tv_friend);

        // Applies the autolayout library's scaling to the header, starting at its root view.
        AutoUtils.auto(rootView);
    }
}
