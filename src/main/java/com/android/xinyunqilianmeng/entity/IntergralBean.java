/*
 * Holds a points total as a string plus a list of named groups of point records.
 */
package com.android.xinyunqilianmeng.entity;

import java.util.List;

public class IntergralBean {
    public String score;
    public List<IntergralListBean> data;


}
