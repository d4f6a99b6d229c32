/*
 * Shows one flash-sale session's goods list with a countdown header, paging results from
 * MiaoshaPresenter into a BaseQuickAdapter. The host passes in the session, the first goods page,
 * the spike ID, the server time and a list index through setdata. initRecyelrview wires
 * pull-to-refresh and load-more, and both call getMiaosha; getMiaoshaSuccess takes the results
 * back. setTime combines an estimate of the current server time with the session's start time and
 * length, picks one of three header states and sets mIsStop, which each row reads when it is
 * drawn. When a running countdown finishes it reloads page 1, which reruns setTime and redraws the
 * rows as ended.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.entity.home_good.MiaoshaBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.helper.utils.MyCountDownTimer;
import com.android.xinyunqilianmeng.inter.home_inter.MiaoshaView;
import com.android.xinyunqilianmeng.presenter.home_presenter.MiaoshaPresenter;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.home.MiaoshaActivity;
import com.android.xinyunqilianmeng.view.wight.progressbar.RxRoundProgressBar;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;
import com.base.library.Event.EventCenter;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MiaoshaFragment extends MvpFragment<MiaoshaView, MiaoshaPresenter> implements MiaoshaView{


    @BindView(R.id.daojishi_tv)
    TextView mDaojishiTv;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;
    /**
     * Row adapter whose list starts as mGoods, so setdata should run before initRecyelrview builds
     * it.
     */
    private BaseQuickAdapter<MiaoshaBean.GoodsBean, BaseViewHolder> mAdapter;
    /**
     * Passed back to the presenter on every getMiaosha call together with page and mSpikeId.
     */
    private HomePageBean.DataBean.ActivityBean mActivityBeaninfo;
    /**
     * Page requested last. Refresh and the end of the countdown reset it to 1 and load-more
     * increments it; getMiaoshaSuccess replaces the list when it is 1 and appends otherwise.
     */
    private int page=1;
    private List<MiaoshaBean.GoodsBean> mGoods;
    private MiaoshaBean.SpikeBean mSpikeBean;
    private String mSpikeId;
    /**
     * True once setTime finds the session end has passed; while it is set, convert disables the
     * buy button, hides the progress row and shows the ended text.
     */
    private boolean mIsStop;
    /**
     * Server clock in epoch milliseconds as of mServerTimeBase; when the server reports 0 the
     * device clock is used instead.
     */
    private long mServerTime;
    /**
     * Value of SystemClock.elapsedRealtime when mServerTime was stored.
     */
    private long mServerTimeBase;
    /**
     * Only one countdown runs at a time: success cancels the previous one and onDestroyView
     * cancels the last.
     */
    private MyCountDownTimer mCountDownTimer;
    Unbinder unbinder;
    public MiaoshaFragment() {
    }


    @Override
    public int getContentViewLayoutId() {
        return R.layout.miaosha_layout_fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @NonNull
    @Override
    public MiaoshaPresenter createPresenter() {
        return new MiaoshaPresenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        initRecyelrview();
    }

    /**
     * Sets up refresh, the header state and the adapter. setTime runs here, before any response
     * arrives, so a session passed in through setdata shows its state at once.
     */
    private void initRecyelrview() {
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset so that getMiaoshaSuccess replaces the list rather than appending to it.
                page=1;
                getPresenter().getMiaosha(mActivityBeaninfo,page,mSpikeId);
            }
        });
        setTime();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<MiaoshaBean.GoodsBean, BaseViewHolder>(R.layout
                .miaosha_good_item_layout,mGoods) {

            @Override
            protected void convert(BaseViewHolder helper, final MiaoshaBean.GoodsBean item) {
                RoundRectImageView view = helper.getView(R.id.iv_icon);
                GlideUtils.with().load(FileUtils.getPath(item.getGoodsImage(),item.getStoreId())).into(view);
                helper.setText(R.id.name_tv,item.getGoodsName());
                helper.setText(R.id.tv_store_name,item.getGoodsJingle());
                helper.setText(R.id.money_tv,getString(R.string.money_fuhao)+item.getGoodsPromotionPrice());
                helper.setText(R.id.jifen_tv,getString(R.string.jifenmaohao)+(EmptyUtils.isEmpty(item.getScore())?"0":item.getScore()));
                // Sold share as a fraction rounded to two places, with a count of 0 treated as 1
                // so the division cannot fail. For example, 37 sold of 120 gives 0.3083, which
                // rounds to 0.31, becomes 31.00 below, is shown as "31.0%" and is drawn as
                // progress 31.
                BigDecimal divide = new BigDecimal(item.getActivitySellCount()).divide(new BigDecimal(item.getCount() == 0 ? 1 : item.getCount()), 2, BigDecimal.ROUND_HALF_EVEN);
                BigDecimal newdivide = divide.setScale(2, BigDecimal.ROUND_HALF_EVEN);
                BigDecimal multiply = newdivide.multiply(new BigDecimal(100));
                helper.setText(R.id.num_tv,multiply.doubleValue()+"%");
                RxRoundProgressBar view1 = helper.getView(R.id.rx_round_pd4);
                view1.setProgress( multiply.floatValue());
                // Each row follows the shared session state, so rows must be redrawn after mIsStop
                // changes, which setNewData in getMiaoshaSuccess does on page 1.
                if (mIsStop) {
                    helper.getView(R.id.qianggou_tv).setEnabled(false);
                    helper.getView(R.id.jindu_ll).setVisibility(View.GONE);
                    helper.setText(R.id.qianggou_tv,getResources().getString(R.string.yijieshu));
                } else {
                    helper.getView(R.id.qianggou_tv).setEnabled(true);
                    helper.getView(R.id.jindu_ll).setVisibility(View.VISIBLE);
                    helper.setText(R.id.qianggou_tv,getResources().getString(R.string.qianggou));
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsDetailsActivity.getInstance(MiaoshaFragment.this.getActivity(),item.getGoodsId());
                    }
                });
            }
        };
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request; the response appends through addData and closes the
                // load with loadMoreComplete or loadMoreEnd.
                page++;
                getPresenter().getMiaosha(mActivityBeaninfo,page, mSpikeId);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 设置倒计时
     */
    private void setTime() {
        // Without a session there is nothing to count down, so the header and mIsStop stay as they
        // are.
        if (EmptyUtils.isEmpty(mSpikeBean)) {
            return;
        }
        // Estimated current server time is the stored server time plus the device time elapsed
        // since it was stored; for example, 1,000,000 stored at elapsed 5,000 and read at elapsed
        // 8,000 gives 1,003,000.
        String now = (mServerTime + SystemClock.elapsedRealtime() - mServerTimeBase) + "";
        String date = DateUtil.getSMillon1(Long.parseLong(now));
        // The formatted time is split on spaces. The first token is kept as the day and every
        // later token is replaced by the session's start time with ":00" appended, so the start is
        // taken as that time on the current day.
        String[] split = date.split(" ");
        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                //日期
            } else {
                //时间
                split[i] = mSpikeBean.getSpikeTime() + ":00";
            }
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            builder.append(split[i]);
            builder.append(" ");
        }
        // Drops the trailing space left by the loop before the string is parsed with the
        // yyyy-MM-dd HH:mm:ss pattern.
        String newStr = builder.delete(builder.length() - 1, builder.length()).toString();
        int allDuration = mSpikeBean.getSpikeLasttime();
        Date begin = DateUtil.str2Date(newStr, "yyyy-MM-dd HH:mm:ss");
        //结束时间
        long endTime = Long.parseLong(begin.getTime() + "") + allDuration * 60 * 1000;
        long nowTime = Long.parseLong(now);

        long l = endTime - nowTime;
        // There are three outcomes. If the end and the start are both still ahead, the
        // not-yet-open text is shown. If the end is ahead but the start has passed, the countdown
        // runs for the remaining l ms. If the end has been reached, the session is marked stopped.
        if (l > 0) {
            mIsStop = false;
            if (begin.getTime() - nowTime > 0) {
                //未开始
                mDaojishiTv.setText(getResources().getString(R.string.jijiangkaiqiburongcuowu));
            } else {
                //在进行中
                success(l);
            }
        } else {
            mIsStop = true;
            mDaojishiTv.setText(R.string.xianshiqianggoushouman);//秒杀结束
        }
    }



    /**
     * 开启本场剩余时间倒计时
     */
    public void success(long endTime ) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Ticks every second for endTime ms and converts the remainder to whole seconds for
        // converHMS.
        mCountDownTimer = new MyCountDownTimer(endTime, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                String time = DateUtil.converHMS(millisUntilFinished / 1000);
                mDaojishiTv.setText(getResources().getString(R.string.benchanghaisheng) + time);
            }

            @Override
            public void onFinish() {
                // On expiry page 1 is fetched again, so getMiaoshaSuccess reruns setTime, which
                // now finds the end passed and switches the rows to the ended state.
                page=1;
                getPresenter().getMiaosha(mActivityBeaninfo,page, mSpikeId);
            }
        };
        mCountDownTimer.start();//开启计时
    }
    @Override
    public void getMiaoshaSuccess(List<MiaoshaBean>  data) {
        // The spinner stops for every response, including an empty or null one, which otherwise
        // changes nothing.
        mRefreshView.setRefreshing(false);
        if (EmptyUtils.isNotEmpty(data)) {
            // All values come from the entry at index, which setdata sets. The server time is
            // refreshed together with its elapsed-time base, so setTime keeps estimating from the
            // newest value.
            mServerTime = data.get(index).getServerTime() == 0 ? DateUtil.now().getTime() : data.get(index).getServerTime();
            mServerTimeBase = SystemClock.elapsedRealtime();
            mSpikeBean = data.get(index).getSpike();
            if (EmptyUtils.isNotEmpty(data.get(index).getGoods())) {
                // On page 1 the header is recomputed before setNewData, so the rows are drawn with
                // the current mIsStop.
                if (page == 1) {
                    setTime();
                    ((MiaoshaActivity)getActivity()).disEmpthView(mRootLayout);
                    mAdapter.setNewData(data.get(index).getGoods());
                } else {
                    mAdapter.addData(data.get(index).getGoods());
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page shows the empty view and clears the list; an empty later
                // page means there are no more pages, so loading ends.
                if (page == 1) {
                    setTime();
                    ((MiaoshaActivity)getActivity()).showEmptyView(mRootLayout);
                    mAdapter.setNewData(new ArrayList<MiaoshaBean.GoodsBean>());
                } else {
                    ((MiaoshaActivity)getActivity()).disEmpthView(mRootLayout);
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }
    /**
     * Position of this fragment's entry in the response list that getMiaoshaSuccess receives.
     */
    int index=0;
    /**
     * Stores the state that initRecyelrview and getMiaoshaSuccess read. The server time follows
     * the same rule as in getMiaoshaSuccess: 0 means the device clock, with a fresh elapsed-time
     * base.
     */
    public void setdata(HomePageBean.DataBean.ActivityBean activityBean , List<MiaoshaBean.GoodsBean> goods, String spikeid, MiaoshaBean.SpikeBean mActivity, long serverTime,int index) {
        mActivityBeaninfo=activityBean;
        mGoods=goods;
        mSpikeId=spikeid;
        mSpikeBean=mActivity;
        mServerTime=serverTime == 0 ? DateUtil.now().getTime() : serverTime;
        mServerTimeBase = SystemClock.elapsedRealtime();
        this.index=index;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        unbinder.unbind();
        // Cancelled so that no tick writes to the header or fetches data after the views are
        // unbound.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }


    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }
}
