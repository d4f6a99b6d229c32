/*
 * Shows the user's crowdfunding entries, fetched by getMyGroupBuyList, in a paged list with
 * pull-to-refresh and load-more. initData builds the adapter and asks the presenter for page 1.
 * Swiping resets to page 1, and scrolling to the end increments the page. Every response comes
 * back through getCrowdfundingSuccess, which replaces the list for page 1 and appends otherwise.
 * The shared page field is the only thing telling the callback which case applies, so it must be
 * set before each request.
 */
package com.android.xinyunqilianmeng.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.MyCrowdfundingAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.bean.CrowdfundingBean;
import com.android.xinyunqilianmeng.inter.good_inner.MyCrowdfundingView;
import com.android.xinyunqilianmeng.presenter.goods.MyCrowdfundingPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.github.library.BaseQuickAdapter;

import java.util.ArrayList;

public class MyCrowdfundingActivity extends BaseAppActivity<MyCrowdfundingView,MyCrowdfundingPresenter> implements MyCrowdfundingView {

    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;

    private MyCrowdfundingAdapter crowdfundingAdapter;
    /**
     * One-based number of the most recently requested page. Refresh and the initial load reset it
     * to 1, and load-more increments it.
     */
    private int page;

    @Override
    public void initListener() {
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // page is set before the call because the response handler reads it to choose
               // between replacing and appending.
               page = 1;
               getPresenter().getMyGroupBuyList(page);
            }
        });
    }

    @Override
    public void getCrowdfundingSuccess(CrowdfundingBean crowdfundingBean) {
        // Stops the refresh spinner whichever branch follows, including for load-more responses
        // where it was not showing.
        mRefreshView.setRefreshing(false);
        if(page == 1){
            // An empty first page swaps in an empty list, so rows from before the refresh do not
            // linger, and then shows the empty-state page.
            if (!EmptyUtils.isNotEmpty(crowdfundingBean.getData().getList())){
                crowdfundingAdapter.setNewData(new ArrayList<>());
               showPageEmpty();
            }else {
                crowdfundingAdapter.setNewData(crowdfundingBean.getData().getList());
            }
        }else {
            if (!EmptyUtils.isNotEmpty(crowdfundingBean.getData().getList())){
              // An empty later page means there is no more data, so the list end is marked. For
              // example, if pages 1 and 2 are full and page 3 is empty, the rows of pages 1–2 stay
              // and the adapter shows the end state.
              crowdfundingAdapter.loadMoreEnd();
            }else {
                crowdfundingAdapter.addData(crowdfundingBean.getData().getList());
                // Ends the loading state so the adapter can request the next page when the user
                // scrolls to the bottom again.
                crowdfundingAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // The adapter is created before the first request below because the success callback
        // writes into it.
        crowdfundingAdapter = new MyCrowdfundingAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(crowdfundingAdapter);
        crowdfundingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
              // Incremented before the request so the callback sees a value above 1 and appends
              // instead of replacing.
              page++;
              getPresenter().getMyGroupBuyList(page);
            }
        });

        page = 1;
        getPresenter().getMyGroupBuyList(page);
    }

    @NonNull
    @Override
    public MyCrowdfundingPresenter createPresenter() {
        return new MyCrowdfundingPresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_my_crowdfunding_layout;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public int getTopTitle() {
        return R.string.wodezhongcou;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields declared above from this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }
}
