/*
 * Settles the pull-to-refresh spinner and the adapter's load-more footer whenever a list page
 * finishes loading, turns out empty or fails. Subclasses supply the SwipeRefreshLayout and
 * BaseQuickAdapter through the two abstract getters. Each override first runs the MvpFragment
 * version, then stops refreshing and sets the footer state, skipping whichever getter returned
 * null.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.android.xinyunqilianmeng.base.MvpFragment;
import com.base.library.mvp.presenter.IPresenter;
import com.base.library.mvp.view.IView;
import com.github.library.BaseQuickAdapter;

/**
 * 组装一些RecyclerView 以及SwipeRefreshLayout共有的方法Fragment
 */
public abstract class BaseListFragment<V extends IView, P extends IPresenter> extends MvpFragment<V, P> {
    /**
     * May return null, in which case the spinner step is skipped.
     */
    protected abstract SwipeRefreshLayout getRefreshLayout();

    protected abstract BaseQuickAdapter getAdapter();

    /**
     * The plain restore assumes more pages may follow, so the footer stays ready for another load.
     */
    @Override
    public void pageRestore() {
        pageRestore(false);
    }

    /**
     * True calls loadMoreEnd, which marks the list as finished; false calls loadMoreComplete, so
     * reaching the bottom can request the next page.
     */
    public void pageRestore(boolean isNoMoreData) {
        super.pageRestore();
        SwipeRefreshLayout refreshView = getRefreshLayout();
        if (refreshView != null) {
            refreshView.setRefreshing(false);
        }
        BaseQuickAdapter mAdapter = getAdapter();
        if (mAdapter != null) {
            if (isNoMoreData) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }


    /**
     * An empty page completes load-more rather than ending it, so a later page request is still
     * possible.
     */
    @Override
    public void showPageEmpty(View.OnClickListener retryListener, boolean isBindRefreshLayout) {
        super.showPageEmpty(retryListener, isBindRefreshLayout);
        SwipeRefreshLayout refreshView = getRefreshLayout();
        if (refreshView != null) {
            refreshView.setRefreshing(false);
        }
        BaseQuickAdapter mAdapter = getAdapter();
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Unlike the empty case, the footer is put into its failed state with loadMoreFail.
     */
    @Override
    public void showPageError(View.OnClickListener retryListener, boolean isBindRefreshLayout) {
        super.showPageError(retryListener, isBindRefreshLayout);
        SwipeRefreshLayout refreshView = getRefreshLayout();
        if (refreshView != null) {
            refreshView.setRefreshing(false);
        }
        BaseQuickAdapter mAdapter = getAdapter();
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }


}
