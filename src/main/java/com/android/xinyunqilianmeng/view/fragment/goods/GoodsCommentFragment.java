/*
 * Shows a product's reviews as a paged list under a header with a percentage computed from score5
 * and countAll, plus the score1, score3 and score5 counts. initData takes the goods id from the
 * hosting GoodsDetailsActivity and builds the adapter. Pull-to-refresh resets page to 1 and
 * load-more increments it, and each then asks the presenter for that page. A result passed to
 * getCommentSuccess refills the header and replaces the list when page is 1 or appends to it
 * otherwise. An event with code 3 also refills the header and replaces the list, without looking
 * at page.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.home_good.GoodCommentBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.presenter.goods.GoodsCommentPresenter;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.home.ImagePagerActivity;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.StatusBarUtil;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述 商品评论
 */
public class GoodsCommentFragment extends MvpFragment<GoodsCommentFragment, GoodsCommentPresenter> {


    @BindView(R.id.tv_haopinglv)
    TextView mTvHaopinglv;
    @BindView(R.id.chaping_tv)
    TextView mChapingTv;
    @BindView(R.id.zhongping_tv)
    TextView mZhongpingTv;
    @BindView(R.id.haoping_tv)
    TextView mHaopingTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.statusbar)
    View statusbar;


    Unbinder unbinder;
    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;
    /**
     * Set in initData by casting the host activity, which must be a GoodsDetailsActivity or the
     * cast throws ClassCastException; mId is the id sent with every comment request.
     */
    private GoodsDetailsActivity mActivity;
    private int mId;

    /**
     * Attaches an empty Bundle, so no goods id travels in the arguments; the fragment reads it
     * from its host activity in initData.
     */
    public static GoodsCommentFragment newInstance() {
        Bundle args = new Bundle();
        GoodsCommentFragment fragment = new GoodsCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Only event code 3 is handled; its data must be a GoodCommentBean, and it replaces the
        // list outright, without stopping the refresh indicator or toggling the empty view.
        if (eventCenter.getEventCode() == 3) {
            GoodCommentBean data1 = (GoodCommentBean) eventCenter.getEventData();
            mAdapter.setNewData(data1.getData().getData());
            BigDecimal totalHaoPing;
            // A countAll of 0 would make BigDecimal.divide throw ArithmeticException, so the
            // divisor becomes 1 and the rate shows score5 × 100 (0.0 when score5 is also 0).
            if (data1.getData().getCountAll() == 0) {
                totalHaoPing = new BigDecimal(1);
            } else {
                totalHaoPing = new BigDecimal(data1.getData().getCountAll());
            }
            BigDecimal haoPing = new BigDecimal(data1.getData().getScore5());
            // Divides to two decimals with half-even rounding, then scales by 100, e.g. score5 2
            // of countAll 3 gives 0.67 and "(67.0%)", and 30 of 40 gives 0.75 and "(75.0%)".
            mTvHaopinglv.setText(getString(R.string.haopinglv)
                    + "(" + haoPing.divide(totalHaoPing, 2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100)).doubleValue() + "%)");
            mChapingTv.setText(getString(R.string.chaping) + "(" + data1.getData().getScore1() + ")");
            mZhongpingTv.setText(getString(R.string.zhongping) + "(" + data1.getData().getScore3() + ")");
            mHaopingTv.setText(getString(R.string.haoping) + "(" + data1.getData().getScore5() + ")");
        }
    }

    /**
     * One-based page number shared by the refresh and load-more listeners; getCommentSuccess reads
     * it to decide between replacing and appending.
     */
    private int page;
    /**
     * Created in initRecyclerview, so initData must have run before an event or a result reaches
     * this fragment.
     */
    private BaseQuickAdapter<GoodCommentBean.DataBeanX.DataBean, BaseViewHolder> mAdapter;


    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_goods_comment;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    protected void initData() {
        setStatusBarHeight(statusbar);
        // Starts paging at 1 so the first result is treated as a fresh list.
        page = 1;
        mActivity = (GoodsDetailsActivity) getActivity();
        mId = mActivity.getId();
        initRecyclerview();
    }

    @Override
    protected void initListener() {

    }

    private void initRecyclerview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with null data; convert binds one review per row: author name, time, text, a
        // circular avatar and an optional review image.
        mAdapter = new BaseQuickAdapter<GoodCommentBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_commont_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, GoodCommentBean.DataBeanX.DataBean item) {
                helper.setText(R.id.tv_name, item.getGevalFrommembername());
                helper.setText(R.id.tv_time, item.getGevalAddtime());
                helper.setText(R.id.content_tv, item.getGevalContent());
                ImageView iv = helper.getView(R.id.iv_icon);
                GlideUtils.with().transform(GlideUtils.getCircleTransformation()).load(item.getGevalFrommemberImage()).into(iv);
                RoundRectImageView imageView3 = helper.getView(R.id.imageView3);
                // The listener is set again on every bind, so a reused row opens the image of the
                // item it currently shows, as a one-image pager starting at index 0.
                imageView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<String> imgUrlList = new ArrayList<>();
                        imgUrlList.add(item.getGevalImage());
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                        ImagePagerActivity.startImagePagerActivity(getActivity(), imgUrlList, 0, imageSize);
                    }
                });
                // Rows without a review image hide the image view, but the load call below still
                // runs for them.
                if (EmptyUtils.isNotEmpty(item.getGevalImage())) {
                    imageView3.setVisibility(View.VISIBLE);
                } else {
                    imageView3.setVisibility(View.GONE);
                }
                GlideUtils.with().load(item.getGevalImage()).into(imageView3);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so the result that comes back is
                // handled as an append.
                page++;
                getPresenter().getGoodComment(mId, page);
            }
        });
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes getCommentSuccess replace the list and re-evaluate
                // the empty view.
                page = 1;
                getPresenter().getGoodComment(mId, page);
            }
        });
    }


    /**
     * 设置状态栏高度
     */
    private void setStatusBarHeight(View view) {
        // Gives the placeholder view the status bar's height; the view must already have layout
        // params or this line throws NullPointerException.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight1(getContext());
        view.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public GoodsCommentPresenter createPresenter() {
        return new GoodsCommentPresenter();
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true makes this fragment receive the events handled in onReceiverEvent.
        return true;
    }

    @SuppressLint("SetTextI18n")
    public void getCommentSuccess(GoodCommentBean data1) {
        // Stops the refresh spinner before any check, so it stops even when the result is empty.
        mRefreshView.setRefreshing(false);
        if (EmptyUtils.isEmpty(data1)) {
            // An empty result leaves the list and the load-more state as they were.
            return;
        }
        BigDecimal totalHaoPing;
        if (data1.getData().getCountAll() == 0) {
            totalHaoPing = new BigDecimal(1);
        } else {
            totalHaoPing = new BigDecimal(data1.getData().getCountAll());
        }
        BigDecimal haoPing = new BigDecimal(data1.getData().getScore5());
        mTvHaopinglv.setText(getString(R.string.haopinglv)
                + "(" + haoPing.divide(totalHaoPing, 2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100)).doubleValue() + "%)");
        mChapingTv.setText(getString(R.string.chaping) + "(" + data1.getData().getScore1() + ")");
        mZhongpingTv.setText(getString(R.string.zhongping) + "(" + data1.getData().getScore3() + ")");
        mHaopingTv.setText(getString(R.string.haoping) + "(" + data1.getData().getScore5() + ")");


        // On the first page the host activity shows or hides its empty view over mRootLayout, and
        // an empty page also clears the old rows.
        if (page == 1) {
            if (EmptyUtils.isNotEmpty(data1.getData().getData())) {
                ((GoodsDetailsActivity) getActivity()).disEmpthView(mRootLayout);
                mAdapter.setNewData(data1.getData().getData());
            } else {
                mAdapter.setNewData(new ArrayList<>());
                ((GoodsDetailsActivity) getActivity()).showEmptyView(mRootLayout);
            }
        } else {
            if (EmptyUtils.isNotEmpty(data1.getData().getData())) {
                // Later pages append and end the load-more spinner, while an empty page calls
                // loadMoreEnd to mark that there is nothing further to load.
                mAdapter.addData(data1.getData().getData());
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }

        }
    }
}
