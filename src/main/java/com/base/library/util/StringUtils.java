/*
 * Tests whether a string is a plain signed decimal such as -12.5.
 */
package com.base.library.util;

public class StringUtils {

    /**
     * 是否为数字（整数或小数，可带负号）
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("-?\\d+(\\.\\d+)?");
    }
}
