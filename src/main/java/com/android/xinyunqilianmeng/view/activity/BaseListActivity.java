/*
 * Base activity for list screens that, after each load outcome, stops the pull-to-refresh spinner
 * and reports the outcome to the list adapter's load-more footer. Subclasses supply the adapter
 * and the refresh layout through the two abstract getters; either may return null, and the step
 * that uses it is then skipped. pageRestore, showPageEmpty and showPageError first run the
 * superclass behaviour. They then call loadMoreComplete or loadMoreEnd for success,
 * loadMoreComplete for empty, and loadMoreFail for error.
 */
package com.android.xinyunqilianmeng.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.base.library.mvp.presenter.IPresenter;
import com.base.library.mvp.view.IView;

public abstract class BaseListActivity<V extends IView, P extends IPresenter> extends BaseAppActivity<V, P> {

    @Override
    public void pageRestore() {
        // The no-argument form treats the load as successful, with more pages still possible.
        pageRestore(false);
    }

    public void pageRestore(boolean hasNoMore) {
        super.pageRestore();

        SwipeRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        com.github.library.BaseQuickAdapter adapter = getAdapter();
        if (adapter != null) {
            // True marks the list as exhausted, so the footer stops offering further pages; false
            // only ends the current load-more round.
            if (hasNoMore) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showPageEmpty(View.OnClickListener reloadDataListener, boolean emptyBackgroundTrans) {
        super.showPageEmpty(reloadDataListener, emptyBackgroundTrans);

        SwipeRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        com.github.library.BaseQuickAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showPageError(View.OnClickListener reloadDataListener, boolean errorBackgroundTrans) {
        super.showPageError(reloadDataListener, errorBackgroundTrans);

        SwipeRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        com.github.library.BaseQuickAdapter adapter = getAdapter();
        if (adapter != null) {
            // A failed load leaves the footer in its failed state instead of completing it.
            adapter.loadMoreFail();
        }
    }

    protected abstract com.github.library.BaseQuickAdapter getAdapter();

    protected abstract SwipeRefreshLayout getRefreshLayout();
}
