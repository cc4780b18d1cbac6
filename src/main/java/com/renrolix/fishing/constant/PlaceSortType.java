/*
 * Lists the orders in which places can be sorted, each with a lower-case code and a display label,
 * and converts codes and labels back to constants.
 */
package com.renrolix.fishing.constant;

import java.io.Serializable;

/**
 * 场馆排序类型
 */
public enum PlaceSortType implements Serializable {
    DISTANCE("distance", "离我最近"),
    SCORE("score", "评价最高"),
    COLLECT("collect", "人气最高");

    private String code;
    private String text;

    PlaceSortType(String code, String text) {
        this.code = code;
        this.text = text;
    }

    /**
     * 通过 Code 查找对象
     *
     * @param code 代号
     * @return 对象
     */
    public static PlaceSortType findByCode(String code) {
        // Code matching ignores case, so "Distance" finds DISTANCE; a null or unknown code returns
        // null.
        for (PlaceSortType type : values()) {
            if (type.getCode().equalsIgnoreCase(code)) {
                return type;
            }
        }
        return null;
    }

    /**
     * 根据文本查找枚举
     *
     * @param text 文本
     * @return 枚举对象
     */
    public static PlaceSortType findByText(String text) {
        // Label matching also ignores case, and a null or unknown label returns null.
        for (PlaceSortType type : values()) {
            if (type.getText().equalsIgnoreCase(text)) {
                return type;
            }
        }
        return null;
    }

    /**
     * 获取全部 Text
     *
     * @return Text列表
     */
    public static String[] getAllText() {
        PlaceSortType[] emuns = PlaceSortType.values();
        // Labels follow declaration order: DISTANCE, SCORE and COLLECT sit at 0, 1 and 2, matching
        // values() positions.
        String[] texts = new String[emuns.length];
        for (int i = 0; i < emuns.length; i++) {
            texts[i] = emuns[i].getText();
        }
        return texts;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changes the shared constant for every user of PlaceSortType.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
