/*
 * Binds store goods into cards showing an image, a name, a sales count, a price and a score. A tap
 * reports the goods id to an optional MyOnItemClickListener.
 */
package com.android.xinyunqilianmeng.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.store.StorePageBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.base.library.net.MyApplication;
import com.base.library.util.EmptyUtils;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

public class MyBottomAdapter extends BaseQuickAdapter<StorePageBean.DataBean.GoodsBean, BaseViewHolder> {


    private MyOnItemClickListener mMyOnItemClickListener;

    public MyBottomAdapter() {
        super(R.layout.item_list_my_bottom);
    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        mMyOnItemClickListener = myOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, StorePageBean.DataBean.GoodsBean item) {
        int imageRes = mContext.getResources().getDimensionPixelOffset(R.dimen.dim20);
        ImageView iv = (ImageView) helper.getView(R.id.imageView3);
        // The image path is built from the goods image name and the store id by FileUtils.getPath.
        GlideUtils.with().load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).into(iv);
        // This list never shows the store name, so that view is always hidden.
        helper.setVisible(R.id.tv_store_name, false);
        helper.setText(R.id.tv_name, item.getGoodsName());
        helper.setText(R.id.xiaoliang_tv, MyApplication.getContext().getString(R.string.xiaoliang) + ":" + String.valueOf(item.getGoodsSalenum()));
        helper.setText(R.id.tv_price, MyApplication.getContext().getString(R.string.money_fuhao) + item.getGoodsPrice());
        // An empty score shows as "0" after the score label.
        helper.setText(R.id.tv_integral, MyApplication.getContext().getString(R.string.jifenmaohao) + (EmptyUtils.isNotEmpty(item.getScore()) ? item.getScore() : "0"));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMyOnItemClickListener != null) {
                    // The second argument is the goods id rather than the row position, so the
                    // listener gets the item's identity directly.
                    mMyOnItemClickListener.OnItemClick(v, item.getGoodsId());
                }
            }
        });
    }
}
