/*
 * Response for recommended goods whose data is a list of DataBean. DataBean adds nothing to
 * HomePageBean.DataBean.GoodBean, so each item has exactly that class's fields and accessors.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * 支付成功页的推荐商品（goodsClassNav/getGoodsListByGcId）
 */
public class TuijianGoodsBean extends GsonBaseProtocol {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 推荐商品，字段同首页商品
     */
    public static class DataBean extends HomePageBean.DataBean.GoodBean {
    }
}
