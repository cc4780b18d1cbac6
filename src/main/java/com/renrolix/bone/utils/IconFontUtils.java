/*
 * Applies a typeface loaded from a font file in the assets to a TextView, and does nothing when
 * the context or view is null or the font name is empty.
 */
package com.renrolix.bone.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

public class IconFontUtils {

    /**
     * 设置icon字体样式
     *
     * @param textView 视图
     */
    public static void setIconFont(Context context, String fontName, TextView textView) {
        if (context == null || textView == null || TextUtils.isEmpty(fontName))
            return;
        // The font is loaded afresh on every call.
        Typeface iconFont = Typeface.createFromAsset(context.getAssets(), fontName);
        textView.setTypeface(iconFont);
    }

}
