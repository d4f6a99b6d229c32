package com.android.xinyunqilianmeng.helper;

import android.content.Context;

import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;

/**
 * 支付宝支付。支付宝 SDK（PayTask）不在本工程的依赖里，这里不能调起支付，只提示用户改用其他支付方式
 */
public class PlayHelp {

    private static PlayHelp sHelp;

    private PlayHelp() {
    }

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
        ToastUtils.showLongToast(context, "暂不支持支付宝支付，请选择其他支付方式");
    }
}
