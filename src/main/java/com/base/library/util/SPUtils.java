/*
 * Stores every value as a string in one private SharedPreferences file, so callers parse values
 * back themselves.
 */
package com.base.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取（值都按字符串存）
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        // String.valueOf turns 5 into "5" and null into "null"; apply writes to disk
        // asynchronously.
        sp(context).edit().putString(key, String.valueOf(object)).apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        // The default must be a String or null, since it is cast.
        return sp(context).getString(key, (String) defaultObject);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
