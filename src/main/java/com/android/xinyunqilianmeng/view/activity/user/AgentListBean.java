/*
 * Header row for a group of agent goods. It carries a category code, a description and a count,
 * and keeps its goods both in goods and as expandable sub-items once AgentListActivity copies them
 * over with setSubItems. It reports item type 1 and level 1, and the grid's span lookup gives it a
 * full row.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import com.github.library.entity.AbstractExpandableItem;
import com.github.library.entity.MultiItemEntity;

import java.util.List;

public class AgentListBean extends AbstractExpandableItem<AgentListItemBean> implements MultiItemEntity {
    private boolean isExpand;

    public boolean isExpand() {
        return this.isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;

    }

    public String acCode;
    public int count;
    public String acDescription;
    //当前类别商品列表（子商品列表）
    public List<AgentListItemBean> goods;

    public String getAcCode() {
        return acCode;
    }

    public void setAcCode(String acCode) {
        this.acCode = acCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAcDescription() {
        return acDescription;
    }

    public void setAcDescription(String acDescription) {
        this.acDescription = acDescription;
    }

    public List<AgentListItemBean> getGoods() {
        return goods;
    }

    public void setGoods(List<AgentListItemBean> goods) {
        this.goods = goods;
    }

    @Override
    public int getItemType() {
        // Type 1 is not 2, so AgentListActivity's span lookup stretches this header across all
        // three columns.
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
