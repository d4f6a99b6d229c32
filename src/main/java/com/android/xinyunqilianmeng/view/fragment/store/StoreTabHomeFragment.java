/*
 * Shows a store's home tab: a two-column grid of the store's goods under a banner header built
 * from store images, loaded page by page from the presenter. initData inflates the header, sets up
 * the adapter and requests page 1 with the id from the hosting StoreActivity. The adapter's
 * load-more callback advances mPage and requests the next page. getStorePageSuccess reads mPage to
 * decide whether a result replaces the list and fills the banner or is appended, so mPage must
 * already hold the requested page when the result arrives. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView.
 */
package com.android.xinyunqilianmeng.view.fragment.store;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.CommBannerBean;
import com.android.xinyunqilianmeng.entity.store.StorePageBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.inter.store.StoreView;
import com.android.xinyunqilianmeng.presenter.store.StorePresenter;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreDetailActivity;
import com.android.xinyunqilianmeng.viewholder.CommBannerViewHolder;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺tab
 */
public class StoreTabHomeFragment extends MvpFragment<StoreView, StorePresenter> implements StoreView {

    @BindView(R.id.line_1)
    View mLine1;
    /**
     * Holds the goods grid; initData gives it a two-column layout and the adapter with the banner
     * header.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound fields and click listeners.
     */
    Unbinder unbinder;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.store_tab_home_layout_framgent;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    @NonNull
    public StorePresenter createPresenter() {
        return new StorePresenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * Page number of the latest request; 1 marks a first load, which getStorePageSuccess treats as
     * a replacement rather than an append.
     */
    private int mPage;
    /**
     * Hosting activity, cast in initData; it supplies the store id for both goods requests, the
     * detail-info request and the store detail screen.
     */
    private StoreActivity mActivity;
    @Override
    protected void initData() {
        // The header is inflated without a parent so it can be handed to the adapter as a header
        // view; its banner is kept for getStorePageSuccess.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.store_header_layout, null);
        mBannerNormal = view.findViewById(R.id.banner_normal);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // The adapter starts without a list; goods arrive through getStorePageSuccess.
        mAdapter = new BaseQuickAdapter<StorePageBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_good_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, final StorePageBean.DataBean.GoodsBean item) {
                ImageView imageView3 = helper.getView(R.id.imageView3);
                // The image path is built from the goods image name and the store id, then loaded
                // with the shared options from Constant.
                Glide.with(getActivity()).load(FileUtils.getPath(item.getGoodsImage(),item.getStoreId())).apply(Constant.getmGifOptions()).into(imageView3);
                // The store-name field of the shared item layout is hidden in this list.
                helper.setVisible(R.id.tv_store_name,false);
                helper.setText(R.id.tv_name,item.getGoodsName());
                // Promotion type 20 shows the promotion price instead of the regular one, e.g.
                // type 20 with promotion price 80 and price 100 shows the money sign followed by
                // 80.
                helper.setText(R.id.tv_price, getResources().getString(R.string.money_fuhao)+ (item.getGoodsPromotionType()==20?item.getGoodsPromotionPrice():item.getGoodsPrice()));
                helper.setText(R.id.xiaoliang_tv,getString(R.string.xiaoliang)+":"+String.valueOf(item.getGoodsSalenum()));
                // An empty score falls back to "0" after the points label.
                helper.setText(R.id.tv_integral,getResources().getString(R.string.jifenmaohao)+(EmptyUtils.isNotEmpty(item.getScore())?item.getScore():"0"));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The promotion type is passed along with the goods id to the details
                        // screen.
                        GoodsDetailsActivity.getInstance(getContext(), item.getGoodsId(),item.getGoodsPromotionType());
                    }
                });
            }
        };
        // The header is added before the adapter is attached, so the banner sits above the first
        // row of goods.
        mAdapter.addHeaderView(view);
        mRecyclerView.setAdapter(mAdapter);

        mActivity = (StoreActivity) getActivity();
        // Reset to 1 so the first result replaces the list and fills the banner.
        mPage = 1;
        // Apart from the store id and page, the arguments are fixed and match the load-more
        // request below.
        getPresenter().getStoreDetail(mActivity.getId(), 0, 0, "", mPage, "1");

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mPage is advanced before the request so getStorePageSuccess sees the page it
                // asked for, e.g. after page 1 a scroll to the end requests page 2 and its goods
                // are appended.
                mPage += 1;
                getPresenter().getStoreDetail(mActivity.getId(), 0, 0, "", mPage, "1");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields and click handlers against the view from the base class; the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(StoreTabHomeFragment.this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings after the base teardown; unbinding a second time throws.
        unbinder.unbind();
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }


    @OnClick(R.id.phone_tv)
    public void playPhone() {
        // Requests detail info for the current store id.
        getPresenter().getStoreDetailInfo(mActivity.getId());
    }

    @OnClick(R.id.detail_tv)
    public void goDianpu() {
        // Opens the store detail screen with the store id under the key "id".
        Router.newIntent(getActivity()).to(StoreDetailActivity.class).putString("id", mActivity.getId()).launch();
    }

    private MZBannerView mBannerNormal;
    private BaseQuickAdapter<StorePageBean.DataBean.GoodsBean, BaseViewHolder> mAdapter;

    /**
     * Page 1 replaces the list; with goods present, the store images become banner pages and the
     * banner starts, or the banner is hidden when there are none. An empty page 1 clears the list
     * and leaves the banner as it was. Later pages append and finish the load-more state, or mark
     * the end when a page has no goods.
     */
    public void getStorePageSuccess(StorePageBean data) {
        if (mPage == 1) {
            if (EmptyUtils.isNotEmpty(data.getData().getGoods())) {
                mAdapter.setNewData(data.getData().getGoods());
                List<CommBannerBean> data1 = new ArrayList();
                if (EmptyUtils.isNotEmpty(data.getData().getStoreImgages())) {
                    for (int i = 0; i < data.getData().getStoreImgages().size(); i++) {
                        // Each store image is wrapped in a CommBannerBean for the banner's view
                        // holder.
                        data1.add(new CommBannerBean(data.getData().getStoreImgages().get(i).getStoreImages()));
                    }
                    mBannerNormal.setPages(data1, () -> new CommBannerViewHolder());
                    mBannerNormal.start();
                } else {
                    mBannerNormal.setVisibility(View.GONE);
                }
            } else {
                mAdapter.setNewData(new ArrayList<>());
            }
        } else {
            if (EmptyUtils.isNotEmpty(data.getData().getGoods())) {
                mAdapter.addData(data.getData().getGoods());
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // mBannerNormal is only assigned in initData, so the null check covers a fragment
        // destroyed before that ran.
        if (mBannerNormal != null) {
            mBannerNormal.pause();
        }
    }
}
