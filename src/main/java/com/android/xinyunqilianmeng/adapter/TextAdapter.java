/*
 * Shows each KuaidiBean's EName in a text row and reports taps to an optional
 * MyOnItemClickListener with the tapped view and position.
 */
package com.android.xinyunqilianmeng.adapter;

import android.view.View;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.home_good.KuaidiBean;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.base.library.util.EmptyUtils;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

public class TextAdapter extends BaseQuickAdapter<KuaidiBean, BaseViewHolder> {
    public TextAdapter() {
        super(R.layout.item_text_layout);
    }

    private MyOnItemClickListener mMyOnItemClickListener;

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        mMyOnItemClickListener = myOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, KuaidiBean item) {
        helper.setText(R.id.textView21, item.getEName());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(mMyOnItemClickListener)) {
                    // The position is read at click time rather than at bind time, so it stays
                    // correct after items move; RecyclerView can return NO_POSITION while a layout
                    // is pending.
                    mMyOnItemClickListener.OnItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }


}
