/*
 * Sign-in state: current score, signLastDay count, per-day entries with isSign flags, and a list
 * of point records.
 */
package com.android.xinyunqilianmeng.entity;

import java.util.List;

public class SignBean {
    public int score;
    public int signLastDay;
    public List<DayBean> day;
    public List<IntergralItemBean> scoreGetDetail;


    public static class DayBean {
        public String dayTime;
        public int isSign;
        public int score;
    }
}
