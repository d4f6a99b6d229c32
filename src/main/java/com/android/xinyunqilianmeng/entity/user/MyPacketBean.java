/*
 * Holds a member's scores and money figures: agent and lower-level scores as doubles, money and
 * score totals as strings, and three area references of the nested AreaBean type. It has no logic;
 * every private field is reached only through a getter and setter, while the three area fields are
 * public and also have accessors.
 */
package com.android.xinyunqilianmeng.entity.user;

public class MyPacketBean {
    /**
     * agentAcore is a double while its agentAcoreTotal partner below is a String, so comparing the
     * two needs a parse first.
     */
    private double agentAcore;
    private String down;
    private String up;

    private String agentAcoreTotal;

    public double getLowerLevelScore() {
        return lowerLevelScore;
    }

    public void setLowerLevelScore(double lowerLevelScore) {
        this.lowerLevelScore = lowerLevelScore;
    }

    private double lowerLevelScore;

    public double getAgentAcore() {
        return agentAcore;
    }

    public void setAgentAcore(double agentAcore) {
        this.agentAcore = agentAcore;
    }

    public String getDown() {
        return down;
    }

    public void setDown(String down) {
        this.down = down;
    }

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public String getAgentAcoreTotal() {
        return agentAcoreTotal;
    }

    public void setAgentAcoreTotal(String agentAcoreTotal) {
        this.agentAcoreTotal = agentAcoreTotal;
    }

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public AreaBean getProvince() {
        return province;
    }

    public void setProvince(AreaBean province) {
        this.province = province;
    }

    public AreaBean getCity() {
        return city;
    }

    public void setCity(AreaBean city) {
        this.city = city;
    }

    /**
     * AreaBean pairs two int fields, agId and map, with no accessors; the same type is reused for
     * area, province and city.
     */
    public static class AreaBean {
        public int agId;
        public int map;
    }

    public AreaBean area;
    public AreaBean province;
    public AreaBean city;

    /**
     * These money and score figures are strings, so callers must parse them before doing
     * arithmetic; any left unset stays null.
     */
    private String userMoney;
    private String userMoneyTotal;

    private String userScore;
    private String userScoreTotal;

    private String currentMoney;

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public String getUserMoneyTotal() {
        return userMoneyTotal;
    }

    public void setUserMoneyTotal(String userMoneyTotal) {
        this.userMoneyTotal = userMoneyTotal;
    }

    public String getUserScore() {
        return userScore;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public String getUserScoreTotal() {
        return userScoreTotal;
    }

    public void setUserScoreTotal(String userScoreTotal) {
        this.userScoreTotal = userScoreTotal;
    }

    public String getCurrentMoney() {
        return currentMoney;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }
}
