/*
 * Names one group of point records and holds its items.
 */
package com.android.xinyunqilianmeng.entity;

import java.util.List;

public class IntergralListBean {
    public String name;
    public List<IntergralItemBean> data;
}
