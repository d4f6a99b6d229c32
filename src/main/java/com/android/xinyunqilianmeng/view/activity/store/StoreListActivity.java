/*
 * Shows a searchable, paged list of stores in a four-column grid, with pull-to-refresh and
 * load-more. Every load calls StoreListPresenter.getStoreS with a page number and the current
 * search box text. The answer comes back through storeResut, which replaces the list on page 1 and
 * appends otherwise. currPage is the shared state: refresh, the search button and keyboard search
 * reset it to 1, load-more increments it, and storeResut reads it to choose between replacing and
 * appending. Tapping a store opens StoreActivity with that store's id.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.StoreListAdapter;
import com.android.xinyunqilianmeng.entity.store.StoreListBean;
import com.android.xinyunqilianmeng.presenter.store.StoreListPresenter;
import com.android.xinyunqilianmeng.view.activity.BaseListActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.KeyBoardUtils;
import com.base.library.util.router.Router;
import com.base.library.weight.ClearEditText;
import com.github.library.BaseQuickAdapter;

/**
 * 门店列表
 */
public class StoreListActivity extends BaseListActivity<StoreListActivity, StoreListPresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout refreshView;
    @BindView(R.id.ic_back)
    ImageView mIcBack;
    @BindView(R.id.dianpu_cet)
    ClearEditText mDianpuCet;
    @BindView(R.id.search_linear)
    LinearLayout mSearchLinear;


    private StoreListAdapter mAdapter;
    /**
     * Page last requested; storeResut compares it with 1, so it must be set before each getStoreS
     * call.
     */
    private int currPage;//当前页

    /**
     * Starts this activity from any Context without extras.
     */
    public static void getInstance(Context context) {
        Intent intent = new Intent(context, StoreListActivity.class);
        context.startActivity(intent);
    }
    @OnClick(R.id.ic_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.search_tv)
    public void search() {
        refreshData();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_store_list;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {


    }

    @Override
    public View getLoadingTargeView() {
        return refreshView;
    }

    @Override
    public void initData() {
        mAdapter = new StoreListAdapter();
        recyclerView.setAdapter(mAdapter);
        // Four spans per row: view type 0 takes one span, so four such items share a row, while
        // any other view type fills the whole row.
        final GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: type 0 returns 1 of 4 spans, giving four cells per row; any other type
                // returns getSpanCount(), which is 4, so it sits alone on its row.
                int type = mAdapter.getItemViewType(position);
                if (type == 0) {
                    return 1;
                } else {
                    return manager.getSpanCount();
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        currPage = 1;
        // The first load requests page 1, filtered by whatever text the search box holds at this
        // point.
        showPageLoading();
        getPresenter().getStoreS(currPage,mDianpuCet.getText().toString());
    }


    @Override
    public void initListener() {
        mAdapter.setItemClickListener(itemBean ->
        {
            // storeId is converted to a string and passed under the key "id".
            Router.newIntent(getActivity())
                    .to(StoreActivity.class)
                    .putString("id",itemBean.storeId+"")
                    .launch();
        });

        mDianpuCet.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is handled; returning false for other actions leaves them
            // to default handling.
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                KeyBoardUtils.closeKeybord(mDianpuCet,this);
                // Unlike refreshData, this path resets to page 1 without showing the page loading
                // state.
                currPage = 1;
                getPresenter().getStoreS(currPage,mDianpuCet.getText().toString());
                return true;
            }
            return false;
        });


        mAdapter.setOnLoadMoreListener(() -> {
            // Incremented before the request, so storeResut sees a value above 1 and appends the
            // page.
            currPage++;//页码加一
            getPresenter().getStoreS(currPage,mDianpuCet.getText().toString());
        });

        refreshView.setOnRefreshListener(() -> {
            refreshData();
        });
    }

    private void refreshData() {
        // The page loading state is shown only when isShowOriginal() returns false.
        if (!isShowOriginal()) {
            showPageLoading();
        }
        currPage = 1;
        getPresenter().getStoreS(currPage,mDianpuCet.getText().toString());
    }

    @NonNull
    @Override
    public StoreListPresenter createPresenter() {
        return new StoreListPresenter();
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
     * Merges one page into the adapter according to currPage, then ends paging once the adapter
     * holds count or more items. Example: count 25 with pages of 10 gives sizes 10, 20 and 25, and
     * pageRestore(true) runs only on the third page.
     */
    public void   storeResut(StoreListBean gwcListBean){
        if (currPage == 1) {

            mAdapter.setNewData(gwcListBean.list);
        } else  {

            mAdapter.addData(gwcListBean.list);
        }
        // Because the check uses <=, a count of 0 with an empty page also ends paging.
        if(gwcListBean.count<=mAdapter.getData().size()){
            pageRestore(true);
        }

    }
}
