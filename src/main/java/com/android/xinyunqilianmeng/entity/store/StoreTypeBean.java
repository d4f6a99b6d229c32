/*
 * Pairs a name with an int store type, both set by the constructor.
 */
package com.android.xinyunqilianmeng.entity.store;

public class StoreTypeBean {
    public String name;
    public int storeType;
    public StoreTypeBean(String name,int storeType){
        this.name=name;
        this.storeType=storeType;
    }
}
