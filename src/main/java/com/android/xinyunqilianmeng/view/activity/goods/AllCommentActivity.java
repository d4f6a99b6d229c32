/*
 * Shows the paged list of comments for one goods item, with good, neutral and bad counts and a
 * good-rating percentage. The item id comes from the launching intent in initBefore. initData asks
 * the presenter for page 1 and builds the RecyclerView adapter. Pull-to-refresh and load-more call
 * the presenter again with an updated page. The presenter answers through getCommentSuccess, which
 * reads the shared page field to decide whether to replace or append rows, so it relies on
 * mAdapter already existing.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.home_good.GoodCommentBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.inter.good_inner.AllCommentView;
import com.android.xinyunqilianmeng.presenter.goods.AllCommentPresenter;
import com.android.xinyunqilianmeng.view.activity.home.ImagePagerActivity;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * describe: 全部评论
 */

public class AllCommentActivity extends BaseAppActivity<AllCommentView, AllCommentPresenter> implements AllCommentView {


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
    LinearLayout mRootLayout;
    @BindView(R.id.tv_haopinglv)
    TextView mTvHaopinglv;
    @BindView(R.id.chaping_tv)
    TextView mChapingTv;
    @BindView(R.id.zhongping_tv)
    TextView mZhongpingTv;
    @BindView(R.id.haoping_tv)
    TextView mHaopingTv;
    /**
     * Goods id read from the intent extra "id", or 0 when the extra is absent; it is sent with
     * every page request.
     */
    private int mId;
    private BaseQuickAdapter<GoodCommentBean.DataBeanX.DataBean, BaseViewHolder> mAdapter;
    /**
     * 1-based page number shared by refresh, load-more and getCommentSuccess; it must still hold
     * the requested page when the response arrives, because the callback chooses replace or append
     * from it.
     */
    private int page;

    @Override
    public void initBefore(Bundle savedInstanceState) {
        mId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initData() {
        // Starting at 1 makes the first response replace the list and drive the empty view rather
        // than append.
        page = 1;
        getPresenter().getGoodComment(mId, page);
        initRecyclerview();
    }


    private void initRecyclerview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; convert fills each row from item_commont_layout as the
        // RecyclerView binds it, so recycled rows are fully rewritten here.
        mAdapter = new BaseQuickAdapter<GoodCommentBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_commont_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, GoodCommentBean.DataBeanX.DataBean item) {
                helper.setText(R.id.tv_name, item.getGevalFrommembername());
                helper.setText(R.id.tv_time, item.getGevalAddtime());
                helper.setText(R.id.content_tv, item.getGevalContent());
                ImageView view = helper.getView(R.id.iv_icon);
                // The avatar is drawn through a circle transformation; the attached image below is
                // loaded plainly.
                GlideUtils.with()
                        .transform(GlideUtils.getCircleTransformation())
                        .load(item.getGevalFrommemberImage()).into(view);

                RoundRectImageView imageView = helper.getView(R.id.imageView3);
                // A tap opens ImagePagerActivity with a one-image list at index 0, passing the
                // thumbnail's measured size.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<>();
                        list.add(item.getGevalImage());
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(v.getMeasuredWidth(), v.getMeasuredHeight());
                        ImagePagerActivity.startImagePagerActivity(getActivity(), list, 0, imageSize);
                    }
                });
                // Rows with no comment image hide the thumbnail, so no empty frame is left; the
                // Glide load below still runs for every row.
                if (EmptyUtils.isNotEmpty(item.getGevalImage())) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                GlideUtils.with().load(item.getGevalImage()).into(imageView);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // Incrementing page before the request makes the callback see a page above 1 and append.
        // For example, after page 1, scrolling to the end requests page 2.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getPresenter().getGoodComment(mId, page);
            }
        });

        // Resetting to page 1 makes the refreshed response replace the whole list instead of
        // adding to it.
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getPresenter().getGoodComment(mId, page);
            }
        });
    }


    @Override
    public void initListener() {


    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @NonNull
    @Override
    public AllCommentPresenter createPresenter() {
        return new AllCommentPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window's decor view, so it needs the content layout to be
        // in place when it runs.
        ButterKnife.bind(this);
    }


    @Override
    public int getContentViewLayoutId() {
        return R.layout.all_common_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;

    }

    @Override
    public int getTopTitle() {
        return R.string.quanbupinglun;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getCommentSuccess(GoodCommentBean commentBean) {
        // The refresh spinner is stopped before the null check, so it also ends when the response
        // is empty.
        mRefreshView.setRefreshing(false);
        if (EmptyUtils.isEmpty(commentBean))
            return;
        // A total of 0 is replaced by 1 to avoid division by zero. For example, with score5 = 7
        // and 9 ratings in total, 7/9 rounds half-even to 0.78, then times 100 gives 78%. With 0
        // ratings the result is 0%.
        BigDecimal countAll = commentBean.getData().getCountAll() == 0 ? new BigDecimal(1) : new BigDecimal(commentBean.getData().getCountAll());
        BigDecimal score5 = new BigDecimal(commentBean.getData().getScore5());
        mTvHaopinglv.setText(getString(R.string.haopinglv) + "(" + score5.divide(countAll, 2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100)).intValue() + "%)");
        mChapingTv.setText(getString(R.string.chaping) + "(" + commentBean.getData().getScore1() + ")");
        mZhongpingTv.setText(getString(R.string.zhongping) + "(" + commentBean.getData().getScore3() + ")");
        mHaopingTv.setText(getString(R.string.haoping) + "(" + commentBean.getData().getScore5() + ")");
        // On page 1 the rows are replaced. An empty result clears the list and shows the empty
        // view over mRootLayout; otherwise any empty view is removed.
        if (page == 1) {
            if (EmptyUtils.isNotEmpty(commentBean.getData().getData())) {
                disEmpthView(mRootLayout);
                mAdapter.setNewData(commentBean.getData().getData());
            } else {
                mAdapter.setNewData(new ArrayList<>());
                showEmptyView(mRootLayout);
            }
        } else {
            // On later pages, a non-empty result is appended and loadMoreComplete lets the adapter
            // request the next page. An empty result calls loadMoreEnd, which stops further
            // load-more requests.
            if (EmptyUtils.isNotEmpty(commentBean.getData().getData())) {
                mAdapter.addData(commentBean.getData().getData());
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

}
