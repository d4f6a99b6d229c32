/*
 * Holds the response to submitting an order for one item: the protocol base plus a data object
 * holding outTradeNo and the money amount. It has no logic; data stays null until set, and money
 * reads 0.0 until set.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.base.library.net.GsonBaseProtocol;

/**
 * 单个商品下单（orders/generatePrepaOrdersByGoodsId 等）：订单号和金额
 */
public class TijiaoBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String outTradeNo;
        private double money;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
