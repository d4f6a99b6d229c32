/*
 * Wraps one public ShopCartBean list with no accessors; it stays null until assigned.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.android.xinyunqilianmeng.entity.ShopCartBean;

import java.util.List;

/**
 * 购物车实体类
 */
public class NewGouwucheBean {
    public List<ShopCartBean> list;


}
