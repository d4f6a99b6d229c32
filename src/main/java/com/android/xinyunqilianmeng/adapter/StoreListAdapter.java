/*
 * Binds store list rows to their name and a circular avatar, using the store background image
 * while loading and on error, and reports row taps to an optional ItemClickListener.
 */
package com.android.xinyunqilianmeng.adapter;

import android.widget.ImageView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.store.StoreListItmeBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

/**
 * 店铺列表
 */
public class StoreListAdapter extends BaseQuickAdapter<StoreListItmeBean, BaseViewHolder> {
    public StoreListAdapter() {
        super(R.layout.item_list_store_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreListItmeBean item) {
        helper.setText(R.id.tv_name,item.storeName);
        ImageView img_icon = helper.getView(R.id.imageView2);
        GlideUtils.with()
                .error(R.drawable.dianpu_bg)
                .placeholder(R.drawable.dianpu_bg)
                .transform(GlideUtils.getCircleTransformation())
                .load(item.getStoreAvatar())
                .into(img_icon);
        // The listener is read at click time, so one set after binding still receives taps; with
        // none set, taps are ignored.
        helper.itemView.setOnClickListener(v -> {
            if (null != mItemClickListener) {
                mItemClickListener.itemClick(item);
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void itemClick(StoreListItmeBean bean);
    }
}
