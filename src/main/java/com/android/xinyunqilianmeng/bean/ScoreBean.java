/*
 * Holds a points-area response: a DataBean with three score values and two goods lists,
 * scoreExchange and scoreBuy, which share the item type ScoreExchangeBean. There is no logic;
 * every getter returns the field as stored, so unset numbers read 0 and unset strings and lists
 * read null.
 */
package com.android.xinyunqilianmeng.bean;

import com.base.library.net.GsonBaseProtocol;
import com.github.library.entity.MultiItemEntity;

import java.util.List;

/**
 * 积分专区商品（goodsClassNav/getScoreBuygoods）
 */
public class ScoreBean extends GsonBaseProtocol {
    /**
     * Stays null unless set, so getData() needs a null check before its members are read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The three score values are Strings, so any arithmetic needs parsing first; each
         * ScoreExchangeBean repeats the same three fields.
         */
        private String lowerLevelScore;
        private String agentAcore;
        private String blueScore;
        /**
         * Both lists hold ScoreExchangeBean, so code that renders items can treat entries from
         * either list alike.
         */
        private List<ScoreExchangeBean> scoreExchange;
        private List<ScoreExchangeBean> scoreBuy;

        public String getLowerLevelScore() {
            return lowerLevelScore;
        }

        public void setLowerLevelScore(String lowerLevelScore) {
            this.lowerLevelScore = lowerLevelScore;
        }

        public String getAgentAcore() {
            return agentAcore;
        }

        public void setAgentAcore(String agentAcore) {
            this.agentAcore = agentAcore;
        }

        public String getBlueScore() {
            return blueScore;
        }

        public void setBlueScore(String blueScore) {
            this.blueScore = blueScore;
        }

        public List<ScoreExchangeBean> getScoreExchange() {
            return scoreExchange;
        }

        public void setScoreExchange(List<ScoreExchangeBean> scoreExchange) {
            this.scoreExchange = scoreExchange;
        }

        public List<ScoreExchangeBean> getScoreBuy() {
            return scoreBuy;
        }

        public void setScoreBuy(List<ScoreExchangeBean> scoreBuy) {
            this.scoreBuy = scoreBuy;
        }

        /**
         * One goods item; implementing MultiItemEntity lets it sit in adapters that take
         * MultiItemEntity items and ask getItemType for each one.
         */
        public static class ScoreExchangeBean implements MultiItemEntity {
            /**
             * goodsId and storeId are ints, while score is a String, so the three are read and
             * compared differently.
             */
            private int goodsId;
            private String goodsName;
            private String goodsImage;
            /**
             * The promotion price is a double, whereas the score beside it is a String.
             */
            private double goodsPromotionPrice;
            private String score;
            private int storeId;
            private String lowerLevelScore;
            private String agentAcore;
            private String blueScore;
            /**
             * itemType and spanSize are set by nothing in this class; they read 0 until
             * setItemType and setSpanSize are called.
             */
            private int itemType;
            private int spanSize;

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

            public double getGoodsPromotionPrice() {
                return goodsPromotionPrice;
            }

            public void setGoodsPromotionPrice(double goodsPromotionPrice) {
                this.goodsPromotionPrice = goodsPromotionPrice;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getLowerLevelScore() {
                return lowerLevelScore;
            }

            public void setLowerLevelScore(String lowerLevelScore) {
                this.lowerLevelScore = lowerLevelScore;
            }

            public String getAgentAcore() {
                return agentAcore;
            }

            public void setAgentAcore(String agentAcore) {
                this.agentAcore = agentAcore;
            }

            public String getBlueScore() {
                return blueScore;
            }

            public void setBlueScore(String blueScore) {
                this.blueScore = blueScore;
            }

            /**
             * Returns whatever setItemType stored, and 0 before that.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public int getSpanSize() {
                return spanSize;
            }

            public void setSpanSize(int spanSize) {
                this.spanSize = spanSize;
            }
        }
    }
}
