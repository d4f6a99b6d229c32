/*
 * Holds a list of goods bought with score. Each GoodsListBean carries an id, name, image, score,
 * sales count and store id. score is a String while salenum is an int, so any arithmetic on score
 * needs parsing first. The class does not extend GsonBaseProtocol.
 */
package com.android.xinyunqilianmeng.entity.user;

import java.util.List;

/**
 * 积分兑换商品列表（goodsClassNav/selectScoreForGoodsList）
 */
public class ScoreGoodBean {
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListBean {
        private int goodsId;
        private String goodsName;
        private String goodsImage;
        private String score;
        private int salenum;
        /**
         * Unlike the other fields, storeId has a getter but no setter, so outside code can read it
         * but cannot set it through an accessor.
         */
        private int storeId;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getSalenum() {
            return salenum;
        }

        public void setSalenum(int salenum) {
            this.salenum = salenum;
        }

        public int getStoreId() {
            return storeId;
        }
    }
}
