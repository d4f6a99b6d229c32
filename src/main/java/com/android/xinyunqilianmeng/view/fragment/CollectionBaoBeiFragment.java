/*
 * Shows a paged, pull-to-refresh vertical list of collected goods fetched through
 * CollectionBaoBeiPresenter. initData builds the adapter and requests page 1. updateUi replaces or
 * appends the data depending on currPage, then advances currPage, so the next load-more request
 * asks for the following page; a refresh resets it to 1. Tapping an item with promotion type 30
 * first asks the presenter for a goods id and opens the details screen from getSuccess, while
 * other items open it directly.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.CollectionBaoBeiAdapter;
import com.android.xinyunqilianmeng.entity.user.CollectionBean;
import com.android.xinyunqilianmeng.presenter.CollectionBaoBeiPresenter;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.base.library.Event.EventCenter;
import com.github.library.BaseQuickAdapter;

public class CollectionBaoBeiFragment extends BaseListFragment<CollectionBaoBeiFragment, CollectionBaoBeiPresenter> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout refreshView;
    private CollectionBaoBeiAdapter mAdapter;

    @NonNull
    @Override
    public CollectionBaoBeiPresenter createPresenter() {
        return new CollectionBaoBeiPresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_bao_bei_collection;
    }
    public static CollectionBaoBeiFragment newInstance() {
        Bundle args = new Bundle();
        CollectionBaoBeiFragment fragment = new CollectionBaoBeiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The loading state is drawn over the refresh layout that wraps the list.
     */
    @Override
    public View getLoadingTargeView() {
        return refreshView;
    }


    @Override
    protected void onFragmentFirstVisible() {

    }

    /**
     * mAdapter is assigned here, and initListener dereferences it, so the listeners rely on this
     * having run first.
     */
    @Override
    protected void initData() {
        mAdapter = new CollectionBaoBeiAdapter();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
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
        // Load-more sends currPage, which updateUi has already moved past the last page received:
        // after page 1 arrives, currPage is 2.
        mAdapter.setOnLoadMoreListener(() -> getPresenter().allList(currPage));
        mAdapter.setOnItemClickListener(data -> {
            // Type-30 items go through the presenter lookup first, and the resulting id comes back
            // through getSuccess.
            if(data.getGoodsPromotionType()==30){
               getPresenter().getGoodsCommonId(data.getGoodsId());
            }else{
                GoodsDetailsActivity.getInstance(getActivity(),data.goodsId,data.getGoodsPromotionType());
            }
        });
    }

    /**
     * The full loading view appears only when isShowOriginal() is false; the page counter is reset
     * either way so that updateUi replaces the list.
     */
    private void refreshData() {
        if (!isShowOriginal()) {
            showPageLoading();
        }
        currPage = 1;
        getPresenter().allList(currPage);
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
     * Next page to request. It is advanced only in updateUi, so a failed request leaves it
     * unchanged and the next load asks for the same page again.
     */
    private int currPage=1;

    /**
     * Example: count is 25 and page 1 brings 10 items, so 25 > 10 and loading continues with
     * currPage at 2; once the adapter holds 25 items, pageRestore(true) ends load-more. Page 1
     * replaces the data, which drops the old rows on a refresh.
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

    /**
     * Promotion type 30 is fixed here to match the item-click branch that requested this id.
     */
    public void getSuccess(int goodsId) {
        GoodsDetailsActivity.getInstance(getActivity(),goodsId,30);
    }
}
