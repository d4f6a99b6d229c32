/*
 * Lists favourited stores by name and passes the tapped row's bean to one optional listener.
 */
package com.android.xinyunqilianmeng.adapter;

import android.view.View;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.user.CollectionItemBean;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

public class CollectionDianPuAdapter extends BaseQuickAdapter<CollectionItemBean, BaseViewHolder> {
    private ItemClickListener mItemClickListener;

    public CollectionDianPuAdapter() {
        super(R.layout.item_collection_dian_pu);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionItemBean item) {
        helper.setText(R.id.tv_name, item.storeName);
        // The click listener is set again on every bind, so a recycled row reports the item it now
        // shows; taps do nothing until setItemClickListener has been called.
        helper.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.ItemClick(item);
            }
        });
    }

    public interface ItemClickListener {
        void ItemClick(CollectionItemBean bean);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
