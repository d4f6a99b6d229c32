/*
 * Static helpers for list access, price text, text views, view snapshots, double-click throttling,
 * status-bar spacing and dp conversion.
 */
package com.base.library.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

public class CommonUtil {

    /**
     * Shared by every caller of isFastDoubleClick, so taps on different views throttle each other.
     */
    private static long lastClickTime;

    /**
     * 取列表的第 position 项，越界或列表为空返回 null
     */
    public static <T> T getListItem(List<T> list, int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    /** 价格：¥12.50 */
    public static String getPriceString(double price) {
        // Locale.CHINA keeps a dot as the decimal separator; 12.5 becomes ¥12.50 and 3.456 becomes
        // ¥3.46.
        return "¥" + String.format(Locale.CHINA, "%.2f", price);
    }

    public static String getPriceString(String price) {
        // Numeric strings are reformatted, e.g. "12.5" gives ¥12.50. Anything else is prefixed
        // unchanged, e.g. "abc" gives ¥abc, and null gives ¥0.00.
        if (StringUtils.isNumeric(price)) {
            return getPriceString(Double.parseDouble(price));
        }
        return "¥" + (price == null ? "0.00" : price);
    }

    /** 去掉首尾空格的文字 */
    public static String getTextString(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : text);
    }

    /** 设置文字并把光标移到最后 */
    public static void setEditText(EditText editText, String text) {
        editText.setText(text == null ? "" : text);
        editText.setSelection(editText.getText().length());
    }

    /** 把 View 画成 Bitmap */
    public static Bitmap getViewBitmap(View view) {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** 500 毫秒内的第二次点击 */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // lastClickTime updates even on a fast click, so taps each under 500 ms apart keep
        // returning true. The first call compares against 0 and returns false.
        boolean fast = time - lastClickTime < 500;
        lastClickTime = time;
        return fast;
    }

    /** 把 View 的高度设为状态栏高度 */
    public static void setStatusHight(Context context, View view) {
        int height = StatusBarUtil.getStatusBarHeight1(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before truncating rounds to nearest: density 2.75 and 10 dp gives 27.5 + 0.5,
        // which is 28 px. Uses system display metrics, not a Context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
