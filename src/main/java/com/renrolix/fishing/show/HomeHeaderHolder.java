/*
 * Holds the header views for the home list: it looks up the banner, four buttons and the root view
 * in home_header, then passes the root to AutoUtils.auto. HomeFragment takes the header layout id
 * from the layout constant; false goes to the ShowViewHolder constructor.
 */
package com.renrolix.fishing.show;

import android.view.View;

import com.renrolix.fishing.R;
import com.youth.banner.Banner;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 首页分享头部ViewHolder
 */
public class HomeHeaderHolder extends ShowViewHolder {

    public static final int layout = R.layout.home_header;
    View rootView;
    Banner banner;
    View btnShow;
    View btnGroup;
    View btnTop;
    View btnExp;

    public HomeHeaderHolder(View itemView) {
        super(itemView, false);

        rootView = itemView.findViewById(R.id.root_view);
        banner = itemView.findViewById(R.id.banner);
        btnShow = itemView.findViewById(R.id.btn_show);
        btnGroup = itemView.findViewById(R.id.btn_group);
        btnTop = itemView.findViewById(R.id.btn_top);
        btnExp = itemView.findViewById(R.id.btn_exp);

        AutoUtils.auto(rootView);
    }
}
