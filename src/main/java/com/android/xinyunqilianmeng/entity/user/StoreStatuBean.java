/*
 * Holds a member's store status: the store id, the name, an int storeState code and a uuid string.
 * It implements Serializable, so the whole status can be passed on with Java serialization. It
 * does not extend GsonBaseProtocol.
 */
package com.android.xinyunqilianmeng.entity.user;

import java.io.Serializable;

/**
 * 开店进度（store/selectByMemberId）
 */
public class StoreStatuBean implements Serializable {
    private int storeId;
    private String storeName;
    private int storeState;
    private String uuid;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getStoreState() {
        return storeState;
    }

    public void setStoreState(int storeState) {
        this.storeState = storeState;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
