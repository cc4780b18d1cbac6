package com.renrolix.bone.utils;

import android.text.TextUtils;

public class StringUtils {
    /**
     * The part of source before the first match of regex, or "" for an empty source.
     */
    public static String getFirstString(String source, String regex) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        return source.split(regex)[0];
    }
}
