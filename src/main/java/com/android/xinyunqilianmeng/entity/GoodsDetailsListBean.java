package com.android.xinyunqilianmeng.entity;

import com.github.library.entity.MultiItemEntity;

public class GoodsDetailsListBean implements MultiItemEntity {

    public int itemType;
    public GoodsCommentListBean mCommentListBean;
    public String imagePaht;

    /**
     * Row types that carry no data use this constructor; image rows are 2 and comment rows are 1.
     */
    public GoodsDetailsListBean(int itemType) {
        this.itemType = itemType;
    }

    public GoodsDetailsListBean(String imagePaht) {
        this.imagePaht = imagePaht;
        this.itemType = 2;
    }

    public GoodsDetailsListBean(GoodsCommentListBean mCommentListBean) {
        this.mCommentListBean = mCommentListBean;
        this.itemType = 1;
    }

    /**
     * Returns the type set by whichever constructor was used.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }
}
