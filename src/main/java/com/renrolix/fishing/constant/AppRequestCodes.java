/*
 * Request codes passed when starting an activity for a result, so the returned result can be
 * matched to the screen that produced it.
 */
package com.renrolix.fishing.constant;

public interface AppRequestCodes {
    //用户资料编辑
    int USER_PROFILE_EDIT = 1;

    /**
     * Codes are written in hex; for example 0x1021 is 4129, and every code here stays below
     * 0x10000.
     */
    int CIY_CHOOSE = 0x1021;

    int SHOW_ADD = 0x1022;

    int PLACE_ADD = 0x1023;

    int DATE_ADD = 0x1024;

    int SUPPLY_DEMAND_ADD = 0x1025;

    int CHARGE_TYPE_CHOOSE = 0x1026;

    int FISH_TYPE_CHOOSE = 0x1028;

    int PLACE_TYPE_CHOOSE = 0x1027;

    int GROUP_JOIN = 0x1029;

    int PLACE_CHOOSE = 0x1029;

    int ADDRESS_CHOOSE = 0x1020;

    int LOCATION_CHOOSE = 0x1030;
    //添加优惠活动
    int PLACE_DISCOUNT_ADD = 0x1031;

    int PLACE_SHOW_ADD = 0x1032;

    int USER_DRAW_ADD = 0x1033;

    int BANK_CARD_ADD = 0x1034;
}
