/*
 * Shows a paged crowdfunding list in which the first item of page 1 fills a header and the
 * remaining items fill the RecyclerView. initBefore inflates the header and footer, initData
 * attaches them to the adapter and requests page 1, and initListener wires refresh, load-more,
 * footer and scroll handlers. The shared page counter tells getCrowdfundingSuccess whether a
 * result replaces the list and header or appends to it. Accumulated scroll distance decides which
 * of the two toolbars is visible. The header's percentage text and progress bar come from the
 * supporter count divided by the full-payment count.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.CrowdfundingAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.bean.CrowdfundingBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.helper.BlurTransformation;
import com.android.xinyunqilianmeng.inter.good_inner.CrowdfundingView;
import com.android.xinyunqilianmeng.presenter.goods.CrowdfundingPresenter;
import com.android.xinyunqilianmeng.view.wight.progressbar.RxRoundProgressBar;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.StatusBarUtil;
import com.base.library.util.router.Router;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.library.BaseQuickAdapter;
import com.yalantis.ucrop.util.FileUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CrowdfundingActivity extends BaseAppActivity<CrowdfundingView, CrowdfundingPresenter> implements CrowdfundingView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.fenxiang_iv)
    ImageView mFenxiangIv;
    @BindView(R.id.store_toolbar)
    Toolbar mStoreToolbar;
    @BindView(R.id.crowfunding_white_back_iv)
    ImageView mCrowfundingWhiteBackIv;
    @BindView(R.id.crowfunding_white_des)
    ImageView mCrowfundingWhiteDes;
    @BindView(R.id.crowfunding_white_fenxiang_iv)
    ImageView mCrowfundingWhiteFenxiangIv;
    @BindView(R.id.crowfunding_white_toolbar)
    Toolbar mCrowfundingWhiteToolbar;
    @BindView(R.id.shuoming_iv)
    ImageView mShuomingIv;
    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.relative_area)
    RelativeLayout mRelativeArea;
    private CrowdfundingAdapter crowdfundingAdapter;
    /**
     * Header view inflated in initBefore; setValue fills it from the first item of each page-1
     * result.
     */
    private View mInflate;
    /**
     * Running total of vertical scroll in pixels, since onScrolled only reports the change per
     * event.
     */
    private int mSum;
    private View mFootlayout;
    /**
     * Page number last requested; 1 means the next result replaces the list and header, and any
     * higher value means it is appended.
     */
    private int page;

    @Override
    protected void onReceiverEvent(EventCenter event) {

    }

    @Override
    public View getLoadingTargeView() {
        return mRefreshView;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForWindow(CrowdfundingActivity.this);
        // Both views are inflated with no parent, so they stay detached until initData hands them
        // to the adapter as header and footer.
        mInflate = LayoutInflater.from(getActivity()).inflate(R.layout.headler_crowdfunding_headler_layout, null);
        mFootlayout = LayoutInflater.from(getActivity()).inflate(R.layout.footer_crowdfunding_layout, null);
    }

    @Override
    public void initData() {
        crowdfundingAdapter = new CrowdfundingAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(crowdfundingAdapter);
        //添加头部
        crowdfundingAdapter.addHeaderView(mInflate);
        //添加脚布局
        crowdfundingAdapter.addFooterView(mFootlayout);
        // The page loading state is shown before the first request; getLoadingTargeView makes it
        // cover the refresh view.
        StatusBarUtil.darkMode(this, true);
        this.showPageLoading();
        page = 1;
        getPresenter().getGroupBuy(page);
    }

    @Override
    public void initListener() {
        // Uses mFootlayout from initBefore and crowdfundingAdapter from initData, so both must
        // already exist when listeners are wired.
        mFootlayout.findViewById(R.id.textView38).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Router.newIntent(getActivity())
                        .to(PreCrowdfundingActivity.class)
                        .launch();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so mSum
                // tracks the distance from the top. For example, scrolling down 15 gives 15 and
                // shows the white toolbar, and scrolling back up 8 gives 7 and shows the store
                // toolbar again.
                mSum += dy;
                if (mSum <= 10) {
                    mStoreToolbar.setVisibility(View.VISIBLE);
                    mCrowfundingWhiteToolbar.setVisibility(View.GONE);
                } else {
                    mCrowfundingWhiteToolbar.setVisibility(View.VISIBLE);
                    mStoreToolbar.setVisibility(View.GONE);
                }
            }
        });
        crowdfundingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request, so the result arrives with page above
                // 1 and is appended rather than replacing the list.
                page++;
                getPresenter().getGroupBuy(page);
            }
        });
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the result replace both the list and the header instead of
                // being appended.
                page = 1;
                getPresenter().getGroupBuy(page);
            }
        });
    }

    @NonNull
    @Override
    public CrowdfundingPresenter createPresenter() {
        return new CrowdfundingPresenter();
    }

    @Override
    public void getCrowdfundingSuccess(CrowdfundingBean crowdfundingBean) {
        // Clears the pull-to-refresh spinner for page results of any number, empty or not.
        mRefreshView.setRefreshing(false);
        if (page == 1) {
            if (EmptyUtils.isNotEmpty(crowdfundingBean.getData().getList())) {
                // The first item goes only to the header. Copying the rest into mList keeps it out
                // of the list, so a page of 5 shows 1 header and 4 rows.
                setValue(crowdfundingBean.getData().getList().get(0));
                List<CrowdfundingBean.DataBean.ListBean> list = crowdfundingBean.getData().getList();
                List<CrowdfundingBean.DataBean.ListBean> mList = new ArrayList<>();
                for (int i = 0; i < list.size() ; i++) {
                    if(i!=0){
                        mList.add(list.get(i));
                    }
                }
                crowdfundingAdapter.setNewData(mList);
            } else {
                // An empty first page shows the empty state and clears any rows left from an
                // earlier load.
                showPageEmpty();
                crowdfundingAdapter.setNewData(new ArrayList<>());
            }
        } else {
            if (EmptyUtils.isNotEmpty((crowdfundingBean.getData().getList()))) {
                // Rows from later pages are appended whole; unlike page 1, none is taken for the
                // header.
                crowdfundingAdapter.addData(crowdfundingBean.getData().getList());
                crowdfundingAdapter.loadMoreComplete();
            } else {
                // An empty later page tells the adapter there is no more data, so load-more stops
                // being requested.
                crowdfundingAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Replaces the header's click handler on each call, so a tap opens the details of the item
     * shown most recently.
     */
    private void setValue(CrowdfundingBean.DataBean.ListBean listBean) {
        mInflate.findViewById(R.id.constaint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailsActivity.getInstance(CrowdfundingActivity.this,listBean.getGoodsCommonid(),30);
            }
        });
        RoundRectImageView mImageView = mInflate.findViewById(R.id.imageView);
        RoundRectImageView mRoundRectImageView = mInflate.findViewById(R.id.roundRectImageView);
        RoundRectImageView mImageView4 = mInflate.findViewById(R.id.imageView4);
        TextView mTextView22 = mInflate.findViewById(R.id.textView22);
        RxRoundProgressBar mSeekBar = mInflate.findViewById(R.id.seekBar);
        TextView mTextView30 = mInflate.findViewById(R.id.textView30);
        TextView mTextView31 = mInflate.findViewById(R.id.textView31);
        TextView mTextView32 = mInflate.findViewById(R.id.textView32);

        // The same goods image is loaded three times: once blurred into the background view and
        // twice sharp into the rounded views.
        Glide.with(getActivity())
                .load(FileUtils.getPath(listBean.getGoodsImage(), listBean.getStoreId()))
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(getActivity())))
                .into(mImageView);

        GlideUtils.with()
                .load(FileUtils.getPath(listBean.getGoodsImage(), listBean.getStoreId()))
                .into(mRoundRectImageView);

        GlideUtils.with()
                .load(FileUtils.getPath(listBean.getGoodsImage(), listBean.getStoreId()))
                .into(mImageView4);
        mTextView22.setText(listBean.getGoodsName());
        mTextView30.setText(computerPresent(listBean));
        // getValue can exceed 100 when supporters outnumber the full-payment count, so the
        // progress bar shows the percentage up to 99 and 100 for every value of 100 or more.
        int value = getValue(listBean);
        if (value < 100) {
            mSeekBar.setProgress(value);
        } else if (value > 100 && value < 200) {
            mSeekBar.setProgress(100);
        } else if (value > 200 && value < 300) {
            mSeekBar.setProgress(100);
        } else {
            mSeekBar.setProgress(100);
        }
        // Supporter count is full-payment supporters plus one-person supporters, the same sum the
        // percentage uses.
        mTextView31.setText((listBean.getCurrentFullPeople() + listBean.getCurrentOnePeople()) + getString(R.string.renzhichi));
        mTextView32.setText(getString(R.string.money_fuhao) + listBean.getGoodsPrice());
    }

    /**
     * 计算支持人数占满额人数的百分比，返回用于展示的文字
     */
    private String computerPresent(CrowdfundingBean.DataBean.ListBean listBean) {
        // A zero full-payment count is replaced by 1 to avoid division by zero. Example: 3 full
        // plus 2 one-person supporters out of 8 gives 5/8 = 0.625, which rounds half-even to 0.62,
        // times 100 is 62, shown as "62%"; with a count of 0 the same 5 supporters show "500%".
        BigDecimal r = listBean.getFullPaymentPeople() == 0 ? new BigDecimal(1) : new BigDecimal(listBean.getFullPaymentPeople());
        BigDecimal o = new BigDecimal(listBean.getCurrentFullPeople() + listBean.getCurrentOnePeople());
        return o.divide(r, 2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100)).intValue() + "%";
    }

    /**
     * 计算支持人数占满额人数的百分比数值
     */
    private int getValue(CrowdfundingBean.DataBean.ListBean listBean) {
        // Same arithmetic as computerPresent without the percent sign, so the text and the
        // progress bar always agree. Because of truncation to two decimals, 1/3 yields 33.
        BigDecimal r = listBean.getFullPaymentPeople() == 0 ? new BigDecimal(1) : new BigDecimal(listBean.getFullPaymentPeople());
        BigDecimal o = new BigDecimal(listBean.getCurrentFullPeople() + listBean.getCurrentOnePeople());
        return o.divide(r, 2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100)).intValue();
    }

    @OnClick({R.id.back_iv, R.id.crowfunding_white_back_iv,
            R.id.fenxiang_iv, R.id.crowfunding_white_fenxiang_iv, R.id.crowfunding_white_des, R.id.shuoming_iv})
    public void onViewClicked(View view) {
        // Both back icons, one on each toolbar, close the screen, since only one toolbar is
        // visible at a time.
        switch (view.getId()) {
            case R.id.back_iv:
            case R.id.crowfunding_white_back_iv:
                finish();
                break;
            case R.id.fenxiang_iv:
            case R.id.crowfunding_white_fenxiang_iv:
            case R.id.crowfunding_white_des:
            case R.id.shuoming_iv:
                break;
        }
    }

    @Override
    public int getContentViewLayoutId() {
        // This layout must contain every id bound in CrowdfundingActivity_ViewBinding, or binding
        // fails when the activity starts.
        return R.layout.activity_crowdfunding_layout;
    }
}
