/*
 * Holds the views of the header row built from date_header and finds them itself with findViewById
 * after the parent constructor. Its fields hide the same-named fields of CommentViewHolder. Code
 * that reaches the holder through a CommentViewHolder reference sees the parent's fields, not
 * these.
 */
package com.renrolix.fishing.show;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrolix.fishing.R;
import com.renrolix.fishing.view.SectionTitle;
import com.zhy.autolayout.utils.AutoUtils;

public class DateHeaderHolder extends CommentViewHolder {
    public static final int layout = R.layout.date_header;

    View rootItemList;
    ImageView ivAvatar;
    TextView tvUser;
    TextView tvData;
    TextView tvTitle;
    TextView tvCollect;
    RecyclerView rvPhotos;
    ImageView ivBadge;
    View rowProfileHeader;

    SectionTitle stHeader;
    /**
     * Public, unlike the other views, so code outside the holder can reach this section title.
     */
    public SectionTitle stJoin;

    View viewPlace;
    TextView tvPlaceName;
    TextView tvDetail;

    public DateHeaderHolder(View itemView) {
        // false passes isItem to the base holder, marking this header as not an ordinary list
        // item.
        super(itemView, false);
        // findViewById gives null for any id absent from date_header, so every field below may be
        // null.
        rootItemList = itemView.findViewById(R.id.root_item_list);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvUser = itemView.findViewById(R.id.tv_user);
        tvData = itemView.findViewById(R.id.tv_data);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvCollect = itemView.findViewById(R.id.tv_collect);
        rvPhotos = itemView.findViewById(R.id.rv_photos);
        ivBadge = itemView.findViewById(R.id.iv_badge);
        rowProfileHeader = itemView.findViewById(R.id.row_profile_header);

        stHeader = itemView.findViewById(R.id.st_header);
        stJoin = itemView.findViewById(R.id.st_join);

        viewPlace = itemView.findViewById(R.id.view_place);
        tvPlaceName = itemView.findViewById(R.id.tv_place_name);
        tvDetail = itemView.findViewById(R.id.tv_detail);

        // AutoUtils.auto scales rootItemList and its children to the screen, so it needs the
        // lookup above to have found the root.
        AutoUtils.auto(rootItemList);
    }
}
