/*
 * Holds store details: the protocol base plus a data object of five strings, namely store name,
 * address, seller name, phone and a business licence picture field. The class only stores and
 * returns these values. Nothing formats the phone or checks the picture value, and any field that
 * is never set stays null.
 */
package com.android.xinyunqilianmeng.entity.store;

import com.base.library.net.GsonBaseProtocol;

/**
 * 店铺详情（store/getStoreDetails）
 */
public class StoreDetailBean extends GsonBaseProtocol {
    /**
     * Null until set, so check it before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String storeName;
        private String storeAddress;
        private String sellerName;
        private String storePhone;
        /**
         * Stored as a plain String; any image loading happens outside this class.
         */
        private String storePictureBusinessLicense;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public String getStorePictureBusinessLicense() {
            return storePictureBusinessLicense;
        }

        public void setStorePictureBusinessLicense(String storePictureBusinessLicense) {
            this.storePictureBusinessLicense = storePictureBusinessLicense;
        }
    }
}
