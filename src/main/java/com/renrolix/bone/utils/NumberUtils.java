/*
 * Parses trimmed numeric text into int, float or double.
 */
package com.renrolix.bone.utils;

/**
 * Parsing that never throws: null, empty or unparsable text gives 0.
 */
public class NumberUtils {
    public static int parseToInt(String s) {
        try {
            // Example: " 42 " gives 42.
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static float parseToFloat(String s) {
        try {
            return Float.parseFloat(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static double parseToDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
