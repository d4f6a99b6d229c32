/*
 * One cart group: a name, its selection flag and its item list.
 */
package com.android.xinyunqilianmeng.entity;

import java.util.List;

public class ShopCartBean {
    public String name;
    public boolean isSelect;
    public List<ShopCartItemBean> data;
}
