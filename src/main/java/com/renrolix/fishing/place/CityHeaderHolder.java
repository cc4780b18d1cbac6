/*
 * Holds the city header row: it finds the root view and four button views in the inflated
 * city_header layout. AutoUtils.auto then rescales the root's sizes for the screen.
 */
package com.renrolix.fishing.place;

import android.view.View;

import com.renrolix.fishing.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * @description 所在城市的钓圈
 */
public class CityHeaderHolder extends PlaceViewHolder {

    public static final int layout = R.layout.city_header;

    View btnGrounds;
    View btnDate;
    View btnShop;
    View btnFriend;

    public CityHeaderHolder(View itemView) {
        super(itemView, false);

        // rootItemList is the inherited field; it is reassigned here so the auto scaling below
        // applies to this header's root.
        rootItemList = itemView.findViewById(R.id.root_view);

        btnGrounds = itemView.findViewById(R.id.btn_grounds);
        btnDate = itemView.findViewById(R.id.btn_date);
        btnShop = itemView.findViewById(R.id.btn_shop);
        btnFriend = itemView.findViewById(R.id.btn_friend);

        AutoUtils.auto(rootItemList);
    }
}
