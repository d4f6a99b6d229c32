/*
 * Holds one page of agent goods groups in goods, and in count the server's total number of groups.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import java.util.List;

public class AgentBean {
    public List<AgentListBean> goods;
    public int count;
}
