/*
 * Describes one cart line as a plain object with no GsonBaseProtocol parent; most fields are
 * public and read or written directly, while goodsId and goodsPromotionType go through accessors.
 */
package com.android.xinyunqilianmeng.entity;

/**
 * 购物车里的一件商品
 */
public class ShopCartItemBean {
    public int cartId;
    public int cartUnionId;
    public String buyerId;
    private int goodsId;
    public int gcId;
    public String goodsName;
    public String goodsImage;
    public double goodsPrice;
    private int goodsPromotionType;
    public int goodsNum;
    public String spValueIdStr;
    /**
     * score is a String, unlike the numeric fields around it, so it must be parsed before it is
     * used in arithmetic.
     */
    public String score;
    public int storeId;
    // 本地勾选状态
    public boolean isSelect;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsPromotionType() {
        return goodsPromotionType;
    }

    public void setGoodsPromotionType(int goodsPromotionType) {
        this.goodsPromotionType = goodsPromotionType;
    }
}
