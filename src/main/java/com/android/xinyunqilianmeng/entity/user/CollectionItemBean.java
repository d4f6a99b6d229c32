/*
 * Goods fields and store fields share one class with public access, and any field not filled stays
 * null or 0. Only four fields have getters; score is a String while goodsPrice is a double.
 */
package com.android.xinyunqilianmeng.entity.user;

/**
 * 收藏的一件商品或一家店铺
 */
public class CollectionItemBean {
    public int goodsId;
    public String goodsName;
    public String goodsImage;
    public double goodsPrice;
    public int goodsPromotionType;
    public double goodsPromotionPrice;
    public String score;
    public int storeId;
    public String storeName;
    public String addTime;

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsPromotionType() {
        return goodsPromotionType;
    }

    public double getGoodsPromotionPrice() {
        return goodsPromotionPrice;
    }

    public String getScore() {
        return score;
    }
}
