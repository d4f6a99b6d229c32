/*
 * Shows a two-column grid of items and asks GoodPresenter for one page at a time, keyed by a type
 * string and a page number. The views are bound in onCreateView, and initRecyclerview reads those
 * bound fields, so it only works after binding. initData then sends the first request for page 1.
 * Pull-to-refresh resets the page to 1, and the adapter's load-more callback moves to the next
 * page. Results come back through the GoodView callback getGoodSuccess.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.TestBean;
import com.android.xinyunqilianmeng.entity.home_class.GoodBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.inter.home_class.GoodView;
import com.android.xinyunqilianmeng.presenter.home_class.GoodPresenter;
import com.base.library.Event.EventCenter;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

import java.util.List;

//积分商品里面的更多内容
public class IntegralGoodFramgent extends MvpFragment<GoodView, GoodPresenter> implements GoodView {

    /**
     * Filled by ButterKnife in onCreateView and set back to null when onDestroyView unbinds, so
     * these views are only usable while the view exists.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    /**
     * Holds the binding made in onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;

    private BaseQuickAdapter<TestBean, BaseViewHolder> mAdapter;
    /**
     * 1-based page number sent with each request: set to 1 by initData and by refresh, and
     * increased by load-more.
     */
    private int page;
    /**
     * Decimal string of the int passed to setType, for example 3 becomes "3"; it stays null unless
     * setType runs before a request is sent.
     */
    private String type;

    @NonNull
    @Override
    public GoodPresenter createPresenter() {
        return new GoodPresenter();
    }


    @Override
    public void getGoodSuccess(GoodBean bean) {

    }

    @Override
    protected void initData() {
        // The listeners and adapter are set up before the first request, so a refresh or load-more
        // can already use them.
        initRecyclerview();
        page = 1;
        getPresenter().product(type, page);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.zhiding_iv)
    public void zhiding() {
        // Jumps straight to the first item without a smooth-scroll animation.
        mRecyclerView.scrollToPosition(0);
    }

    private void initRecyclerview() {
        //设置下来刷新的监听事件
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getPresenter().product(type, page);
            }
        });
        // Two items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The grid starts out filled with the list from Constant.getData, not with server results.
        List<TestBean> list = Constant.getData();
        mAdapter = new BaseQuickAdapter<TestBean, BaseViewHolder>(R.layout.item_integral_good_layout, list) {
            @Override
            protected void convert(final BaseViewHolder holder, final TestBean item) {
            }
        };
        //设置上啦加载的事件
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is increased before the request, so the first load-more asks for page
                // 2.
                page++;
                getPresenter().product(type, page);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public int getContentViewLayoutId() {
        return R.layout.good_layout_fragment;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
    @Override
    protected void onFragmentFirstVisible() {
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setType(int type) {
        // Concatenating with an empty string turns the number into its decimal text.
        this.type = type + "";
    }

    /**
     * 删除掉
     */
    private void disEmpthView() {
        // Only direct children of the root layout that are LinearLayout instances are removed;
        // children of any other type are kept.
        for (int i = 0; i < mRootLayout.getChildCount(); i++) {
            if (mRootLayout.getChildAt(i) instanceof LinearLayout) {
                mRootLayout.removeView(mRootLayout.getChildAt(i));
            }
        }
    }

}
