/*
 * Shows favourited goods with image, name, the add time cut down to month and day, a price and a
 * points value, and reports row taps with the bound bean. For goods of promotion type 60 the
 * points value fills the main price field and the price moves to the secondary field; other goods
 * show them the other way round.
 */
package com.android.xinyunqilianmeng.adapter;

import android.text.TextUtils;
import android.view.View;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.user.CollectionItemBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.base.library.util.CommonUtil;
import com.base.library.util.DateUtil;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

public class CollectionBaoBeiAdapter extends BaseQuickAdapter<CollectionItemBean, BaseViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public CollectionBaoBeiAdapter() {
        super(R.layout.item_list_collection_bao_bei);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionItemBean item) {
        GlideUtils.with().load(item.goodsImage).id(item.storeId).into(helper.getImageView(R.id.iv_icon));
        helper.setText(R.id.tv_name, item.goodsName).
                setText(R.id.tv_time, DateUtil.changeFormat(item.addTime, "yyyy-MM-dd HH:mm:ss", "MM/dd"));
        // Type 60 swaps the two fields: points go into tv_price and, since the type is 60 in this
        // branch, the money sign plus the promotion price always goes into tv_integral.
        if (item.getGoodsPromotionType() == 60) {
            //积分
            helper.setText(R.id.tv_price, TextUtils.isEmpty(item.score) ? "积分：0" : ("积分: " + item.getScore()))
                    .setText(R.id.tv_integral, (item.getGoodsPromotionType() == 20 || item.getGoodsPromotionType() == 30 || item.getGoodsPromotionType() == 60) ?
                            (mContext.getString(R.string.money_fuhao) + item.getGoodsPromotionPrice()) : CommonUtil.getPriceString(item.goodsPrice));
        } else {
            // Promotion types 20, 30 and 60 show the money sign plus the promotion price; any
            // other type shows goodsPrice formatted by CommonUtil.
            helper.setText(R.id.tv_integral, TextUtils.isEmpty(item.score) ? "积分：0" : ("积分: " + item.getScore()))
                    .setText(R.id.tv_price, (item.getGoodsPromotionType() == 20 || item.getGoodsPromotionType() == 30 || item.getGoodsPromotionType() == 60) ?
                            (mContext.getString(R.string.money_fuhao) + item.getGoodsPromotionPrice()) : CommonUtil.getPriceString(item.goodsPrice));
        }
        // Taps do nothing until setOnItemClickListener has been called.
        helper.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(CollectionItemBean item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
