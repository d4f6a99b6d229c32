/*
 * Public count and list; count is never computed from the list size.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import java.util.List;

public class SearchBean {
    public int count;
    public List<SearchListBean>list;
}
