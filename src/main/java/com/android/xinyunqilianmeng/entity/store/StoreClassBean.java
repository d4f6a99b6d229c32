/*
 * Holds a list of store goods categories, each DataBean pairing an int gcId with its display name
 * gcName. The list is kept as given; if it is never set it stays null, and a gcId that is never
 * set reads as 0.
 */
package com.android.xinyunqilianmeng.entity.store;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * 店铺内的商品分类（store/getStoreGc）
 */
public class StoreClassBean extends GsonBaseProtocol {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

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
    }
}
