/*
 * Shows store types as a single-choice list. A row is marked when its storeType equals selectType,
 * and tapping a row stores its type and redraws every row.
 */
package com.android.xinyunqilianmeng.adapter;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.store.StoreTypeBean;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

public class SelectStoreTypeAdapter extends BaseQuickAdapter<StoreTypeBean, BaseViewHolder> {

    /**
     * Starts at 0; rows that share a storeType are all marked together.
     */
    private int selectType = 0;

    public SelectStoreTypeAdapter() {
        super(R.layout.item_list_select_store_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreTypeBean item) {
        helper.getView(R.id.iv_state).setSelected(item.storeType == selectType);
        helper.setText(R.id.tv_name,item.name);

        helper.itemView.setOnClickListener(view -> {
            selectType = item.storeType;
            // A full refresh is needed so the previously marked row is cleared.
            notifyDataSetChanged();
        });
    }


    /**
     * Does not refresh; call it before binding or notify afterwards.
     */
    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getSelectType() {
        return selectType;
    }
}
