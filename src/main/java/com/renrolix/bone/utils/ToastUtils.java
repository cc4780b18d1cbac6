/*
 * Shows a short toast for a string resource through BaseApplication's context, so callers need no
 * Activity.
 */
package com.renrolix.bone.utils;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.renrolix.bone.BaseApplication;

public class ToastUtils {
    public static void showToastShort(@StringRes int resId) {
        Toast.makeText(BaseApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
