/*
 * Wraps one row of the goods-details list as a multi-item entity: the constructor chosen sets
 * itemType, and only the image or comment field matching that type is filled.
 */
package com.android.xinyunqilianmeng.entity;

import com.android.xinyunqilianmeng.adapter.GoodsDetailsAdapter;
import com.github.library.entity.MultiItemEntity;

public class GoodsDetailsListBean implements MultiItemEntity {

    public int itemType;
    public GoodsCommentListBean mCommentListBean;
    /**
     * Image path for ITEM_TYPE_IMAGE_DES rows; null for every other row type.
     */
    public String imagePaht;

    /**
     * Row types that carry no data use this constructor; image and comment rows take their own.
     */
    public GoodsDetailsListBean(int itemType) {
        this.itemType = itemType;
    }

    public GoodsDetailsListBean(String imagePaht) {
        this.imagePaht = imagePaht;
        this.itemType = GoodsDetailsAdapter.ITEM_TYPE_IMAGE_DES;
    }

    public GoodsDetailsListBean(GoodsCommentListBean mCommentListBean) {
        this.mCommentListBean = mCommentListBean;
        this.itemType = GoodsDetailsAdapter.ITEM_TYPE_COMMENT;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
