/*
 * Holds one invited member's id, name, avatar, mobile number and invited time, with the time kept
 * as a string.
 */
package com.android.xinyunqilianmeng.entity.user;

public class MyPopularityBean {
    public int memberId;
    public String memberName;
    public String memberAvatar;
    public String invitedTime;
    public String memberMobile;

}
