/*
 * Maps the category goods list response, whose data object holds a list typed as SubClassBean's
 * goods entry, so this list and the subcategory page share one goods shape.
 */
package com.android.xinyunqilianmeng.entity.home_class;

import com.android.xinyunqilianmeng.entity.SubClassBean;
import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * 分类下的商品列表（goodsClassNav/getGoodsClassExchangeDetail）
 */
public class GoodBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<SubClassBean.DataBeanX.DataBean.GoodsWithBLOBsPcBean> list;

        /**
         * Returns the stored list itself, not a copy, and null when the response has none.
         */
        public List<SubClassBean.DataBeanX.DataBean.GoodsWithBLOBsPcBean> getList() {
            return list;
        }

        public void setList(List<SubClassBean.DataBeanX.DataBean.GoodsWithBLOBsPcBean> list) {
            this.list = list;
        }
    }
}
