/*
 * Lists the ways a fishing spot can charge, each with a numeric id, a display label and a drawable
 * resource. It converts between constants, ids and labels. The label array and list follow
 * declaration order, so position i matches values()[i].
 */
package com.renrolix.fishing.constant;

import com.renrolix.fishing.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收费类型
 */
public enum ChargeType implements Serializable {
    FREE(0, "免费", R.mipmap.ic_mian),
    WEIGHT(1, "按斤", R.mipmap.ic_jin),
    DAY(2, "按天", R.mipmap.ic_tian);

    private int id;
    private String text;
    /**
     * Drawable resource id taken from R.mipmap for this charge type.
     */
    private int res;

    ChargeType(int id, String text, int res) {
        this.id = id;
        this.text = text;
        this.res = res;
    }

    /**
     * 根据id查找枚举
     *
     * @param id Id
     * @return 枚举
     */
    public static ChargeType findById(int id) {
        for (ChargeType type : values()) {
            if (type.getId() == id) {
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
    public static ChargeType findByText(String text) {
        // Label matching ignores case. A null or unknown label returns null, because
        // equalsIgnoreCase(null) is false.
        for (ChargeType type : values()) {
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
        ChargeType[] emuns = ChargeType.values();
        // Sized from values(), so FREE, WEIGHT and DAY land at positions 0, 1 and 2, and a new
        // constant extends the array automatically.
        String[] texts = new String[emuns.length];
        for (int i = 0; i < emuns.length; i++) {
            texts[i] = emuns[i].getText();
        }
        return texts;
    }

    /**
     * 获取全部 Text
     *
     * @return Text列表
     */
    public static List<String> getAllTextArray() {
        ChargeType[] emuns = ChargeType.values();
        // A fresh ArrayList is built on each call, so callers may change it without affecting
        // other callers.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < emuns.length; i++) {
            texts.add(emuns[i].getText());
        }
        return texts;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getRes() {
        return res;
    }

    /**
     * Like the other setters, this changes the shared constant everywhere it is used.
     */
    public void setRes(int res) {
        this.res = res;
    }
}
