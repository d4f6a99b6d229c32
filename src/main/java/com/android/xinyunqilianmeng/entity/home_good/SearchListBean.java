/*
 * Describes one search result. Every field is public and also has a getter and setter, so direct
 * field access and the accessors reach the same values interchangeably.
 */
package com.android.xinyunqilianmeng.entity.home_good;

public class SearchListBean {
    /**
     * goodsId and goodsCommonid are separate ints; nothing here relates one to the other, and each
     * defaults to 0 when never assigned.
     */
    public int goodsId;
    public int gcId;
    /**
     * A double, so decimal prices can pick up binary rounding error: 0.1 + 0.2 yields
     * 0.30000000000000004 rather than 0.3.
     */
    public double goodsPrice;
    public int goodsPromotionType;
    public String goodsImage;
    public String goodsJingle;
    public int storeId;
    public String goodsName;
    public int goodsCommonid;
    public String storeName;
    public int goodsSalenum;
    /**
     * Typed String here, while MiaoshaBean.GoodsBean holds its score as Object, so code handling
     * both must convert between the two forms.
     */
    public String score;

    public int getGoodsCommonid() {
        return goodsCommonid;
    }

    public void setGoodsCommonid(int goodsCommonid) {
        this.goodsCommonid = goodsCommonid;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGcId() {
        return gcId;
    }

    public void setGcId(int gcId) {
        this.gcId = gcId;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsPromotionType() {
        return goodsPromotionType;
    }

    public void setGoodsPromotionType(int goodsPromotionType) {
        this.goodsPromotionType = goodsPromotionType;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsJingle() {
        return goodsJingle;
    }

    public void setGoodsJingle(String goodsJingle) {
        this.goodsJingle = goodsJingle;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getGoodsSalenum() {
        return goodsSalenum;
    }

    public void setGoodsSalenum(int goodsSalenum) {
        this.goodsSalenum = goodsSalenum;
    }
}
