/*
 * Wraps a list of MyPopularityBean entries with an activeCount string; the count is stored
 * separately, so it need not equal the list size, and both start null.
 */
package com.android.xinyunqilianmeng.entity.user;

import java.util.List;

public class PopularityBean {
    private List<MyPopularityBean> list;
    private String activeCount;


    public List<MyPopularityBean> getList() {
        return list;
    }

    public void setList(List<MyPopularityBean> list) {
        this.list = list;
    }

    public String getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(String activeCount) {
        this.activeCount = activeCount;
    }
}
