/*
 * Renders a flat list of multi-type entities as expandable agent groups. Level 0 items are
 * AgentListBean headers with an arrow, and level 1 items are AgentListItemBean goods rows. Tapping
 * a header asks the base adapter to expand or collapse it at its current position, and the arrow
 * icon follows the bean's expanded flag on each bind.
 */
package com.android.xinyunqilianmeng.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.view.activity.user.AgentListBean;
import com.android.xinyunqilianmeng.view.activity.user.AgentListItemBean;
import com.base.library.util.CommonUtil;
import com.github.library.BaseMultiItemQuickAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.entity.MultiItemEntity;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = ExpandableItemAdapter.class.getSimpleName();
    public static final int TYPE_LEVEL_0 = 1;
    public static final int TYPE_LEVEL_1 = 2;
    /**
     * Shares the value 2 with TYPE_LEVEL_1, so entities of this type are bound by the level 1
     * branch with the content layout.
     */
    public static final int TYPE_PERSON =2;

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_list_agent_head);
        addItemType(TYPE_LEVEL_1, R.layout.item_list_agent_content);
    }
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_LEVEL_0:
                // The cast relies on every item of type 1 being an AgentListBean; the level 1 cast
                // likewise expects an AgentListItemBean.
                final AgentListBean beanH = (AgentListBean) item;
                ((TextView) holder.getView(R.id.tv_name)).setText(beanH.getAcDescription());
                ((TextView) holder.getView(R.id.tv_count)).setVisibility(View.GONE);
                // The count label is hidden and the whole row takes the tap instead.
                holder.setVisible(R.id.iv_state,true);
                holder.setText(R.id.tv_name, beanH.getAcDescription())
                        .setImageResource(R.id.iv_state, beanH.isExpanded() ? R.drawable.icon_jiantou_down : R.drawable.icon_jiantou_up);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, and the bean's flag at that moment
                        // picks collapse or expand, so one header toggles both ways.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        if (beanH.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final  AgentListItemBean beanL1 = (AgentListItemBean) item;
                    GlideUtils.with().load(beanL1.goodsImage).id(beanL1.storeId).into(holder.getImageView(R.id.iv_icon));
                    holder.setText(R.id.tv_name, beanL1.goodsName).
                            setText(R.id.tv_price, CommonUtil.getPriceString(beanL1.goodsPrice));
                    TextView tv_intgral = holder.getView(R.id.tv_intgral);
                    // A null or empty score falls back to 0 points.
                    if (TextUtils.isEmpty(beanL1.score)) {
                        tv_intgral.setText("积分：0");
                    } else {
                        tv_intgral.setText("积分：" + beanL1.score);
                    }
                break;
        }
    }
}
