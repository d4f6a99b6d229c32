/*
 * Shows a paged list of goods for one activity, headed by a rotating image banner, with
 * pull-to-refresh, load-more and a jump back to the top. The activity passed in the intent extra
 * "info" supplies the first toolbar title and banner images in initData. It is also sent with a
 * page number to the presenter's getMiaosha on every load. The shared page field decides how a
 * reply is applied: page 1 replaces the adapter data, while higher pages append and report
 * load-more completion or end. The presenter answers through one of two getTuangouSuccess
 * overloads, and the BangdangBean one also replaces the title and banner on page 1.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.CommBannerBean;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.entity.home_good.BangdangBean;
import com.android.xinyunqilianmeng.entity.home_good.MiaoshaBean;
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

public class BangdangActivity extends BaseAppActivity<TuangouView, TuangouPresenter> implements TuangouView {

    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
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
     * Found inside the inflated header layout rather than bound by ButterKnife, so it stays null
     * until initData runs; onDestroy calls pause on it.
     */
    MZBannerView mBannerNormal;
    /**
     * Set from the intent in initBefore and dereferenced directly in initData and in every
     * request, so the "info" extra must be present.
     */
    private HomePageBean.DataBean.Activity2Bean mInfo;
    private BaseQuickAdapter<MiaoshaBean.GoodsBean, BaseViewHolder> mAdpater;
    /**
     * Page of the latest request: reset to 1 on the first load and on refresh, incremented by the
     * load-more listener, and read by both success callbacks to choose between replacing and
     * appending.
     */
    private int page;
    /**
     * Banner header, inflated with no parent in initData and attached to the adapter in
     * initRecyclerview, so it must exist before initRecyclerview is called.
     */
    private View mInflate;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.tuangou_layout_activity;
    }

    @Override
    public int getTopTitle() {
        return R.string.tuangouzhuangqu;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        mInfo = (HomePageBean.DataBean.Activity2Bean) getIntent().getSerializableExtra("info");
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initData() {
        // First title comes from the intent's activity; a page-1 BangdangBean reply may overwrite
        // it.
        mToolbarTitle.setText(mInfo.getActivityName());
        mInflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_lunbotu_layout, null);
        mBannerNormal = (MZBannerView) mInflate.findViewById(R.id.banner_normal);
        //初始化数据
        List<CommBannerBean> list = new ArrayList<>();
        // Each entry of the activity's image list becomes one banner page, in order; an empty list
        // gives a banner with no pages.
        for (int i = 0; i < mInfo.getActivity2ImageList().size(); i++) {
            list.add(new CommBannerBean(mInfo.getActivity2ImageList().get(i).getActivityImage()));
        }
        //设置数据并指定ViewHolder
        mBannerNormal.setPages(list, () -> new CommBannerViewHolder());
        mBannerNormal.start();

        initRecyclerview();
    }

    /**
     * Wires refresh and load-more to the presenter, sends the first page-1 request and builds the
     * adapter that both success callbacks fill.
     */
    private void initRecyclerview() {
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the reply replaces the list instead of being
                // appended to it.
                page = 1;
                getPresenter().getMiaosha(mInfo, page);
            }
        });
        page = 1;
        getPresenter().getMiaosha(mInfo, page);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //初始化适配器
        mAdpater = new BaseQuickAdapter<MiaoshaBean.GoodsBean, BaseViewHolder>(R.layout.item_tuanggou_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, MiaoshaBean.GoodsBean item) {
                RoundRectImageView imageView = (RoundRectImageView) helper.getView(R.id.iv_icon);
                //加载图片
                GlideUtils.with().load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).into(imageView);
                helper.setText(R.id.name_tv, item.getGoodsName());
                helper.setText(R.id.tv_store_name, item.getGoodsJingle());
                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) + item.getGoodsPrice());
                // An empty score shows as "0", e.g. the jifenmaohao label followed by 0.
                helper.setText(R.id.jifen_tv, getString(R.string.jifenmaohao) + (EmptyUtils.isEmpty(item.getScore()) ? "0" : item.getScore()));
                helper.itemView.setOnClickListener(v -> {
                    GoodsDetailsActivity.getInstance(getActivity(), item.getGoodsId());
                });
            }
        };
        // As a header the banner scrolls with the list and takes adapter position 0 ahead of the
        // goods.
        mAdpater.addHeaderView(mInflate);
        mAdpater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so after a refresh (page 1) the first load-more
                // asks for page 2.
                page++;
                getPresenter().getMiaosha(mInfo, page);
            }
        });
        mRecyclerView.setAdapter(mAdpater);
    }

    /**
     * Position 0 is the banner header, so this returns to the very top of the list.
     */
    @OnClick(R.id.zhiding_iv)
    public void zhiding() {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's automatic rotation once the activity is gone.
        mBannerNormal.pause();//暂停轮播
    }

    @NonNull
    @Override
    public TuangouPresenter createPresenter() {
        return new TuangouPresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the zhiding click through BangdangActivity_ViewBinding;
        // these fields are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void getTuangouSuccess(MiaoshaBean bean) {
        // The refresh spinner is stopped for every reply, including a null bean, which otherwise
        // changes nothing.
        mRefreshView.setRefreshing(false);
        if (EmptyUtils.isNotEmpty(bean)) {
            if (EmptyUtils.isNotEmpty(bean.getGoods())) {
                // On page 1 the empty view is hidden and the list replaced; later pages append and
                // let the adapter accept another load-more.
                if (page == 1) {
                    disEmpthView(mRootLayout);
                    mAdpater.setNewData(bean.getGoods());
                } else {
                    mAdpater.addData(bean.getGoods());
                    mAdpater.loadMoreComplete();
                }
            } else {
                // An empty page 1 shows the empty view and clears the list; an empty later page
                // calls loadMoreEnd so no further pages are requested.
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

    /**
     * Same branching as the MiaoshaBean overload, except that a non-empty page 1 also replaces the
     * toolbar title and banner pages with the reply's activity name and image list before setting
     * the goods.
     */
    @Override
    public void getTuangouSuccess(BangdangBean bean) {
        mRefreshView.setRefreshing(false);
        if (EmptyUtils.isNotEmpty(bean)) {
            if (EmptyUtils.isNotEmpty(bean.getGoods())) {
                if (page == 1) {
                    mToolbarTitle.setText(bean.getActivityName());
                    //初始化数据
                    List<CommBannerBean> list = new ArrayList<>();
                    for (int i = 0; i < bean.getImageList().size(); i++) {
                        list.add(new CommBannerBean(bean.getImageList().get(i).getActivityImage()));
                    }
                    //设置数据并指定ViewHolder
                    mBannerNormal.setPages(list, () -> new CommBannerViewHolder());
                    mBannerNormal.start();
                    disEmpthView(mRootLayout);
                    mAdpater.setNewData(bean.getGoods());

                } else {
                    mAdpater.addData(bean.getGoods());
                    mAdpater.loadMoreComplete();
                }
            } else {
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
}
