/*
 * Shows short messages through one AlarmDailog kept in a static field. The short and long methods
 * build a new instance on every call and overwrite the field. The moment method instead reuses
 * whatever instance the field already holds, runs its work on the activity's UI thread and
 * schedules a cancel two seconds later.
 */
package com.android.xinyunqilianmeng.view.wight.Toast;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * App公共弹框工具类
 */
public class ToastUtils {

    private static AlarmDailog alarmDialog = null;

    //短时间显示Toast
    public static void showShortToast(Context mContext, String showMsg) {
        if (alarmDialog != null) {
            alarmDialog = null;
        }
        // Every call builds a new dialog and replaces the shared reference. The earlier instance
        // is not cancelled here.
        alarmDialog = new AlarmDailog(mContext);
        alarmDialog.setShowText(showMsg);
        alarmDialog.setDuration(0);
        alarmDialog.show();
    }

    //长时间显示Toast
    public static void showLongToast(Context mContext, String showMsg) {
        if (alarmDialog != null) {
            alarmDialog = null;
        }
        alarmDialog = new AlarmDailog(mContext);
        alarmDialog.setShowText(showMsg);
        alarmDialog.show();
    }

    public static void showMomentToast(Activity act, final Context mContext, final String showMsg) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-null field here may hold an instance created by the short or long methods.
                if (alarmDialog == null) {
                    alarmDialog = new AlarmDailog(mContext);
                    alarmDialog.setShowText(showMsg);
                    alarmDialog.setDuration(0);
                    alarmDialog.show();
                } else {
                    alarmDialog.setShowText(showMsg);
                    alarmDialog.show();
                }
                //两秒钟定时关闭
                Handler handler = new Handler();
                // The Handler is created inside the UI-thread runnable, so it posts to the main
                // looper. After 2000 ms the cancel acts on whichever dialog the field references
                // at that moment, which is not necessarily the one shown here.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (alarmDialog!=null){
                            alarmDialog.cancel();
                      }


                    }
                }, 2000);
            }
        });
    }
}
