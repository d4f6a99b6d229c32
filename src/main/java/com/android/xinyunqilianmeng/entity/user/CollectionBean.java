/*
 * Pairs a count with a list of favorite items; the count is stored as given, not derived from the
 * list.
 */
package com.android.xinyunqilianmeng.entity.user;

import java.util.List;

public class CollectionBean {

    public int count;
    public List<CollectionItemBean> favorites;
}
