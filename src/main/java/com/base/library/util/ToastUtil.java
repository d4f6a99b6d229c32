/*
 * Shows short or long toasts, with shortcuts that use MyApplication's stored context.
 */
package com.base.library.util;

import android.content.Context;
import android.widget.Toast;

import com.base.library.net.MyApplication;

public class ToastUtil {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(String msg) {
        // Depends on MyApplication.onCreate having stored the context; before that, the context is
        // null.
        showShort(MyApplication.getContext(), msg);
    }

    public static void showToast(int resId) {
        Context context = MyApplication.getContext();
        // resId must be a string resource, resolved through the application context.
        showShort(context, context.getString(resId));
    }
}
