/*
 * Adjusts an Activity window's status bar: icon tint, transparency with edge-to-edge layout,
 * background color, and its measured height.
 */
package com.base.library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusBarUtil {

    /**
     * @param dark true 状态栏文字、图标为深色，false 为浅色
     */
    public static void darkMode(Activity activity, boolean dark) {
        // dark maps straight onto the light-status-bar flag, which is what darkens the icons.
        setStatusBarLightMode(activity.getWindow(), dark);
    }

    /**
     * @param isLight true 浅色状态栏（深色图标）
     */
    public static void setStatusBarLightMode(Window window, boolean isLight) {
        // Below Android M there is no light status bar flag, so the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Read-modify-write keeps every other system UI flag as it was.
            int flags = decorView.getSystemUiVisibility();
            if (isLight) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * 透明状态栏，内容延伸到状态栏下面
     */
    public static void setTransparentForWindow(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status must be cleared and system bar backgrounds drawn, otherwise
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps the insets
        // fixed when the bars toggle.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** 状态栏高度（px） */
    public static int getStatusBarHeight1(Context context) {
        // Looks up the platform dimen resource; 0 is returned if it cannot be found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
