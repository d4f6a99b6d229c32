/*
 * Shows a two-column home feed: a header list from the home-page request, followed by paged goods
 * that load as the user scrolls. initData and pull-to-refresh both start with getHomePage; its
 * success callback getHomPageSuccess replaces the adapter data and then requests the goods page
 * held in page. getSuccess receives each goods page, converts it to list items on a worker thread,
 * and appends them on the UI thread. The page counter is shared by the load-more listener, the
 * refresh listener and getSuccess, which rolls it back when a request fails.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.app.Activity;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.HomeFirstAdapter;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.HomeFirstBean;
import com.android.xinyunqilianmeng.entity.HomeGoodBean;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.helper.utils.ThreadTask;
import com.android.xinyunqilianmeng.inter.home_inter.HomeView;
import com.android.xinyunqilianmeng.presenter.home_presenter.HomePresenter;
import com.android.xinyunqilianmeng.view.wight.MySwipeRefreshLayout;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.github.library.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFirstFragment extends MvpFragment<HomeView, HomePresenter> implements HomeView {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.zhiding_iv)
    ImageView mZhidingIv;
    @BindView(R.id.refresh_view)
    MySwipeRefreshLayout mRefreshView;
    Unbinder unbinder;
    private HomeFirstAdapter mAdapter;
    /**
     * Next goods page to request, starting at 1; load-more increments it before requesting,
     * refresh resets it to 1, and a failed page above 1 is decremented back.
     */
    int page =1;

    @NonNull
    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public View getLoadingTargeView() {
        return mRecyclerView;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.framgent_home_first_layout;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @OnClick(R.id.zhiding_iv)
    public void zhiding() {
        // Smoothly scrolls the feed back to its first item.
        mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Configures the list before the first request so the responses have an adapter to fill.
     */
    @Override
    protected void initData() {
        initRecylerview();
        showPageLoading();
        // Always requests page 1 here, while page is still at its initial value of 1.
        getPresenter().getHomePage("",1);
    }

    private void initRecylerview() {
        // Two columns; each item's span decides whether it fills one column or the whole row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new HomeFirstAdapter(getActivity(), null);

        // The span is read from the adapter's data at the given position, so every item in the
        // list must carry a span size.
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return mAdapter.getData().get(position).getSpanSize();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        //设置加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getPresenter().getIntroduceGoods(page);
            }
        });

    }

    @Override
    protected void initListener() {
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is re-enabled because an earlier page may have ended it with
                // loadMoreEnd.
                mAdapter.setEnableLoadMore(true);
                page = 1;
                // The reload runs through getHomPageSuccess, which replaces the list and then
                // fetches goods page 1 again.
                getPresenter().getHomePage("",page);

            }
        });
    }


    @Override
    public void onDestroyView() {
        // Releases the adapter before the base class tears the view down; the adapter is null if
        // initData never ran.
        if (EmptyUtils.isNotEmpty(mAdapter))
            mAdapter.onDestroyView();
        super.onDestroyView();
    }

    /**
     * Replaces the whole list, dropping earlier goods, then chains the goods request for the
     * current page so goods are appended after the header items.
     */
    public void getHomPageSuccess(List<HomeFirstBean> beanList) {
        mAdapter.setNewData(beanList);
        getPresenter().getIntroduceGoods(page);
    }

    /**
     * Handles one goods page; the refresh spinner is stopped first so it ends on success, failure
     * and empty results alike.
     */
    public void getSuccess(final HomeGoodBean homePageBean) {
        mRefreshView.setRefreshing(false);
        // A null response counts as a failure: the counter goes back, e.g. a failed page 3 leaves
        // page at 2, so the next load-more asks for page 3 again.
        if (EmptyUtils.isEmpty(homePageBean)) {
            if (page > 1)
                page--;
            mAdapter.loadMoreFail();
            return;
        }
        if (EmptyUtils.isNotEmpty(homePageBean.getData())) {
            if (page == 1) {
                if (EmptyUtils.isNotEmpty(homePageBean.getData())) {
                    // The conversion runs off the UI thread; for page 1 the data was just replaced
                    // by setNewData, so the goods are appended without a loadMoreComplete call.
                    ThreadTask.getInstance().executorOtherThread(new Runnable() {
                        @Override
                        public void run() {
                            final List<HomeFirstBean> firstBeans = new ArrayList<>();
                            for (HomePageBean.DataBean.GoodBean bean : homePageBean.getData()) {
                                HomeFirstBean homeFirstBean = new HomeFirstBean();
                                homeFirstBean.setGoodsCommonid(bean.getGoodsCommonid());
                                homeFirstBean.setScore(bean.getScore());
                                homeFirstBean.setGoodsSalenum(bean.getGoodsSalenum());
                                homeFirstBean.setGoodsId(bean.getGoodsId());
                                homeFirstBean.setGcId(bean.getGcId());
                                homeFirstBean.setGoodsPrice(bean.getGoodsPrice());
                                homeFirstBean.setGoodsPromotionType(bean.getGoodsPromotionType());
                                homeFirstBean.setGoodsImage(bean.getGoodsImage());
                                homeFirstBean.setStoreName(bean.getStoreName());
                                homeFirstBean.setGoodsJingle(bean.getGoodsJingle());
                                homeFirstBean.setStoreId(bean.getStoreId());
                                homeFirstBean.setGoodsName(bean.getGoodsName());
                                // Span 1 of the two grid columns puts two goods side by side in
                                // each row.
                                homeFirstBean.setSpanSize(1);
                                homeFirstBean.setItemType(7);
                                firstBeans.add(homeFirstBean);
                            }
                            final Activity activity = getActivity();
                            // The fragment may have been detached while the worker thread ran; in
                            // that case the items are dropped and the adapter is left untouched.
                            if (activity == null)
                                return;
                            // Adapter changes are posted to the UI thread because this runnable
                            // runs on a worker thread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.addData(firstBeans);
                                }
                            });
                        }
                    }, 10);

                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                if (EmptyUtils.isNotEmpty(homePageBean.getData())) {
                    ThreadTask.getInstance().executorOtherThread(new Runnable() {
                        @Override
                        public void run() {
                            final List<HomeFirstBean> firstBeans = new ArrayList<>();
                            for (HomePageBean.DataBean.GoodBean bean : homePageBean.getData()) {
                                HomeFirstBean homeFirstBean = new HomeFirstBean();
                                homeFirstBean.setGoodsCommonid(bean.getGoodsCommonid());
                                homeFirstBean.setScore(bean.getScore());
                                homeFirstBean.setGoodsSalenum(bean.getGoodsSalenum());
                                homeFirstBean.setGoodsId(bean.getGoodsId());
                                homeFirstBean.setGcId(bean.getGcId());
                                homeFirstBean.setGoodsPrice(bean.getGoodsPrice());
                                homeFirstBean.setGoodsPromotionType(bean.getGoodsPromotionType());
                                homeFirstBean.setGoodsImage(bean.getGoodsImage());
                                homeFirstBean.setStoreName(bean.getStoreName());
                                homeFirstBean.setGoodsJingle(bean.getGoodsJingle());
                                homeFirstBean.setStoreId(bean.getStoreId());
                                homeFirstBean.setGoodsName(bean.getGoodsName());
                                homeFirstBean.setSpanSize(1);
                                homeFirstBean.setItemType(7);
                                firstBeans.add(homeFirstBean);
                            }

                            final Activity activity = getActivity();
                            if (activity == null)
                                return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.addData(firstBeans);
                                    // Ends the current load-more state so scrolling to the bottom
                                    // can request the following page.
                                    mAdapter.loadMoreComplete();
                                }
                            });

                        }
                    }, 10);

                } else {
                    mAdapter.loadMoreEnd();
                }

            }
        } else {
            //没有更多数据
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.loadMoreEnd();
                }
            });
        }

    }

}
