/*
 * Groups footprint items under one time string; both fields stay null until set.
 */
package com.android.xinyunqilianmeng.entity.user;

import java.util.List;

public class FootprintBean {

    public String time;
    public List<FootprintItemBean> goods;
}
