/*
 * Shows a paged list of orders, each row holding its own nested list of goods with an after-sales
 * status line and a link to a detail screen. Pages are fetched through
 * AllOrderingPresenter.getListInfo(page), and the answer comes back in setMemberFee, which either
 * replaces or extends the list that initData's adapter holds. The shared field mPage ties these
 * together. initData, pull-to-refresh and event code 11 reset it to 1, load-more increments it,
 * and setMemberFee reads it to tell a first page from a later one.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.home_good.ShouhouBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.inter.good_inner.AllOrderingView;
import com.android.xinyunqilianmeng.presenter.goods.AllOrderingPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

import java.util.ArrayList;

public class ShouHouLieBiaoActivity extends BaseAppActivity<AllOrderingView, AllOrderingPresenter> implements AllOrderingView {

    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;

    /**
     * Outer list adapter; its rows are orders, and each row builds its own inner adapter for that
     * order's goods. It is assigned only in initData.
     */
    private BaseQuickAdapter<ShouhouBean.DataBean.OrderBean, BaseViewHolder> adapter;
    /**
     * One-based page number of the latest request. It is changed before the request is sent, so
     * while a load-more is in flight it already names the page being fetched.
     */
    private int mPage;

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Event code 11 reloads from the first page, so setMemberFee will replace the list rather
        // than append to it.
        if (eventCenter.getEventCode() == 11) {
            mPage = 1;
            getPresenter().getListInfo(mPage);
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.shouhou_liebiao_layout_activity;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        mPage = 1;
        // The first fetch is for page 1, so its reply replaces whatever the adapter holds.
        getPresenter().getListInfo(mPage);

        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // Pull-to-refresh starts again at page 1; the spinner it shows is switched off at
                // the top of setMemberFee.
                getPresenter().getListInfo(mPage);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows only appear once setMemberFee calls setNewData.
        adapter = new BaseQuickAdapter<ShouhouBean.DataBean.OrderBean, BaseViewHolder>(R.layout.tuihuo_item_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, final ShouhouBean.DataBean.OrderBean item) {
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // A fresh layout manager and inner adapter are set on every bind, so a recycled
                // row never shows goods from the order it held before.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(new BaseQuickAdapter<ShouhouBean.DataBean.OrderBean.OrderGoodsListBean, BaseViewHolder>(R.layout.shouhou_item_item_layout, item.getOrderGoodsList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, final ShouhouBean.DataBean.OrderBean.OrderGoodsListBean item1) {
                        //设置商品信息
                        helper.setText(R.id.title_name_tv, item1.getGoodsName());
                        ImageView mIcon = helper.getView(R.id.image_iv);
                        // The image path is built from the goods image and the order's store id
                        // parsed as an int, with "1" used when the store id is empty. A
                        // non-numeric store id makes Integer.parseInt throw a
                        // NumberFormatException during binding.
                        Glide.with(getActivity())
                                .load(FileUtils.getPath(item1.getGoodsImage(), Integer.parseInt(EmptyUtils.isNotEmpty(item.getStoreId()) ?
                                        item.getStoreId() : "1")))
                                .apply(Constant.getmGifOptions())
                                .into(mIcon);
                        helper.setText(R.id.jifen_tv, getResources().getString(R.string.jifenmaohao) + item1.getGoodsScore());
                        helper.setText(R.id.money_tv, getResources().getString(R.string.money_fuhao) + item1.getGoodsPrice());
                        helper.setText(R.id.shuliang_tv_shangpin, getResources().getString(R.string.chahao) + item1.getGoodsNum());

                        //设置售后信息
                        if (item1.getOrderGoodsRefundSellerStratus() == 0) {
                            if (item1.getOrderGoodsRefundStatus() == 4) {
                                helper.setText(R.id.des_content_tv, getResources().getString(R.string.yichexiaoshouhou));
                            } else if (item1.getOrderGoodsRefundStatus() == 1) {
                                helper.setText(R.id.des_content_tv, getResources().getString(R.string.jintuikuang) + getResources().getString(R.string.zhengzai));
                            } else if (item1.getOrderGoodsRefundStatus() == 2) {
                                helper.setText(R.id.des_content_tv, getResources().getString(R.string.tuihuotuikuang) + getResources().getString(R.string.zhengzai));
                            } else {
                                helper.setText(R.id.des_content_tv, getResources().getString(R.string.jinhuanhuo) + getResources().getString(R.string.shenqingkuanghuozhong));
                            }
                        } else if (item1.getOrderGoodsRefundSellerStratus() == 1) {
                            if (item1.getOrderGoodsRefundStatus() == 4) {
                                helper.setText(R.id.des_content_tv, getResources().getString(R.string.yichexiaoshouhou));
                            } else if (item1.getOrderGoodsRefundStatus() == 1) {
                                helper.setText(R.id.des_content_tv, getResources().getString(R.string.jintuikuang) + getResources().getString(R.string.tuikuangwancheng));
                            } else if (item1.getOrderGoodsRefundStatus() == 2) {
                                helper.setText(R.id.des_content_tv, getResources().getString(R.string.tuihuotuikuang) + getResources().getString(R.string.tuihuan));
                            } else {
                                helper.setText(R.id.des_content_tv, getResources().getString(R.string.jinhuanhuo) + getResources().getString(R.string.huanhuowancheng));
                            }
                        } else if (item1.getOrderGoodsRefundSellerStratus() == 2) {
                            if (item1.getOrderGoodsRefundStatus() == 4) {
                                helper.setText(R.id.des_content_tv, getResources().getString(R.string.yichexiaoshouhou));
                            } else if (item1.getOrderGoodsRefundStatus() == 1) {
                                helper.setText(R.id.des_content_tv, getResources().getString(R.string.jintuikuang) + getResources().getString(R.string.shangjiayijuejue));
                            } else if (item1.getOrderGoodsRefundStatus() == 2) {
                                helper.setText(R.id.des_content_tv, getResources().getString(R.string.tuihuotuikuang) + getResources().getString(R.string.shangjiayijuejue));
                            } else {
                                helper.setText(R.id.des_content_tv, getResources().getString(R.string.jinhuanhuo) + getResources().getString(R.string.shangjiayijuejue));
                            }
                        } else {
                            // Any seller code other than 0, 1 or 2 shows yiquxiao whatever the
                            // refund code, until the check below.
                            helper.setText(R.id.des_content_tv, getResources().getString(R.string.yiquxiao));
                        }
                        // Refund code 4 wins over every seller code. With seller code 3 and refund
                        // code 4, the line above first writes yiquxiao and this then replaces it
                        // with yichexiaoshouhou.
                        if (item1.getOrderGoodsRefundStatus() == 4) {
                            helper.setText(R.id.des_content_tv, getResources().getString(R.string.yichexiaoshouhou));
                        }
                        // item is the outer order and item1 the goods row, so the detail screen
                        // gets the order id plus this goods' id and rec id. Each is turned into a
                        // String by concatenating it with an empty string.
                        helper.getView(R.id.detail_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //订单id
                                Router.newIntent(getActivity())
                                        .to(TuikuangDetailActivity.class)
                                        .putString("id", "" + item.getOrderId())
                                        .putString("good_id", "" + item1.getGoodsId())
                                        .putString("rec_id", "" + item1.getRecId())
                                        .launch();
                            }
                        });
                    }
                });
            }
        };
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before requesting it, so setMemberFee sees mPage above 1
                // and appends.
                mPage++;
                getPresenter().getListInfo(mPage);
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getTopTitle() {
        return R.string.shouhoutuihuo;
    }

    @NonNull
    @Override
    public AllOrderingPresenter createPresenter() {
        return new AllOrderingPresenter();
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields once the base onCreate has returned, through the generated
        // ShouHouLieBiaoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void setMemberFee(ShouhouBean bean) {
        // Stops the refresh spinner before any early return, so it is cleared for every reply,
        // empty ones included.
        mRefreshView.setRefreshing(false);
        if (EmptyUtils.isEmpty(adapter)) {
            return;
        }
        // A missing reply clears the list and shows the empty view, whatever page was asked for.
        if (EmptyUtils.isEmpty(bean)) {
            adapter.setNewData(new ArrayList<>());
            showEmptyView(mRootLayout);
            return;
        }
        // Page 1 replaces the whole list; an empty order list there clears it and shows the empty
        // view.
        if (mPage == 1) {
            if (EmptyUtils.isNotEmpty(bean.getData().getOrder())) {
                disEmpthView(mRootLayout);
                adapter.setNewData(bean.getData().getOrder());
            } else {
                adapter.setNewData(new ArrayList<ShouhouBean.DataBean.OrderBean>());
                showEmptyView(mRootLayout);
            }
        } else {
            // Later pages append and mark load-more complete. An empty page ends load-more
            // instead: if page 3 comes back empty, the list keeps pages 1 and 2 and the adapter is
            // told there is nothing more to load.
            if (EmptyUtils.isNotEmpty(bean.getData().getOrder())) {
                adapter.addData(bean.getData().getOrder());
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
