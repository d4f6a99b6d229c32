/*
 * Pages through the goods groups of one agent and shows them as an expandable three-column grid.
 * getInstance puts the agent id and a description into the intent, and initData reads them back,
 * builds the adapter and requests page 1. A pull to refresh resets currPage to 1, and load-more
 * requests currPage. getMyPacketGoodsSuccess attaches each group's goods as its sub-items,
 * replaces or appends the groups depending on the page, and tracks how many groups have arrived in
 * count. It then advances currPage.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.ExpandableItemAdapter;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.presenter.user.AgentListPresenter;
import com.android.xinyunqilianmeng.view.activity.BaseListActivity;
import com.base.library.Event.EventCenter;
import com.github.library.BaseQuickAdapter;
import com.github.library.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class AgentListActivity extends BaseListActivity<AgentListActivity, AgentListPresenter> {
    private static final String AGENT_ID = "agent_id";
    private static final String AGENT_TYPE = "agent_type";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout refreshView;
    private ExpandableItemAdapter mAdapter;
    private int mAgentId;
    /**
     * Next page to request; it starts at 1 and grows by one after each successful page.
     */
    private int currPage;
    private String mAgentDes;
    /**
     * Number of groups loaded so far, compared against the server's total to stop paging.
     */
    private int count;

    /**
     * Starts this screen; the description is later prefixed to each group's count text.
     */
    public static void getInstance(Context context, int mAgentId, String mAgentDes) {
        Intent intent = new Intent(context, AgentListActivity.class);
        intent.putExtra(AGENT_ID, mAgentId);
        intent.putExtra(AGENT_TYPE, mAgentDes);
        context.startActivity(intent);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return refreshView;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_agent;
    }

    @Override
    public View getLoadingTargeView() {
        return refreshView;
    }

    @Override
    public void initData() {
        // A missing id extra falls back to agent id 1.
        mAgentId = getIntent().getIntExtra(AGENT_ID, 1);
        mAgentDes = getIntent().getStringExtra(AGENT_TYPE);
        mAdapter = new ExpandableItemAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // Items of type 2 take one of the three columns, so goods sit three to a row. Every other
        // type, such as group headers of type 1, spans the full row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter.getItemViewType(position) == 2) {
                    return 1;
                }
                return manager.getSpanCount();
            }
        });
        recyclerView.setLayoutManager(manager);
        showPageLoading();
        currPage = 1;
        getPresenter().getMyPacketGoods(mAgentId, currPage);
    }

    @Override
    public void initListener() {
        refreshView.setOnRefreshListener(this::refreshData);
        // Load-more requests currPage, which already points one past the last loaded page.
        mAdapter.setOnLoadMoreListener(() -> getPresenter().getMyPacketGoods(mAgentId, currPage));
    }

    private void refreshData() {
        if (!isShowOriginal()) {
            showPageLoading();
        }
        // Resetting to 1 makes the next success replace the data and restart the count.
        currPage = 1;
        getPresenter().getMyPacketGoods(mAgentId, currPage);
    }

    @NonNull
    @Override
    public AgentListPresenter createPresenter() {
        return new AgentListPresenter();
    }

    public void getMyPacketGoodsSuccess(CommResp<AgentBean> myPacketGoods) {
        List<MultiItemEntity> list = new ArrayList<>();
        for (AgentListBean item : myPacketGoods.data.goods) {
            AgentListItemBean agentListItemBean = new AgentListItemBean(1);
            agentListItemBean.acDescription = item.acDescription;
            agentListItemBean.count = mAgentDes+item.count;
            list.add(agentListItemBean);
            list.addAll(item.goods);
        }
        // Page 1 replaces the adapter data and resets count to this page's group count, while
        // later pages append and add to it.
        if (currPage == 1) {
            count = myPacketGoods.data.goods.size();
            List<MultiItemEntity> l = new ArrayList<>();
            l.addAll(myPacketGoods.data.goods);
            for (int i = 0; i < myPacketGoods.data.goods.size(); i++) {
                // Sub-items are set after the groups were copied into l, but l holds the same
                // objects, so the adapter still sees their goods.
                myPacketGoods.data.goods.get(i).setSubItems(myPacketGoods.data.goods.get(i).getGoods());
            }
            mAdapter.setNewData(l);
        } else {
            count = count + myPacketGoods.data.goods.size();
            List<MultiItemEntity> l = new ArrayList<>();
            l.addAll(myPacketGoods.data.goods);
            for (int i = 0; i < myPacketGoods.data.goods.size(); i++) {
                myPacketGoods.data.goods.get(i).setSubItems(myPacketGoods.data.goods.get(i).getGoods());
            }
            mAdapter.addData(l);
        }
        // Once the groups loaded reach the server total, pageRestore(true) is called. With a total
        // of 25 and pages of 10, count goes 10, 20, 25, so this happens after the third page.
        if (myPacketGoods.data.count <= count) {
            pageRestore(true);
        }
        // currPage advances even after the last page, so it always names the next page to fetch.
        currPage++;
    }
}
