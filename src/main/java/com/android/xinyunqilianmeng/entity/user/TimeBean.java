/*
 * One record line in which every field, score and balance included, is a String, so amounts are
 * kept as received and must be parsed before any arithmetic. type and logType are separate text
 * fields that get no meaning here. MyIntegerBean holds these records in its list.
 */
package com.android.xinyunqilianmeng.entity.user;

/**
 * 一条积分或余额记录
 */
public class TimeBean {
    private String scoreDesc;
    private String time;
    private String type;
    private String score;
    private String note;
    private String logType;
    /**
     * balance is text too, so "12.50" stays "12.50", whereas parsing it to a double gives 12.5.
     */
    private String balance;

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
