/*
 * Binds PerprotyeBean.DataBean rows to item_good_perproty_layout; convert sets no views, so each
 * row shows only the layout's own content.
 */
package com.android.xinyunqilianmeng.adapter;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.home_good.PerprotyeBean;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

public class ShuxingAdapter extends BaseQuickAdapter<PerprotyeBean.DataBean, BaseViewHolder> {
    public ShuxingAdapter() {
        super(R.layout.item_good_perproty_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerprotyeBean.DataBean item) {

    }
}
