/*
 * Holds score totals of three kinds: blueScore and gameScore as ints and redScore as a double. It
 * also holds a list of ScoreListBean entries, each with an int scoreType, a name and an img
 * string. The class only stores these values and does not extend GsonBaseProtocol.
 */
package com.android.xinyunqilianmeng.entity.user;

import java.util.List;

/**
 * 积分概况及积分入口（goodsClassNav/selectScoreForDefualGoods）
 */
public class ScoreinfoBean {
    private int blueScore;
    private double redScore;
    private int gameScore;
    private List<ScoreListBean> scoreList;

    public int getBlueScore() {
        return blueScore;
    }

    public void setBlueScore(int blueScore) {
        this.blueScore = blueScore;
    }

    public double getRedScore() {
        return redScore;
    }

    public void setRedScore(double redScore) {
        this.redScore = redScore;
    }

    public int getGameScore() {
        return gameScore;
    }

    public void setGameScore(int gameScore) {
        this.gameScore = gameScore;
    }

    public List<ScoreListBean> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<ScoreListBean> scoreList) {
        this.scoreList = scoreList;
    }

    public static class ScoreListBean {
        /**
         * A raw int code that this class gives no meaning; a value that is never set reads as 0.
         */
        private int scoreType;
        private String name;
        private String img;

        public int getScoreType() {
            return scoreType;
        }

        public void setScoreType(int scoreType) {
            this.scoreType = scoreType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
