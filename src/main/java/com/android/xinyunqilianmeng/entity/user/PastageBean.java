/*
 * Wraps one double shippingFee, which reads 0.0 until set; it does not extend GsonBaseProtocol.
 */
package com.android.xinyunqilianmeng.entity.user;

/**
 * 一件商品的运费（orders/getShippingFee）
 */
public class PastageBean {
    private double shippingFee;

    public double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(double shippingFee) {
        this.shippingFee = shippingFee;
    }
}
