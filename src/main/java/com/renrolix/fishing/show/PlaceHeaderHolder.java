/*
 * Holds the views of a fishing place's detail header: the constructor looks up each view of
 * place_header once and keeps the references in package-visible fields for other classes in this
 * package to fill. No data is bound here. After the lookups it passes the root list view to
 * AutoUtils.auto; false goes to the CommentViewHolder constructor.
 */
package com.renrolix.fishing.show;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.hedgehog.ratingbar.RatingBar;
import com.renrolix.fishing.R;
import com.renrolix.fishing.view.SectionTitle;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 钓场详情头部
 */
public class PlaceHeaderHolder extends CommentViewHolder {
    /**
     * Layout id paired with this holder; the inflated view must contain every id looked up below.
     */
    public static final int layout = R.layout.place_header;
    View rootItemList;
    TextView tvPicCount;
    RelativeLayout llPic;
    TextView rowTitle;
    TextView rowSectitle;
    ImageView rowArrow;
    TextView rowTitleStatus;
    TextView tvDesc;
    ImageView ivMap;
    TextView tvAddress;
    LinearLayout llAddress;
    TextView tvPhone;
    LinearLayout llPhone;
    RatingBar ratingbar;
    ImageView ivPic;
    CommonTabLayout tabLayout;
    RecyclerView rvPlaceShow;
    UltimateRecyclerView rvDiscount;
    SectionTitle stPlaceShow;
    SectionTitle stDiscount;
    View llDiscount;
    /**
     * Two numbered discount slots, each a container plus a title and a subtitle view, alongside
     * one divider view and the separate llDiscount view.
     */
    View llDiscount1;
    View llDiscount2;
    View dividerDiscount;
    TextView tvDiscountTitle1;
    TextView tvDiscountTitle2;
    TextView tvDiscountSubtitle1;
    TextView tvDiscountSubtitle2;


    public PlaceHeaderHolder(View itemView) {
        super(itemView, false);

        // Each lookup assigns without a cast through the generic findViewById, so a view of the
        // wrong class fails with ClassCastException here. An id absent from the layout gives null
        // instead and fails only when that field is used.
        rootItemList = itemView.findViewById(R.id.root_item_list);
        tvPicCount = itemView.findViewById(R.id.tv_pic_count);
        llPic = itemView.findViewById(R.id.ll_pic);
        rowTitle = itemView.findViewById(R.id.row_title);
        rowSectitle = itemView.findViewById(R.id.row_sectitle);
        rowArrow = itemView.findViewById(R.id.row_arrow);
        rowTitleStatus = itemView.findViewById(R.id.row_title_status);
        tvDesc = itemView.findViewById(R.id.tv_desc);
        ivMap = itemView.findViewById(R.id.iv_map);
        tvAddress = itemView.findViewById(R.id.tv_address);
        llAddress = itemView.findViewById(R.id.ll_address);
        tvPhone = itemView.findViewById(R.id.tv_phone);
        llPhone = itemView.findViewById(R.id.ll_phone);
        ratingbar = itemView.findViewById(R.id.ratingbar);
        ivPic = itemView.findViewById(R.id.iv_pic);
        tabLayout = itemView.findViewById(R.id.tab_layout);
        rvPlaceShow = itemView.findViewById(R.id.rv_placeshow);
        rvDiscount = itemView.findViewById(R.id.rv_discount);
        stPlaceShow = itemView.findViewById(R.id.st_placeshow);
        stDiscount = itemView.findViewById(R.id.st_discount);
        llDiscount = itemView.findViewById(R.id.ll_discount);
        llDiscount1 = itemView.findViewById(R.id.ll_discount1);
        llDiscount2 = itemView.findViewById(R.id.ll_discount2);
        dividerDiscount = itemView.findViewById(R.id.divider_discount);
        tvDiscountTitle1 = itemView.findViewById(R.id.tv_discount_title1);
        tvDiscountTitle2 = itemView.findViewById(R.id.tv_discount_title2);
        tvDiscountSubtitle1 = itemView.findViewById(R.id.tv_discount_subtitle1);
        tvDiscountSubtitle2 = itemView.findViewById(R.id.tv_discount_subtitle2);

        // rootItemList, not itemView itself, is handed to AutoUtils.auto.
        AutoUtils.auto(rootItemList);
    }
}
