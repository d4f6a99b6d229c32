/*
 * Carries the response for home-page recommended goods: a list of goods beans on top of the
 * inherited protocol fields. The nested DataBean describes a single goods item with category,
 * store, price, sales and promotion fields, read and written only through plain accessors.
 */
package com.android.xinyunqilianmeng.entity;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * **
 * 比较首页的推荐
 * **
 */

public class HomeGoodBean extends GsonBaseProtocol {
    /**
     * Elements are typed as HomePageBean's GoodBean, not as the nested DataBean declared below, so
     * changes to one class do not reach the other.
     */
    private List<HomePageBean.DataBean.GoodBean> data;

    public List<HomePageBean.DataBean.GoodBean> getData() {
        return data;
    }

    public void setData(List<HomePageBean.DataBean.GoodBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int gcId;
        private int goodsSalenum;
        private int goodsId;
        private String goodsImage;
        /**
         * Price is kept as a double, so binary rounding applies; format it before display rather
         * than printing it raw.
         */
        private double goodsPrice;
        private String goodsName;
        private String goodsJingle;
        private int storeId;
        private String storeName;
        /**
         * Score is a String here while goodsSalenum and goodsPrice are numeric, so any arithmetic
         * on it needs a parse first.
         */
        private String score;
        private String goodsPromotionType;

        public int getGoodsCommonid() {
            return goodsCommonid;
        }

        public void setGoodsCommonid(int goodsCommonid) {
            this.goodsCommonid = goodsCommonid;
        }

        /**
         * Declared after its accessors; where a field sits in the source has no effect on the
         * class.
         */
        private int goodsCommonid;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getGoodsSalenum() {
            return goodsSalenum;
        }

        public void setGoodsSalenum(int goodsSalenum) {
            this.goodsSalenum = goodsSalenum;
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

        public String getGoodsPromotionType() {
            return goodsPromotionType;
        }

        public void setGoodsPromotionType(String goodsPromotionType) {
            this.goodsPromotionType = goodsPromotionType;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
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
    }
}
