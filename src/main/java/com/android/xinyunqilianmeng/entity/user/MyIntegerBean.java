/*
 * Holds blue score detail: a bluescore total as a String, three int figures named for buying
 * goods, sharing goods and signing in, and a list of TimeBean records. It does not extend
 * GsonBaseProtocol, and nothing here checks that the three figures add up to the total.
 */
package com.android.xinyunqilianmeng.entity.user;

import java.util.List;

/**
 * 蓝积分明细（signIn/getBlueScoreDetail）
 */
public class MyIntegerBean {
    private String bluescore;
    private int buyGoodsScore;
    private int shareGoods;
    private int signScore;
    private List<TimeBean> list;

    public String getBluescore() {
        return bluescore;
    }

    public void setBluescore(String bluescore) {
        this.bluescore = bluescore;
    }

    public int getBuyGoodsScore() {
        return buyGoodsScore;
    }

    public void setBuyGoodsScore(int buyGoodsScore) {
        this.buyGoodsScore = buyGoodsScore;
    }

    public int getShareGoods() {
        return shareGoods;
    }

    public void setShareGoods(int shareGoods) {
        this.shareGoods = shareGoods;
    }

    public int getSignScore() {
        return signScore;
    }

    public void setSignScore(int signScore) {
        this.signScore = signScore;
    }

    public List<TimeBean> getList() {
        return list;
    }

    public void setList(List<TimeBean> list) {
        this.list = list;
    }
}
