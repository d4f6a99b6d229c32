/*
 * Single shared helper that starts Alipay payments off the main thread and reports the result back
 * on it.
 */
package com.android.xinyunqilianmeng.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.android.xinyunqilianmeng.helper.Constant.EventConstant;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;

import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 支付宝支付：在子线程里用支付宝 SDK 的 PayTask.payV2 付服务器签好的订单串，回到主线程后
 * resultStatus 为 "9000" 发出支付成功事件（EventConstant.ZFB_PAY_SUCCEND），其他结果提示支付失败，订单仍未支付
 */
public class PlayHelp {

    private static PlayHelp sHelp;

    private PlayHelp() {
    }

    /**
     * synchronized so two threads calling at the same time cannot create two instances.
     */
    public static synchronized PlayHelp getHelp() {
        if (sHelp == null) {
            sHelp = new PlayHelp();
        }
        return sHelp;
    }

    /**
     * @param orderInfo 服务器签好名的支付宝订单串
     */
    public void payV2(Context context, String orderInfo) {
        // The context must really be an Activity; anything else throws ClassCastException here,
        // before any thread starts.
        final Activity activity = (Activity) context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on this new thread
                // and not on the main thread.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Posting the event and showing the toast happen back on the main thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // TextUtils.equals treats a missing resultStatus (null) as not equal, so
                        // that case counts as failure.
                        if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                            EventBus.getDefault().post(new EventCenter(EventConstant.ZFB_PAY_SUCCEND));
                        } else {
                            ToastUtils.showLongToast(activity, "支付失败");
                        }
                    }
                });
            }
        }).start();
    }
}
