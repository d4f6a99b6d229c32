/*
 * Represents one section of the home page list, tagged with a layout code from 1 to 9 that a
 * multi-item adapter reads through getItemType. It extends the home page goods bean, so plain
 * goods rows carry their goods fields directly. Other sections each fill only the field they need,
 * such as navigationImage, activity, activity2, spike, groupBuy, selfSupport, remai, zhongchou or
 * crowdfunding. spanSize travels with the row so a grid can give sections different widths.
 */
package com.android.xinyunqilianmeng.entity;

import com.github.library.entity.MultiItemEntity;

import java.util.List;

/**
 * **
 * 首页的
 * **
 */
public class HomeFirstBean extends HomePageBean.DataBean.GoodBean implements MultiItemEntity {
    /**
     * Layout type codes; each value from 1 to 9 is used once, so two sections never share a type.
     */
    public static final int activity_crowdfunding_layout = 8;
    public static final int activity_grid_layout = 2;
    public static final int activity_group_buy_layout = 5;
    public static final int activity_recommend_layout = 3;
    public static final int activity_remai_layout = 9;
    public static final int activity_seckeill_layout = 4;
    public static final int activity_self_operated_layout = 6;
    public static final int banner_layout = 1;
    public static final int good_layout = 7;

    private List<HomePageBean.DataBean.NavigationImageBean> navigationImage;
    private List<HomePageBean.DataBean.Activity2Bean> activity2; //首页活动
    private List<HomePageBean.DataBean.ActivityBean> activity; //首页活动
    private HomePageBean.DataBean.SpikeBean spike;  //秒杀
    private HomePageBean.DataBean.GroupBuyBean groupBuy;    //团购
    private HomePageBean.DataBean.SelfSupportBean selfSupport;  //自营
    private HomePageBean.DataBean.RemaiBean remai;
    private HomePageBean.DataBean.ZhongChouBean zhongchou;
    private List<TestBean> crowdfunding;
    /**
     * Starts at 0, which matches none of the layout codes, so a row whose type is never set maps
     * to no layout.
     */
    private int itemType;
    /**
     * Defaults to 0 until setSpanSize is called; the class itself never derives it from itemType.
     */
    private int spanSize;

    public HomePageBean.DataBean.RemaiBean getRemai() {
        return remai;
    }

    public void setRemai(HomePageBean.DataBean.RemaiBean remai) {
        this.remai = remai;
    }

    public HomePageBean.DataBean.ZhongChouBean getZhongchou() {
        return zhongchou;
    }

    public void setZhongchou(HomePageBean.DataBean.ZhongChouBean zhongchou) {
        this.zhongchou = zhongchou;
    }

    public List<TestBean> getCrowdfunding() {
        return crowdfunding;
    }

    public void setCrowdfunding(List<TestBean> crowdfunding) {
        this.crowdfunding = crowdfunding;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns the stored code unchanged; for example, a row given setItemType(4) reports 4, the
     * activity_seckeill_layout code.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public List<HomePageBean.DataBean.ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<HomePageBean.DataBean.ActivityBean> activity) {
        this.activity = activity;
    }

    public List<HomePageBean.DataBean.NavigationImageBean> getNavigationImage() {
        return navigationImage;
    }

    public void setNavigationImage(List<HomePageBean.DataBean.NavigationImageBean> navigationImage) {
        this.navigationImage = navigationImage;
    }

    public List<HomePageBean.DataBean.Activity2Bean> getActivity2() {
        return activity2;
    }

    public void setActivity2(List<HomePageBean.DataBean.Activity2Bean> activity2) {
        this.activity2 = activity2;
    }

    public HomePageBean.DataBean.SpikeBean getSpike() {
        return spike;
    }

    public void setSpike(HomePageBean.DataBean.SpikeBean spike) {
        this.spike = spike;
    }

    public HomePageBean.DataBean.GroupBuyBean getGroupBuy() {
        return groupBuy;
    }

    public void setGroupBuy(HomePageBean.DataBean.GroupBuyBean groupBuy) {
        this.groupBuy = groupBuy;
    }

    public HomePageBean.DataBean.SelfSupportBean getSelfSupport() {
        return selfSupport;
    }

    public void setSelfSupport(HomePageBean.DataBean.SelfSupportBean selfSupport) {
        this.selfSupport = selfSupport;
    }

    /**
     * These static getters return literals rather than reading the constants above, so a changed
     * constant must be changed here too or the two will disagree.
     */
    public static int getActivity_crowdfunding_layout() {
        return 8;
    }

    public static int getActivity_grid_layout() {
        return 2;
    }

    public static int getActivity_group_buy_layout() {
        return 5;
    }

    public static int getActivity_recommend_layout() {
        return 3;
    }

    public static int getActivity_remai_layout() {
        return 9;
    }

    public static int getActivity_seckeill_layout() {
        return 4;
    }

    public static int getActivity_self_operated_layout() {
        return 6;
    }

    public static int getBanner_layout() {
        return 1;
    }

    public static int getGood_layout() {
        return 7;
    }
}
