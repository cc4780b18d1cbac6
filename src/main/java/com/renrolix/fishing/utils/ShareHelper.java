/*
 * Passes two fixed download-message strings to ShareUtils.commonShare with the given context.
 */
package com.renrolix.fishing.utils;

import android.content.Context;

public class ShareHelper {

    public static void share(Context context) {
        ShareUtils.commonShare(context, "下载地址:http://download.example/fishing", "下载地址http://download.example/fishing");
    }
}
