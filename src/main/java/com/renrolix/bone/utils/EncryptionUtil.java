/*
 * Computes an MD5 hex digest of a string's UTF-8 bytes as 32 upper-case hex characters, or the
 * middle 16 of them.
 */
package com.renrolix.bone.utils;

import java.security.MessageDigest;

public class EncryptionUtil {

    public static String getMD5(String srcStr) {
        return getMD5(srcStr, true);
    }

    /**
     * 获取md5
     *
     * @param srcStr 源字符串
     * @param len    true:32位 or false:16位
     * @return 转换后的字符串
     */
    public static String getMD5(String srcStr, boolean len) {
        String result = null;
        try {
            result = "";
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(srcStr.getBytes("utf-8"));
            for (byte b : digest) {
                // Masking with 0xFF avoids sign extension: byte -1 gives "FF", not "FFFFFFFF";
                // one-digit values get a leading zero.
                String str = Integer.toHexString(b & 0xFF).toUpperCase();
                result += ((str.length() == 1) ? "0" : "") + str;
            }
            if (!len) {
                // Keeps characters 8 to 23, the middle 16 of the 32.
                result = result.substring(8, 24);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null srcStr, returns null.
            result = null;
        }
        return result;
    }
}
