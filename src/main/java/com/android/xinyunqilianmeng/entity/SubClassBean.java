/*
 * Maps the subcategory page response, whose data is an object wrapping the list, so the categories
 * are reached through getData().getData().
 */
package com.android.xinyunqilianmeng.entity;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * 二级分类页（goodsClassNav/getGoodsClassDetail）
 */
public class SubClassBean extends GsonBaseProtocol {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Holds nothing but the inner list; either level is null when the response omits it, so check
     * both before iterating.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Its nested goods type adds no members, so it has exactly the fields of the home page
         * goods bean and follows any change to that class.
         */
        public static class DataBean {
            private int gcId;
            private String gcName;

            public int getGcId() {
                return gcId;
            }

            public void setGcId(int gcId) {
                this.gcId = gcId;
            }

            public String getGcName() {
                return gcName;
            }

            public void setGcName(String gcName) {
                this.gcName = gcName;
            }

            /**
             * 分类下的商品，字段同首页商品
             */
            public static class GoodsWithBLOBsPcBean extends HomePageBean.DataBean.GoodBean {
            }
        }
    }
}
