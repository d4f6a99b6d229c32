/*
 * One store row with public fields storeId, storeName and storeAvatar; only storeAvatar has a
 * getter.
 */
package com.android.xinyunqilianmeng.entity.store;

/**
 * 本地生活店铺列表里的一家店
 */
public class StoreListItmeBean {
    public int storeId;
    public String storeName;
    public String storeAvatar;

    public String getStoreAvatar() {
        return storeAvatar;
    }
}
