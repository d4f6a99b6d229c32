/*
 * Checks by pattern whether a string has the format of a 15- or 18-digit ID card number.
 */
package com.android.xinyunqilianmeng.view.activity.login.scaner.tool;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RxRegTool {

    /**
     * 15 位（一代）或 18 位（二代，末位可为 X）身份证号
     */
    private static final String REGEX_ID_CARD = "(^[1-9]\\d{5}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$)"
            + "|(^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$)";

    public static boolean isIDCard(String input) {
        // Null gives false instead of throwing, and Pattern.matches requires the whole string to
        // match.
        return input != null && Pattern.matches(REGEX_ID_CARD, input);
    }
}
