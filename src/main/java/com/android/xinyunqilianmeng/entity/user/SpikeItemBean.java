/*
 * Holds one spike order row: goods id, name, image, price and score, order state, store id, and
 * timing values. spikeLasttime and serverTime are longs and spikeTime is a string. Every public
 * field also has a getter and setter, and daojishi is private, reached only through its own pair.
 */
package com.android.xinyunqilianmeng.entity.user;

public class SpikeItemBean {

    public int goodsId;
    public String goodsImage;
    public String goodsName;
    public double goodsPrice;
    public int goodsScore;
    public int orderState;
    public long spikeLasttime;
    public String spikeTime;
    public int storeId;
    /**
     * serverTime and spikeLasttime are both longs, but their units are not fixed here; check the
     * data source before subtracting one from the other.
     */
    public long serverTime;


    /**
     * 倒计时
     */
    private long daojishi;

    /**
     * daojishi starts at 0 and changes only through setDaojishi; nothing here derives it from
     * serverTime or spikeLasttime, so whoever needs a countdown must compute it and store it.
     */
    public long getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(long daojishi) {
        this.daojishi = daojishi;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public long getSpikeLasttime() {
        return spikeLasttime;
    }

    public void setSpikeLasttime(long spikeLasttime) {
        this.spikeLasttime = spikeLasttime;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public int getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(int goodsScore) {
        this.goodsScore = goodsScore;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpikeTime() {
        return spikeTime;
    }

    public void setSpikeTime(String spikeTime) {
        this.spikeTime = spikeTime;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
