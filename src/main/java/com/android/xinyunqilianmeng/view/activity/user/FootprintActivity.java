/*
 * Lists the user's browsing footprint in a three-column grid with pinned section headers and
 * routes taps to goods details. initData sets up the adapter and the grid, shows the page loading
 * state and asks the presenter for data, which updateUi hands to the adapter. initListener relies
 * on mAdapter already having been created by initData. Item taps open details directly, except
 * goods with promotion type 30, which first ask the presenter for an id that getSuccess then uses.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.FootprintAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.user.FootprintItemBean;
import com.android.xinyunqilianmeng.presenter.user.FootprintPresenter;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.wight.dialog.FootprintDialogBulider;
import com.android.xinyunqilianmeng.view.wight.dialog.DialogCommon;
import com.base.library.Event.EventCenter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.util.List;

public class FootprintActivity extends BaseAppActivity<FootprintActivity, FootprintPresenter> {


    private FootprintAdapter mAdapter;
    /**
     * recyclerView
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, FootprintActivity.class));
    }

    @Override

    public int getContentViewLayoutId() {
        return R.layout.activity_footprint;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {


    }

    @Override
    public View getLoadingTargeView() {
        // Names the list as the view the base class uses for loading states, such as the one
        // started in initData.
        return recyclerView;
    }


    @Override
    public void initData() {
        mAdapter = new FootprintAdapter();
        recyclerView.setAdapter(mAdapter);
        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1 take all 3 spans and every other item takes 1. For example,
                // one type 1 row followed by five goods lays out as a full-width row, then a row
                // of 3 and a row of 2.
                int viewType = mAdapter.getItemViewType(position);
                if (viewType == 1) {
                    return manager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        // The builder gets the same view type 1, so the rows that span the grid are also the ones
        // pinned at the top while scrolling.
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());
        showPageLoading();
        getPresenter().myPopularity();

    }

    @Override
    public void initListener() {
        mAdapter.setItemClickListener(new FootprintAdapter.ItemClickListener() {
            @Override
            public void clickMenu(FootprintItemBean bean) {
                DialogCommon footprintDialogBulider = FootprintDialogBulider.getInstance(getActivity()).setCollectionClickListener(view -> {
                    // The collect action passes the tapped item's goods id to the presenter; the
                    // dialog is rebuilt on each menu tap so it always refers to that item.
                    getPresenter().shuocan(bean.goodsId);
                }).setDeleteClickListener(view -> {
                }).create();
                footprintDialogBulider.show();
            }

            @Override
            public void itemClick(FootprintItemBean bean) {

                // Type 30 items are not opened with their own goods id; the presenter resolves
                // another id first, and getSuccess opens the page with it.
                if (bean.getGoodsPromotionType() == 30) {
                    getPresenter().getGoodsCommonId(bean.getGoodsId());
                } else {
                    GoodsDetailsActivity.getInstance(FootprintActivity.this.getActivity(), bean.goodsId, bean.getGoodsPromotionType());
                }
            }
        });

    }

    @NonNull
    @Override
    public FootprintPresenter createPresenter() {
        return new FootprintPresenter();
    }


    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    public void updateUi(List<FootprintItemBean> list) {
        // The item view types in this list decide which entries become full-width pinned rows,
        // following the setup in initData.
        mAdapter.setNewData(list);
    }

    public void getSuccess(int resultId) {
        // Always opens with promotion type 30, matching the one branch in itemClick that waits for
        // this id.
        GoodsDetailsActivity.getInstance(FootprintActivity.this.getActivity(), resultId, 30);
    }
}
