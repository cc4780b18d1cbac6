/*
 * Opens the dialler with a phone number filled in and does nothing for a null or empty number.
 */
package com.renrolix.bone.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class TelephoneUtils {
    /**
     * Opens the dialler with the number filled in.
     */
    public static void call(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the number and does not place the call itself.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
