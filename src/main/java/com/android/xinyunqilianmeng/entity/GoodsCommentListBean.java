/*
 * Holds comment text and image addresses as public fields that are read directly, plus a list of
 * GoodDetailBean.DataBean.EvaluateBean reached through its getter and setter.
 */
package com.android.xinyunqilianmeng.entity;

import com.android.xinyunqilianmeng.entity.home_good.GoodDetailBean;

import java.util.List;

/**
 * 商品详情页里的评论行
 */
public class GoodsCommentListBean {
    public String commentContent;
    public List<String> imgs;
    private List<GoodDetailBean.DataBean.EvaluateBean> contents;

    public List<GoodDetailBean.DataBean.EvaluateBean> getContents() {
        return contents;
    }

    public void setContents(List<GoodDetailBean.DataBean.EvaluateBean> contents) {
        this.contents = contents;
    }
}
