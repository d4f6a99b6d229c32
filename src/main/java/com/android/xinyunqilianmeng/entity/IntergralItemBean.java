/*
 * One points record: amount, type, member, goods and creation time, kept both as a long createDate
 * and a preformatted createDateStr.
 */
package com.android.xinyunqilianmeng.entity;

public class IntergralItemBean {

    public int id;
    public String type;
    public int score;
    public String scoreDesc;
    public int memberId;
    public String goodsId;
    public long createDate;
    public String createDateStr;

    public int scoreType;
    public String price;
    public String img;
}
