/*
 * Tests a phone string against the mobile pattern; null yields false, and whitespace-padded input
 * fails.
 */
package com.base.library.util;

import java.util.regex.Pattern;

public class RegexUtil {

    /** 手机号：1 开头的 11 位数字，第二位 3-9 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
