/*
 * Shows a paged, pull-to-refresh grid of collected stores fetched through
 * CollectionDianPuPresenter. Paging follows the same flow as the goods list: initData requests
 * page 1, updateUi replaces or appends the data and advances currPage, load-more requests
 * currPage, and a refresh resets it to 1. Tapping a store launches StoreActivity with the store's
 * id passed as the "id" string extra.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.CollectionDianPuAdapter;
import com.android.xinyunqilianmeng.entity.user.CollectionBean;
import com.android.xinyunqilianmeng.presenter.CollectionDianPuPresenter;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.router.Router;
import com.github.library.BaseQuickAdapter;

public class CollectionDianPuFragment extends BaseListFragment<CollectionDianPuFragment, CollectionDianPuPresenter> {

    @NonNull
    @Override
    public CollectionDianPuPresenter createPresenter() {
        return new CollectionDianPuPresenter();
    }

    public static CollectionDianPuFragment newInstance() {
        Bundle args = new Bundle();
        CollectionDianPuFragment fragment = new CollectionDianPuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_dian_pu_collection;
    }

    @Override
    public View getLoadingTargeView() {
        return refreshView;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout refreshView;
    private CollectionDianPuAdapter mAdapter;

    @Override
    protected void initData() {
        mAdapter = new CollectionDianPuAdapter();
        recyclerView.setAdapter(mAdapter);
        // With four columns, type-0 items share a row four at a time, while any other type fills a
        // row alone because it takes getSpanCount(), which is 4.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 0 takes one column, every other type spans the full row
                return mAdapter.getItemViewType(position) == 0 ? 1 : manager.getSpanCount();
            }
        });
        showPageLoading();
        currPage = 1;
        getPresenter().allList(currPage);
    }

    @Override
    protected void onReceiverEvent(EventCenter evenCenter) {

    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initListener() {
        refreshView.setOnRefreshListener(() -> refreshData());
        // Requests currPage, which updateUi has already advanced to the page after the last one
        // received.
        mAdapter.setOnLoadMoreListener(() -> getPresenter().allList(currPage));
        // storeId is concatenated onto "" so that it can be passed as a string extra.
        mAdapter.setItemClickListener(data -> Router.newIntent(getActivity()).to(StoreActivity.class)
                .putString("id", "" + data.storeId)
                .launch());
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return refreshView;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Next page to request. It changes only in updateUi and refreshData, so a failed request
     * leaves it unchanged and the next load retries that page.
     */
    private int currPage = 1;

    /**
     * The loading view is shown only when isShowOriginal() is false. Resetting to page 1 makes
     * updateUi replace the list instead of appending to it.
     */
    private void refreshData() {
        if (!isShowOriginal()) {
            showPageLoading();
        }
        currPage = 1;
        getPresenter().allList(currPage);
    }

    /**
     * Example: count 8 with 8 stores on page 1 gives 8 <= 8, so pageRestore(true) ends load-more
     * at once; currPage still advances to 2.
     */
    public void updateUi(CollectionBean collectionBean) {
        if (currPage == 1) {
            mAdapter.setNewData(collectionBean.favorites);
        } else {
            mAdapter.addData(collectionBean.favorites);
        }
        if (collectionBean.count <= mAdapter.getData().size()) {
            pageRestore(true);
        }
        currPage++;

    }
}
