/*
 * Each DataBean pairs an int areaId with an areaName, and this one class holds whatever level of
 * area list a response carries. data stays null when it is never set.
 */
package com.android.xinyunqilianmeng.entity.user;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * 省市区街道列表（area/*）
 */
public class AddressBean extends GsonBaseProtocol {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int areaId;
        private String areaName;

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
