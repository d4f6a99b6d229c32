/*
 * Lists a store's goods on a vertical page with swipe-to-refresh, endless loading, and a banner of
 * store images in the header. initBefore reads the "info" activity bean; initData inflates the
 * banner header, builds the list and requests the first page. Results arrive in getZiyingGoods.
 * The page field is the shared state: initData and pull-to-refresh reset it to 1, each load-more
 * raises it by one, and getZiyingGoods reads it to choose between replacing and appending.
 * getMiaosha is also sent with the bean, but the matching callbacks here are empty.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.CommBannerBean;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.entity.home_good.BangdangBean;
import com.android.xinyunqilianmeng.entity.home_good.MiaoshaBean;
import com.android.xinyunqilianmeng.entity.store.StorePageBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.inter.good_inner.TuangouView;
import com.android.xinyunqilianmeng.presenter.goods.TuangouPresenter;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;
import com.android.xinyunqilianmeng.viewholder.CommBannerViewHolder;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.List;

public class ZiyingActivity extends BaseAppActivity<TuangouView, TuangouPresenter> implements TuangouView {


    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.tuangou_layout_activity;
    }

    private HomePageBean.DataBean.ActivityBean mInfo;
    @Override
    public View getLoadingTargeView() {
        return mRefreshView;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // The cast throws if the extra holds another type. When the extra is absent, mInfo stays
        // null and is passed as is to getMiaosha.
        mInfo = (HomePageBean.DataBean.ActivityBean) getIntent().getSerializableExtra("info");
    }

    @Override
    public int getTopTitle() {
        return R.string.ziyingzhuangqu;
    }

    private View mInflate;
    @Override
    public void initData() {
        // The banner lives in this inflated header, not in the activity layout, so it is found
        // here instead of by ButterKnife.
        mInflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_lunbotu_layout, null);
        mBannerNormal = (MZBannerView) mInflate.findViewById(R.id.banner_normal);
        initRecyclerview();
        page = 1;
        showPageLoading();
        // Refresh and load-more send these same arguments; only page differs between requests.
        getPresenter().getStoreDetail("1", 0, 0, "", page, "1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses the banner's automatic paging when the screen is destroyed. mBannerNormal is
        // assigned in initData.
        mBannerNormal.pause();
    }

    private void initRecyclerview() {
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes getZiyingGoods replace the list and rebuild the
                // banner.
                page = 1;
                getPresenter().getStoreDetail("1", 0, 0, "", page, "1");
            }
        });

        page = 1;
        getPresenter().getMiaosha(mInfo,page);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdpater = new BaseQuickAdapter<StorePageBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_tuanggou_layout, null) {

            @Override
            protected void convert(BaseViewHolder helper, StorePageBean.DataBean.GoodsBean item) {
                RoundRectImageView view = helper.getView(R.id.iv_icon);
                GlideUtils.with().load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).into(view);

                helper.setText(R.id.name_tv, item.getGoodsName());
                helper.setText(R.id.tv_store_name, item.getGoodsJingle());

                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) + item.getGoodsPrice());


                // An empty score is shown as 0 after the points label.
                helper.setText(R.id.jifen_tv, getString(R.string.jifenmaohao) + (EmptyUtils.isEmpty(item.getScore())? "0":item.getScore()));
                helper.itemView.setOnClickListener(v -> GoodsDetailsActivity.getInstance(getActivity(), item.getGoodsId(), item.getGoodsPromotionType()));

                helper.setText(R.id.qianggou_tv, getResources().getString(R.string.lijigoumai));
            }
        };
        // The header is added before the adapter is set, so the banner stays at the top of the
        // list.
        mAdpater.addHeaderView(mInflate);
        mAdpater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request. After page 1 is shown, the first load-more asks
                // for page 2, and getZiyingGoods then sees page 2 and appends.
                page++;
                getPresenter().getStoreDetail("1", 0, 0, "", page, "1");
            }
        });
        mRecyclerView.setAdapter(mAdpater);
    }

    private BaseQuickAdapter<StorePageBean.DataBean.GoodsBean, BaseViewHolder> mAdpater;
    private int page;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * This field has no annotation, so ButterKnife leaves it alone; initData assigns it from the
     * header view.
     */
    MZBannerView mBannerNormal;
    @Override
    @NonNull
    public TuangouPresenter createPresenter() {
        return new TuangouPresenter();
    }

    @Override
    public void initListener() {

    }

    /**
     * This callback and the BangdangBean one do nothing on this screen.
     */
    @Override
    public void getTuangouSuccess(MiaoshaBean searchBean) {
    }


    public void getZiyingGoods(StorePageBean searchBean) {
        // The refresh spinner is stopped for every result, even when data is null and nothing else
        // changes.
        mRefreshView.setRefreshing(false);
        if (searchBean.getData() != null) {
            if (EmptyUtils.isNotEmpty(searchBean.getData().getGoods())) {
                if (page == 1) {
                    disEmpthView(mRootLayout);

                    List<CommBannerBean> mPicUrls = new ArrayList<>();

                    // Builds one banner page per store image; with no images, the banner gets an
                    // empty list.
                    if (EmptyUtils.isNotEmpty(searchBean.getData().getStoreImgages())) {
                        for (int i = 0; i < searchBean.getData().getStoreImgages().size(); i++) {
                            mPicUrls.add(new CommBannerBean(searchBean.getData().getStoreImgages().get(i).getStoreImages()));
                        }
                    }


                    // The factory gives each banner page its own CommBannerViewHolder.
                    mBannerNormal.setPages(mPicUrls, () -> new CommBannerViewHolder());
                    mBannerNormal.start();
                    mAdpater.setNewData(searchBean.getData().getGoods());
                } else {
                    mAdpater.addData(searchBean.getData().getGoods());

                    mAdpater.loadMoreComplete();
                }
            } else {
                // An empty first page shows the empty view and clears the list. An empty later
                // page instead marks the end of loading more.
                if (page == 1) {
                    showEmptyView(mRootLayout);
                    mAdpater.setNewData(new ArrayList<>());
                } else {
                    disEmpthView(mRootLayout);
                    mAdpater.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void getTuangouSuccess(BangdangBean searchBean) {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }
}
