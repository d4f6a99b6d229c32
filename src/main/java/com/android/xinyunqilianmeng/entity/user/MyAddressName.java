/*
 * Holds the saved-address list. data is a list of DataBean, each one address with contact name,
 * mobile and landline phones, street address, area text, and city and area ids. DataBean
 * implements Serializable, so a chosen address can be passed on whole with Java serialization.
 * There is no logic; values are stored and returned as given.
 */
package com.android.xinyunqilianmeng.entity.user;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表（address/selectByAll）
 */
public class MyAddressName extends GsonBaseProtocol {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, unlike the outer MyAddressName that holds the list.
     */
    public static class DataBean implements Serializable {
        private int addressId;
        private String trueName;
        private String mobPhone;
        private String telPhone;
        private String address;
        /**
         * areaInfo is free text kept apart from the numeric cityId and areaId, and nothing here
         * keeps the text and the ids consistent.
         */
        private String areaInfo;
        private int cityId;
        private int areaId;
        /**
         * isDefault is a String, not a boolean, so callers compare its text. Nothing here defines
         * which text marks the default address.
         */
        private String isDefault;

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getMobPhone() {
            return mobPhone;
        }

        public void setMobPhone(String mobPhone) {
            this.mobPhone = mobPhone;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaInfo() {
            return areaInfo;
        }

        public void setAreaInfo(String areaInfo) {
            this.areaInfo = areaInfo;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
