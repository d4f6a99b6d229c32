/*
 * Binds a browsing-history list with two row kinds: date header rows that show only a time, and
 * goods rows that show an image, a score and a price. The bean's item type picks the layout
 * registered in the constructor. Goods rows send taps on the row and on its menu icon to the
 * listener set through setItemClickListener.
 */
package com.android.xinyunqilianmeng.adapter;

import android.text.TextUtils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.user.FootprintItemBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.base.library.util.CommonUtil;
import com.github.library.BaseMultiItemQuickAdapter;
import com.github.library.BaseViewHolder;

import java.util.ArrayList;

public class FootprintAdapter extends BaseMultiItemQuickAdapter<FootprintItemBean, BaseViewHolder> {

    //    ItemType 加载类型
    public static final int ITEM_TYPE_HEAD = 1;
    public static final int ITEM_TYPE_CONTENT = 0;

    /**
     * Goods-row clicks call this without a null check, so setItemClickListener must be called
     * before any goods row can be tapped.
     */
    private ItemClickListener mItemClickListener;

    public FootprintAdapter() {
        super(new ArrayList<>());
        addItemType(ITEM_TYPE_HEAD, R.layout.item_list_footprint_head);
        addItemType(ITEM_TYPE_CONTENT, R.layout.item_list_footprint_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootprintItemBean item) {
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_HEAD:
                helper.setText(R.id.tv_time, item.time);
                break;
            case ITEM_TYPE_CONTENT:
                GlideUtils.with().load(item.goodsImage).id(item.storeId).into(helper.getImageView(R.id.iv_icon));
                // Promotion type 60 swaps the two text fields: the score goes into tv_price and
                // the money price goes into tv_integral. Because the type is already 60 here, the
                // ternary below always takes its promotion-price branch.
                if (item.getGoodsPromotionType() == 60) {
                    helper.setText(R.id.tv_price, !TextUtils.isEmpty(item.score) ? "积分: " + item.getScore() : "积分：0");
                    helper.setText(R.id.tv_integral, item.getGoodsPromotionType() == 20 || item.getGoodsPromotionType() == 30 || item.getGoodsPromotionType() == 60
                            ? mContext.getString(R.string.money_fuhao) + item.getGoodsPromotionPrice() : CommonUtil.getPriceString(item.goodsPrice));
                } else {
                    // Other types show the score in tv_integral and put the price in tv_price. For
                    // example, type 20 with promotion price "9.9" shows the money sign plus "9.9",
                    // while type 0 shows goodsPrice formatted by CommonUtil.getPriceString.
                    helper.setText(R.id.tv_integral, !TextUtils.isEmpty(item.score) ? "积分: " + item.getScore() : "积分：0");
                    helper.setText(R.id.tv_price, item.getGoodsPromotionType() == 20 || item.getGoodsPromotionType() == 30 || item.getGoodsPromotionType() == 60
                            ? mContext.getString(R.string.money_fuhao) + item.getGoodsPromotionPrice() : CommonUtil.getPriceString(item.goodsPrice));
                }

                // Listeners are set again on every bind so that a recycled view reports the item
                // it now shows, not the one it showed before.
                helper.itemView.setOnClickListener(v -> mItemClickListener.itemClick(item));
                helper.getView(R.id.iv_menu).setOnClickListener(v -> mItemClickListener.clickMenu(item));
                break;
        }
    }

    public interface ItemClickListener {
        void itemClick(FootprintItemBean item);

        void clickMenu(FootprintItemBean item);
    }

    public void setItemClickListener(ItemClickListener itemClickListeners) {
        mItemClickListener = itemClickListeners;
    }
}
