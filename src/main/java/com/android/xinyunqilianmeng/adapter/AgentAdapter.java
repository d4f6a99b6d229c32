/*
 * Binds agent list rows of two kinds into one RecyclerView list. Head rows show a description and
 * a tappable count label. Content rows show a goods image, name, price and points. Each
 * AgentListItemBean carries its own item type, which the base adapter maps to one of the two
 * layouts registered in the constructor, and convert then branches on that type.
 */
package com.android.xinyunqilianmeng.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.view.activity.user.AgentListItemBean;
import com.base.library.net.MyApplication;
import com.base.library.util.CommonUtil;
import com.github.library.BaseMultiItemQuickAdapter;
import com.github.library.BaseViewHolder;

import java.util.ArrayList;

public class AgentAdapter extends BaseMultiItemQuickAdapter<AgentListItemBean, BaseViewHolder> {
    public static final int ITEM_HEAD = 1;
    public static final int ITEM_CONTENT = 2;

    public AgentAdapter() {
        // Starts with an empty, mutable list for rows to be added later.
        super(new ArrayList<>());
        addItemType(ITEM_HEAD, R.layout.item_list_agent_head);
        addItemType(ITEM_CONTENT, R.layout.item_list_agent_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentListItemBean item) {
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                helper.setText(R.id.tv_name, item.acDescription)
                        .setText(R.id.tv_count, MyApplication.getContext().getString(R.string.shouqi));
                helper.setOnClickListener(R.id.tv_count, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, not captured at bind, because
                        // expanding or collapsing other rows shifts positions after this row was
                        // bound.
                        int pos = helper.getAdapterPosition();
                        collapse(pos);
                    }
                });
                break;
            case ITEM_CONTENT:
                GlideUtils.with().load(item.goodsImage).id(item.storeId).into(helper.getImageView(R.id.iv_icon));
                helper.setText(R.id.tv_name, item.goodsName).
                        setText(R.id.tv_price, CommonUtil.getPriceString(item.goodsPrice));
                TextView tv_intgral = helper.getView(R.id.tv_intgral);
                // A null or empty score shows 0 points instead of an empty label.
                if (TextUtils.isEmpty(item.score)) {
                    tv_intgral.setText("积分：0");
                } else {
                    tv_intgral.setText("积分：" + item.score);
                }
                break;
        }

    }
}
