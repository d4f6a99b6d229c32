/*
 * Shows agent groups as an expandable grouped list. Each AgentListBean is a header row with its
 * description and an arrow, and its goods become child rows only while the bean's expand flag is
 * set. The expand state lives on the beans themselves, so getChildrenCount reads it on every
 * layout pass. The expand and collapse methods only flip the flag and then ask the base class to
 * refresh, either by inserting or removing that group's children or by rebuilding the whole list.
 */
package com.android.xinyunqilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.view.activity.user.AgentListBean;
import com.android.xinyunqilianmeng.view.activity.user.AgentListItemBean;
import com.base.library.apapter.BaseViewHolder;
import com.base.library.apapter.GroupedRecyclerViewAdapter;
import com.base.library.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpandableAdapter extends GroupedRecyclerViewAdapter {

    private List<AgentListBean> mGroups;

    public ExpandableAdapter(Context context, ArrayList<AgentListBean> arrayList) {
        super(context);
        // The list reference is kept as given and the expand flags are written on its beans, so
        // the caller's beans share this expand state.
        this.mGroups = arrayList;
    }

    public void setNewData(List<AgentListBean> groups) {
        this.mGroups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list counts as no groups.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report no children, which is how collapsing hides rows without touching
        // the goods list; expanded groups with null goods also report 0.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        List<AgentListItemBean> goods = mGroups.get(groupPosition).getGoods();
        return goods != null ? goods.size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_list_agent_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_list_agent_content;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
         AgentListBean bean = mGroups.get(groupPosition);
         holder.setText(R.id.tv_name, bean.getAcDescription());
         ImageView iv_state = (ImageView) holder.get(R.id.iv_state);
         iv_state.setVisibility(View.VISIBLE);
        if(bean.isExpand()){
            // The arrow turns 90 degrees for an expanded group and sits at 0 when collapsed.
            iv_state.setRotation(90);
        }else {
            iv_state.setRotation(0);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {}
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        AgentListItemBean item = mGroups.get(groupPosition).getGoods().get(childPosition);
        ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
        GlideUtils.with().load(item.goodsImage).id(item.storeId).into(iv_icon);
        holder.setText(R.id.tv_name, item.goodsName)
                .setText(R.id.tv_price, CommonUtil.getPriceString(item.goodsPrice));
        TextView tv_intgral = (TextView) holder.get(R.id.tv_intgral);
        // A null or empty score shows 0 points.
        if (TextUtils.isEmpty(item.score)) {
            tv_intgral.setText("积分：0");
        } else {
            tv_intgral.setText("积分：" + item.score);
        }
    }

    /**
     * 判断 position 是否展开
     *
     * @param groupPosition 组元素位置
     * @return 是否展开
     */
    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag must be set before the refresh, because getChildrenCount reads it to size the
        // group; animate chooses an inserted-children update over a full rebuild.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            insertChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        // Clears the flag, then refreshes the same way; afterwards getChildrenCount reports 0 for
        // this group.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            removeChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }
}
