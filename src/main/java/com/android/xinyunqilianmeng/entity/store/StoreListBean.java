/*
 * Carries a list of store items alongside a separate, independent count.
 */
package com.android.xinyunqilianmeng.entity.store;

import java.util.List;

public class StoreListBean {
    public int count;
    public List<StoreListItmeBean> list;

}
