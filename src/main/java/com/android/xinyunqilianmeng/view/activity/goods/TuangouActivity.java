/*
 * Shows a paged list of goods for one ActivityBean, with that object's images in a banner at the
 * top of the list. initBefore reads the ActivityBean from the "info" Intent extra; initData,
 * initRecyclerview and initListener all dereference it, so the extra must be present. Each page is
 * requested through TuangouPresenter.getMiaosha with the current page number. Results come back in
 * getTuangouSuccess(MiaoshaBean), which replaces the rows for page 1 and appends them for later
 * pages. Pull-to-refresh resets page to 1, and load-more raises it by one before requesting.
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

public class TuangouActivity extends BaseAppActivity<TuangouView, TuangouPresenter> implements TuangouView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    /**
     * Not bound by annotation: the banner lives in the header inflated in initData, not in the
     * activity's layout, so it is looked up in mInflate instead.
     */
    MZBannerView mBannerNormal;
    @BindView(R.id.zhiding_iv)
    ImageView mZhidingIv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;
    private HomePageBean.DataBean.ActivityBean mInfo;
    private View mInflate;
    private BaseQuickAdapter<MiaoshaBean.GoodsBean, BaseViewHolder> mAdpater;
    /**
     * The page last requested; it is set to 1 before the first request and on every refresh,
     * raised by load-more, and read in getTuangouSuccess to choose between replacing and
     * appending.
     */
    private int page;

    @Override
    public void initBefore(Bundle savedInstanceState) {
        mInfo = (HomePageBean.DataBean.ActivityBean) getIntent().getSerializableExtra("info");
    }

    @Override
    public void initData() {
        // Inflated without a parent; it is attached later as the adapter header in addHeaderView.
        mInflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_lunbotu_layout, null);
        mBannerNormal = mInflate.findViewById(R.id.banner_normal);
        List<CommBannerBean> list = new ArrayList<>();
        // Builds one banner page per activity image, in list order; for example, three images give
        // three pages.
        for (int i = 0; i < mInfo.getActivityImageList().size(); i++) {
            list.add(new CommBannerBean(mInfo.getActivityImageList().get(i).getActivityImage()));
        }
        // The lambda is the holder factory that the banner calls to create its page holders.
        mBannerNormal.setPages(list, () -> new CommBannerViewHolder());
        mBannerNormal.start();
        initRecyclerview();
    }

    private void initRecyclerview() {
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the response replace the rows instead of appending to
                // them.
                page = 1;
                getPresenter().getMiaosha(mInfo, page);
            }
        });
        page = 1;
        getPresenter().getMiaosha(mInfo, page);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created with no data; the first response fills it.
        mAdpater = new BaseQuickAdapter<MiaoshaBean.GoodsBean, BaseViewHolder>(R.layout.item_tuanggou_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, MiaoshaBean.GoodsBean item) {
                RoundRectImageView view = helper.getView(R.id.iv_icon);
                GlideUtils.with()
                        .load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId()))
                        .into(view);
                helper.setText(R.id.name_tv, item.getGoodsName());
                helper.setText(R.id.tv_store_name, item.getGoodsJingle());
                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) + item.getGoodsPrice());
                // Shows "0" after the label when the item's score is empty.
                helper.setText(R.id.jifen_tv, getString(R.string.jifenmaohao) + (EmptyUtils.isEmpty(item.getScore()) ? "0" : item.getScore()));
                // Each row opens the goods detail screen for its own goodsId.
                helper.itemView.setOnClickListener(view1 -> GoodsDetailsActivity.getInstance(getActivity(), item.getGoodsId()));
            }
        };
        // Because the banner is the header row rather than a view above the RecyclerView, it
        // scrolls with the list.
        mAdpater.addHeaderView(mInflate);
        mAdpater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is raised before the request, so the response to a page-2 request takes the
                // append branch.
                page++;
                getPresenter().getMiaosha(mInfo, page);
            }
        });
        mRecyclerView.setAdapter(mAdpater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's automatic paging that was started in initData.
        mBannerNormal.pause();
    }

    @Override
    public void initListener() {
        // Puts the ActivityBean's own title name into the toolbar title view.
        mToolbarTitle.setText(mInfo.getTitleName());
    }

    @Override
    public int getTopTitle() {
        return R.string.tuangouzhuangqu;
    }

    @NonNull
    @Override
    public TuangouPresenter createPresenter() {
        return new TuangouPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.tuangou_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * Required by TuangouView; this screen acts only on the MiaoshaBean overload.
     */
    @Override
    public void getTuangouSuccess(BangdangBean bangdangBean) {

    }

    @Override
    public void getTuangouSuccess(MiaoshaBean miaoshaBean) {
        // Stops the refresh spinner for every response; a null response changes nothing else.
        mRefreshView.setRefreshing(false);
        if (EmptyUtils.isNotEmpty(miaoshaBean)) {
            if (EmptyUtils.isNotEmpty(miaoshaBean.getGoods())) {
                // With goods, page 1 hides the empty view and replaces the rows, while a later
                // page appends them and calls loadMoreComplete so the next load-more can fire.
                if (page == 1) {
                    disEmpthView(mRootLayout);
                    mAdpater.setNewData(miaoshaBean.getGoods());
                } else {
                    mAdpater.addData(miaoshaBean.getGoods());
                    mAdpater.loadMoreComplete();
                }
            } else {
                // Without goods, page 1 shows the empty view and clears the rows; on a later page,
                // for example page 4 returning nothing, loadMoreEnd stops further load-more until
                // a refresh resets page to 1.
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
