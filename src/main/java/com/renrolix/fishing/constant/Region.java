/*
 * Lists the geographic scopes a selection can cover (whole country, own province, own city), each
 * with a lower-case code and a display label, and converts codes and labels back to constants.
 */
package com.renrolix.fishing.constant;

import java.io.Serializable;

/**
 * 区域选择
 */
public enum Region implements Serializable {
    ALL("all", "全国"),
    PROVINCE("province", "本省"),
    CITY("city", "本市");

    private String code;
    private String text;

    Region(String code, String text) {
        this.code = code;
        this.text = text;
    }

    /**
     * 通过 Code 查找对象
     *
     * @param code 代号
     * @return 对象
     */
    public static Region findByCode(String code) {
        // Case-insensitive scan, so "CITY" finds CITY; a null or unknown code returns null.
        for (Region region : values()) {
            if (region.getCode().equalsIgnoreCase(code)) {
                return region;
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
    public static Region findByText(String text) {
        // Label lookup follows the same rule: case ignored, and null for no match.
        for (Region type : values()) {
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
        // Index i holds values()[i]'s label, so ALL, PROVINCE and CITY map to 0, 1 and 2.
        Region[] emuns = Region.values();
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
