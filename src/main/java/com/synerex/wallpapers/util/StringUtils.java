/*
 * Treats null and zero-length strings as empty; whitespace-only strings are not.
 */
package com.synerex.wallpapers.util;

public class StringUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.equals("");
    }
}
