/*
 * Starts a one-shot or patterned vibration through the system vibrator service, and keeps that
 * service in a static field that vibrateStop later cancels.
 */
package com.android.xinyunqilianmeng.view.activity.login.scaner.tool;

import android.content.Context;
import android.os.Vibrator;

/**
 * <pre>
 *     desc   : 震动
 * </pre>
 */
public class RxVibrateTool {

    private static Vibrator vibrator;

    public static void vibrateOnce(Context context, int milliSecond) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliSecond);
    }

    public static void vibrateComplicated(Context context, long[] pattern, int repeat) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, repeat);
    }

    public static void vibrateStop() {
        // Does nothing until one of the vibrate methods has run at least once.
        if (vibrator != null) vibrator.cancel();
    }
}
