package com.android.xinyunqilianmeng.entity.home_good;

/**
 * 申请售后提交后的返回，页面不读其中字段
 */
public class ZuihouBean {
}
