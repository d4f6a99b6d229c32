/*
 * Shows a paged list of crowdfunding entries under a header. initBefore inflates the header,
 * initData attaches the adapter and header and requests page 1, and initListener then wires
 * scrolling, load-more and pull-to-refresh onto that adapter. initListener therefore needs
 * initData to have run first. Load-more advances page and refresh resets it to 1.
 * getCrowdfundingSuccess reads page to decide whether the response replaces the list or is
 * appended to it.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.PreCrowdfundingAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.bean.CrowdfundingBean;
import com.android.xinyunqilianmeng.inter.good_inner.PreCrowdfundingView;
import com.android.xinyunqilianmeng.presenter.goods.PreCrowdfundingPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.StatusBarUtil;
import com.github.library.BaseQuickAdapter;

import java.util.ArrayList;

public class PreCrowdfundingActivity extends BaseAppActivity<PreCrowdfundingView, PreCrowdfundingPresenter> implements PreCrowdfundingView {
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.fenxiang_iv)
    ImageView mFenxiangIv;
    @BindView(R.id.crowfunding_white_back_iv)
    ImageView mCrowfundingWhiteBackIv;
    @BindView(R.id.crowfunding_white_des)
    ImageView mCrowfundingWhiteDes;
    @BindView(R.id.crowfunding_white_fenxiang_iv)
    ImageView mCrowfundingWhiteFenxiangIv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.crowfunding_white_toolbar)
    Toolbar mCrowfundingWhiteToolbar;
    @BindView(R.id.store_toolbar)
    Toolbar mStoreToolbar;
    /**
     * The header view, inflated with no parent in initBefore and added to the adapter in initData.
     */
    private View mInflate;
    private PreCrowdfundingAdapter mCrowdfundingAdapter;
    /**
     * The adapter that is actually attached to the RecyclerView and receives all data.
     */
    private PreCrowdfundingAdapter crowdfundingAdapter;
    /**
     * A running sum of vertical scroll deltas, used as the list's offset from the top.
     */
    private int mSum;
    /**
     * The 1-based page number of the most recent request.
     */
    private int page;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_pre_crowdfunding_layout;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // Lets the window draw behind a transparent status bar.
        StatusBarUtil.setTransparentForWindow(this);
        mInflate = LayoutInflater.from(getActivity()).inflate(R.layout.headler_pre_crowdfunding_headler_layout, null);

    }

    @Override
    public void initData() {
        crowdfundingAdapter = new PreCrowdfundingAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(crowdfundingAdapter);
        crowdfundingAdapter.addHeaderView(mInflate);

        StatusBarUtil.darkMode(this, true);
        page = 1;
        // Because page is 1, the response replaces the adapter's data.
        getPresenter().getGroupBuySuccess(page);
    }

    @Override
    public void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Swap toolbars once the list has scrolled past the top
                mSum += dy;
                if (mSum <= 10) {
                    mStoreToolbar.setVisibility(View.VISIBLE);
                    mCrowfundingWhiteToolbar.setVisibility(View.GONE);
                } else {
                    mCrowfundingWhiteToolbar.setVisibility(View.VISIBLE);
                    mStoreToolbar.setVisibility(View.GONE);
                }

            }
        });
        crowdfundingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // While a pull-to-refresh is in progress, load-more is closed at once so page is
                // not advanced over the refresh.
                if (mRefreshView.isRefreshing()) {
                    crowdfundingAdapter.loadMoreComplete();
                    return;
                }
                // Page is advanced before the request, so the response is appended because page is
                // above 1.
                page++;
                getPresenter().getGroupBuySuccess(page);
            }
        });
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset to 1 so the response replaces the list instead of extending it.
                page = 1;
                getPresenter().getGroupBuySuccess(page);
            }
        });
    }

    @Override
    protected void onReceiverEvent(EventCenter event) {

    }

    @NonNull
    @Override
    public PreCrowdfundingPresenter createPresenter() {
        return new PreCrowdfundingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getCrowdfundingSuccess(CrowdfundingBean crowdfundingBean) {
        // The refresh spinner stops on every response, whatever the page.
        mRefreshView.setRefreshing(false);
        // For example, page 1 with an empty list clears the adapter. Page 3 with an empty list
        // calls loadMoreEnd, which tells the adapter there is no more data to request.
        if (page == 1) {
            if (EmptyUtils.isNotEmpty(crowdfundingBean.getData().getList())) {
                crowdfundingAdapter.setNewData(crowdfundingBean.getData().getList());
            } else {
                crowdfundingAdapter.setNewData(new ArrayList<>());
            }
        } else {
            if (EmptyUtils.isNotEmpty(crowdfundingBean.getData().getList())) {
                crowdfundingAdapter.addData(crowdfundingBean.getData().getList());
                crowdfundingAdapter.loadMoreComplete();
            } else {
                crowdfundingAdapter.loadMoreEnd();
            }
        }

    }
    /**
     * Both back buttons finish the activity; fenxiang_iv and the other listed ids have no action.
     */
    @OnClick({R.id.back_iv, 2131296926, R.id.fenxiang_iv, R.id.crowfunding_white_back_iv, R.id.crowfunding_white_des, R.id.crowfunding_white_fenxiang_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.fenxiang_iv:
                break;
            case R.id.crowfunding_white_back_iv:
                finish();
                break;


        }
    }
}
