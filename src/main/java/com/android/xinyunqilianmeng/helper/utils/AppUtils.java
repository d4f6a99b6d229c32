/*
 * Marks a label as required by putting a red asterisk before it, using Html.fromHtml markup.
 */
package com.android.xinyunqilianmeng.helper.utils;

import android.text.Html;

public class AppUtils {

    public static CharSequence getMustFillText(String text) {
        String htmlStr = "<font color=\"#FF5555\">*</font>" + text;
        return Html.fromHtml(htmlStr);
    }

}
