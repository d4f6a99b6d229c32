/*
 * Plain holder for one message: a time string, its content and a year-month string. The accessors
 * only store and return values, with no parsing or checking, so each field holds exactly what was
 * last set, including null.
 */
package com.android.xinyunqilianmeng.entity.user;

import java.io.Serializable;

/**
 * 一条消息详情
 */
public class XiaoxiBean implements Serializable {
    // 毫秒时间戳
    private String time;
    private String content;
    // 本地按年月格式化后的时间
    private String yearYM;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getYearYM() {
        return yearYM;
    }

    public void setYearYM(String yearYM) {
        this.yearYM = yearYM;
    }
}
