/*
 * Bean wrapping a single goodsCommonid value with a getter and setter.
 */
package com.android.xinyunqilianmeng.bean;

public class GoodsCommentIDBean {
    private int goodsCommonid;

    public int getGoodsCommonid() {
        return goodsCommonid;
    }

    public void setGoodsCommonid(int goodsCommonid) {
        this.goodsCommonid = goodsCommonid;
    }
}
