/*
 * Enumerates two kinds of promotion, each with a numeric id and a display label, and maps an id
 * back to its constant.
 */
package com.renrolix.fishing.constant;

import java.io.Serializable;

/**
 * 类型描述
 */
public enum ActivityType implements Serializable {
    DEDUCT(1, "满减"),
    DISCOUNT(2, "打折");

    private int id;
    private String text;

    ActivityType(int id, String text) {
        this.id = id;
        this.text = text;
    }

    /**
     * 根据 id 查找 类型
     *
     * @param id Id
     * @return 类型
     */
    public static ActivityType findById(int id) {
        // Scans values() in declaration order; an unknown id such as 3 returns null, so callers
        // must check the result.
        for (ActivityType type : values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    /**
     * Changes the single shared constant for the whole process, not a per-use copy.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
