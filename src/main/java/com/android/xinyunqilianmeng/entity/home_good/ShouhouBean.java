package com.android.xinyunqilianmeng.entity.home_good;

/**
 * 售后列表（orders/getAllCancelRefundOrderGood）：与订单列表同一结构，商品行带售后状态
 */
public class ShouhouBean extends OrderListBean {
}
