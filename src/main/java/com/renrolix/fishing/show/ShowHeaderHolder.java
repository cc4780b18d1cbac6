/*
 * Holds the views of the header row at the top of a post's detail list. Every view is looked up by
 * id in the constructor, and the autolayout scaling is applied to the header's root view.
 * ShowDetailFragment reaches stHeader through the adapter to rewrite the praise subtitle and the
 * comment-count title.
 */
package com.renrolix.fishing.show;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrolix.fishing.R;
import com.renrolix.fishing.view.SectionTitle;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 装载渔获Detail页面的Header
 */
public class ShowHeaderHolder extends CommentViewHolder {
    /**
     * Layout inflated for this header; the detail fragment also returns show_header as its header
     * layout.
     */
    public static final int layout = R.layout.show_header;

    View rootItemList;
    ImageView ivAvatar;//发布人的头像
    TextView tvUser;//发布人
    TextView tvData;//发布时间
    TextView tvCity;//城市
    TextView tvTitle;//标题
    TextView tvCollect;//收藏
    RecyclerView rvPhotos;//相片
    ImageView ivBadge;

    View rowProfileHeader;

    /**
     * Section title read by ShowDetailFragment; it can be null if the layout lacks st_header,
     * which is why callers check it.
     */
    SectionTitle stHeader;

    public ShowHeaderHolder(View itemView) {
        // Passes false as the second argument to CommentViewHolder.
        super(itemView, false);
        // Views are found by hand with findViewById, which returns null for an id missing from the
        // layout instead of failing.
        rootItemList = itemView.findViewById(R.id.root_item_list);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvUser = itemView.findViewById(R.id.tv_user);
        tvData = itemView.findViewById(R.id.tv_data);
        tvCity = itemView.findViewById(R.id.tv_city);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvCollect = itemView.findViewById(R.id.tv_collect);
        rvPhotos = itemView.findViewById(R.id.rv_photos);
        ivBadge = itemView.findViewById(R.id.iv_badge);

        rowProfileHeader = itemView.findViewById(R.id.row_profile_header);

        stHeader = itemView.findViewById(R.id.st_header);

        // Applies the autolayout library's size scaling to the whole header, starting at its root
        // view.
        AutoUtils.auto(rootItemList);
    }
}
