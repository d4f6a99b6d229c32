/*
 * Pairs a count with a list of SpikeItemBean orders; the count is not computed from the list.
 */
package com.android.xinyunqilianmeng.entity.user;

import java.util.List;

public class SpikeBean {

    public int count;
    public List<SpikeItemBean> order;
}
