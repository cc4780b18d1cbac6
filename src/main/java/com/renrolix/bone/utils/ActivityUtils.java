package com.renrolix.bone.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtils {
    /**
     * 获取实际的上下文
     */
    public static Activity getActivityFromContext(Context context) {
        // Null input gives null, as does a context that is neither an Activity nor a
        // ContextWrapper.
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            // Only one level of wrapping is removed; a base that is no Activity gives null.
            Context base = ((ContextWrapper) context).getBaseContext();
            return base instanceof Activity ? (Activity) base : null;
        }
        return null;
    }
}
