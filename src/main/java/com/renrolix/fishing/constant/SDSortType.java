/*
 * Lists the orders in which supply and demand listings can be sorted, by distance or by time, each
 * with a lower-case code and a display label, and converts codes and labels back to constants.
 */
package com.renrolix.fishing.constant;

import java.io.Serializable;

/**
 * 供求排序类型
 */
public enum SDSortType implements Serializable {
    DISTANCE("distance", "离我最近"),
    TIME("time", "时间先后");

    private String code;
    private String text;

    SDSortType(String code, String text) {
        this.code = code;
        this.text = text;
    }

    /**
     * 通过 Code 查找对象
     *
     * @param code 代号
     * @return 对象
     */
    public static SDSortType findByCode(String code) {
        // Case-insensitive scan, so "TIME" finds TIME; a null or unknown code returns null.
        for (SDSortType type : values()) {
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
    public static SDSortType findByText(String text) {
        // Label lookup ignores case and returns null for no match.
        for (SDSortType type : values()) {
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
        // Labels follow declaration order: DISTANCE is at 0 and TIME at 1.
        SDSortType[] emuns = SDSortType.values();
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
     * Changes the shared constant process-wide.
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
