/*
 * Binds one search result per row: goods image, store name, goods name, formatted price, sales
 * count and points. The tapped bean is passed to an ItemClickListener.
 */
package com.android.xinyunqilianmeng.adapter;

import android.text.TextUtils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.home_good.SearchListBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.base.library.net.MyApplication;
import com.base.library.util.CommonUtil;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

public class SearchAdapter extends BaseQuickAdapter<SearchListBean, BaseViewHolder> {

    private ItemClickListener mItemClickListener;

    public SearchAdapter() {
        super(R.layout.item_list_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListBean item) {
        GlideUtils.with().load(item.goodsImage)
                .id(item.storeId)
                .into(helper.getImageView(R.id.iv_icon));
        helper.setText(R.id.tv_store_name, item.storeName)
                .setText(R.id.tv_name, item.goodsName)
                .setText(R.id.tv_price, CommonUtil.getPriceString(item.goodsPrice))
                .setText(R.id.xiaoliang_tv,MyApplication.getContext().getString(R.string.xiaoliang)+":"+item.goodsSalenum);
        // TextUtils.isEmpty treats both a null and an empty score as 0 points.
        if (TextUtils.isEmpty(item.score)) {
            helper.setText(R.id.tv_integral, "积分：0");
        } else {
            helper.setText(R.id.tv_integral, "积分：" + item.score);
        }
        // The click calls the listener with no null check, so setItemClickListener must run before
        // any row can be tapped.
        helper.itemView.setOnClickListener(v -> mItemClickListener.itemClick(item));
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Callback that receives the whole SearchListBean of the tapped row.
     */
    public interface ItemClickListener {
        void itemClick(SearchListBean bean);
    }
}
