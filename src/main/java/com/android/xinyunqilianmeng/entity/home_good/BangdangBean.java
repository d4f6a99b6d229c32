package com.android.xinyunqilianmeng.entity.home_good;

/**
 * 榜单活动页：标题、轮播图和商品，结构同 MiaoshaBean
 */
public class BangdangBean extends MiaoshaBean {
}
