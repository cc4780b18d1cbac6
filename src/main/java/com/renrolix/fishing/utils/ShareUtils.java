/*
 * Starts an ACTION_SEND intent with plain text, where subject and text go in the standard extras.
 */
package com.renrolix.fishing.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 系统分享
 */
public class ShareUtils {

    public static void commonShare(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser, titled 分享到, lists every app that accepts this intent.
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
