/*
 * Carries the submit payload directly, with no data wrapper or GsonBaseProtocol parent;
 * getOutTradeNo returns the stored list itself or null, and money defaults to 0.0.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import java.util.List;

/**
 * 购物车提交订单（orders/generatePrepaidOrders）：各店铺的订单号和总金额
 */
public class GouwucheTijiaoBean {
    private List<String> outTradeNo;
    private double money;

    public List<String> getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(List<String> outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
