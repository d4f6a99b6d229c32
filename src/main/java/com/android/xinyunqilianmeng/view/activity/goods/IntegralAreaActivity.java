/*
 * Points-area screen: the ViewPager only stores which tab is selected, while a two-column
 * RecyclerView shows a header row plus goods. Each load, whether first open, pull-to-refresh or
 * tab change, resets page to 1 and asks the presenter for the current scoreType. success()
 * rebuilds the list with the header on page 1 and appends on later pages. Load-more increments
 * page before it requests.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.IntegralAreaAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.bean.ScoreBean;
import com.android.xinyunqilianmeng.inter.good_inner.IntegralAreaView;
import com.android.xinyunqilianmeng.presenter.goods.IntegralAreaPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.github.library.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分专区：头部是积分余额和“积分兑 / 积分购”两个 tab，下面两列商品。
 * tab 的当前页记在 ViewPager 里，第 0 页积分兑（scoreType 1），第 1 页积分购（scoreType 2）
 */
public class IntegralAreaActivity extends BaseAppActivity<IntegralAreaView, IntegralAreaPresenter> implements IntegralAreaView {

    /**
     * Its spinner is stopped in success().
     */
    private SwipeRefreshLayout mRefreshView;
    private RecyclerView mRecyclerView;
    private ViewPager mViewPager;
    /**
     * Holds the header row and goods in one list; the header is always item 0 after a first-page
     * load.
     */
    private IntegralAreaAdapter mAdapter;
    /**
     * 当前请求的页码，从 1 开始
     */
    private int page = 1;

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        toolbarTitle.setText("积分专区");
        mRefreshView = findViewById(R.id.refresh_view);
        mRecyclerView = findViewById(R.id.recyclerView);
        mViewPager = findViewById(R.id.viewpager);
        // Two empty placeholder pages: the pager is never shown for content and only holds the
        // current index, read by getScoreType().
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = new View(container.getContext());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mAdapter = new IntegralAreaAdapter(new ArrayList<ScoreBean.DataBean.ScoreExchangeBean>(), this, mViewPager);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // 商品占一列，头部和加载更多占整行
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getItemViewType(position) == IntegralAreaAdapter.ITEM_VIEW ? 1 : 2;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // Shows the full-page loader, then loads page 1 of the default tab (item 0, scoreType 1).
        showPageLoading();
        refresh();
    }

    @Override
    public void initListener() {
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, so success() sees page > 1 and appends
                // instead of replacing.
                page++;
                getPresenter().getScoreBuygoods(getScoreType(), page);
            }
        });
        // 切换 tab 后从第 1 页重新加载
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A tab change restarts at page 1 for the new type, and success() replaces the old
                // tab's list.
                refresh();
            }
        });
    }

    private void refresh() {
        page = 1;
        getPresenter().getScoreBuygoods(getScoreType(), page);
    }

    private int getScoreType() {
        // Maps the tab to the server type: item 0 gives 1, item 1 gives 2.
        return mViewPager.getCurrentItem() + 1;
    }

    /**
     * 头部 tab 点击时调用
     */
    public void setCurrentItem(int index) {
        // ViewPager only fires onPageSelected when the index changes, so tapping the tab already
        // shown does not reload.
        mViewPager.setCurrentItem(index);
    }

    @Override
    public void success(ScoreBean bean) {
        // Stops the pull-to-refresh spinner on both first-page and later-page results.
        mRefreshView.setRefreshing(false);
        List<ScoreBean.DataBean.ScoreExchangeBean> goods = bean.getData().getScoreExchange();
        // First page: a new list with the header first, then any goods, replacing what the adapter
        // held, even when goods is empty.
        if (page == 1) {
            List<ScoreBean.DataBean.ScoreExchangeBean> list = new ArrayList<>();
            list.add(createHeader(bean.getData()));
            if (EmptyUtils.isNotEmpty(goods)) {
                list.addAll(goods);
            }
            mAdapter.setNewData(list);
        } else if (EmptyUtils.isNotEmpty(goods)) {
            // Later page with goods: appends them and lets load-more fire again.
            mAdapter.addData(goods);
            mAdapter.loadMoreComplete();
        } else {
            // Later page with no goods, e.g. page 3 empty: marks the end so no further load-more
            // requests are made.
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 头部一项：带上积分余额，整行显示
     */
    private ScoreBean.DataBean.ScoreExchangeBean createHeader(ScoreBean.DataBean data) {
        // The header reuses the goods item class, tagged HEADER_VIEW, so it can share one adapter
        // list; it carries only the score totals.
        ScoreBean.DataBean.ScoreExchangeBean header = new ScoreBean.DataBean.ScoreExchangeBean();
        header.setItemType(IntegralAreaAdapter.HEADER_VIEW);
        header.setLowerLevelScore(data.getLowerLevelScore());
        header.setAgentAcore(data.getAgentAcore());
        header.setBlueScore(data.getBlueScore());
        return header;
    }

    @NonNull
    @Override
    public IntegralAreaPresenter createPresenter() {
        return new IntegralAreaPresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_integral_area;
    }

    @Override
    public View getLoadingTargeView() {
        // The loading view set up by showPageLoading() is shown over the refresh layout.
        return findViewById(R.id.refresh_view);
    }

    /**
     * This screen ignores bus events.
     */
    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }
}
