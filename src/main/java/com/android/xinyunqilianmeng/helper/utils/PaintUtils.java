/*
 * Static helpers for drawing text with an Android Paint. They compute a baseline y that centres
 * text vertically in a box of a given height, measure text width, and count how many characters
 * fit in a width. Empty or null strings return 0 without calling the Paint.
 */
package com.android.xinyunqilianmeng.helper.utils;

import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

public class PaintUtils {

    /**
     * Only rect.height() is used, so the result is an offset from the rect's top edge, not an
     * absolute y.
     */
    public static float getTextVerticalCenter(RectF rect, Paint.FontMetrics fontMetrics){
        float height = fontMetrics.bottom - fontMetrics.top;//得到字体在竖直方向占的大小
        // For example, height 100 with top -30 and bottom 10 gives 40, and 100 - 30 - 10 = 60.
        return rect.height() - (rect.height() - height)/2 - fontMetrics.bottom;//得到baseLine y坐标

    }
    public static float getTextVerticalCenter(float h, Paint.FontMetrics fontMetrics){
        float height = fontMetrics.bottom - fontMetrics.top;//得到字体在竖直方向占的大小
        return h - (h - height)/2 - fontMetrics.bottom;//得到baseLine y坐标

    }

    /**
     * 得到字宽度
     */
    public static float getTextWidth(Paint mPaint, String str) {
        if (TextUtils.isEmpty(str)){
            return 0;
        }
        return mPaint.measureText(str);
    }

    /**
     * 得到显示文字最大个数
     */
    public static int  getMaxCount(Paint textPaint, String str, float maxWidth) {
        if(TextUtils.isEmpty(str)){
            return 0;
        }
        // This measures forwards and returns how many leading characters fit; null skips reporting
        // the measured width.
        return textPaint.breakText(str,true,maxWidth,null);
    }
}
