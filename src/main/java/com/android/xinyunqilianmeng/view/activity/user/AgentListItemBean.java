package com.android.xinyunqilianmeng.view.activity.user;

import com.github.library.entity.MultiItemEntity;

/**
 * 代理商品列表的一行：分组头（1）或商品（2）
 */
public class AgentListItemBean implements MultiItemEntity {
    public String acDescription;
    public String count;
    public int storeId;
    public String goodsImage;
    public String goodsName;
    public double goodsPrice;
    public String score;

    private int itemType;

    /**
     * Goods rows parsed from the server use this constructor, so they are content rows (2).
     */
    public AgentListItemBean() {
        this.itemType = 2;
    }

    public AgentListItemBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
