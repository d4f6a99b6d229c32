/*
 * Shows one flash-sale session: its goods list and a countdown line, loaded page by page through
 * MiaoshaPresenter. setdata supplies the session, first goods list, spike id and server time
 * before the view is built, and initData uses them to draw the list and the countdown. Server time
 * is stored with the elapsed-realtime value taken at the same moment, so the current server time
 * is found without the device's wall clock. setTime compares that time with the session's start
 * and length and sets mIsStop, which each row reads to enable or disable its buy button.
 * getMiaoshaSuccess refreshes the time and the session, then replaces or adds to the list.
 */
package com.android.xinyunqilianmeng.view.fragment;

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

//秒杀里面的fragment
public class ScoreinfoFragment extends MvpFragment<MiaoshaView, MiaoshaPresenter> implements MiaoshaView {
    @BindView(R.id.daojishi_tv)
    TextView mDaojishiTv;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    Unbinder unbinder;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;

    /**
     * First goods list given to the adapter; it comes from setdata.
     */
    private List<MiaoshaBean.GoodsBean> mGoods;
    private HomePageBean.DataBean.ActivityBean mActivityBeaninfo;
    private BaseQuickAdapter<MiaoshaBean.GoodsBean, BaseViewHolder> mAdapter;
    private MiaoshaBean.SpikeBean mSpikeBean;
    /**
     * Sent with every getMiaosha request.
     */
    private String mSpikeId;
    /**
     * At most one countdown runs at a time: success cancels the old one before starting a new one,
     * and onDestroyView cancels it too.
     */
    private MyCountDownTimer mCountDownTimer;
    /**
     * Server clock in milliseconds at the moment stored in mServerTimeBase.
     */
    private long mServerTime;
    /**
     * Value of SystemClock.elapsedRealtime when mServerTime was stored.
     */
    private long mServerTimeBase;
    /**
     * True once the session's end time has passed; row binding reads it.
     */
    private boolean mIsStop;

    private int page = 1;
    /**
     * Picks which element of the response list belongs to this fragment.
     */
    int index = 0;

    private int scoreType = 0;


    @NonNull
    @Override
    public MiaoshaPresenter createPresenter() {
        return new MiaoshaPresenter();
    }


    @Override
    protected void initData() {
        initRecyelrview();
    }

    private void initRecyelrview() {
        //设置下来刷新的监听事件
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getPresenter().getMiaosha(mActivityBeaninfo, page, mSpikeId);
            }
        });
        // Returns without doing anything if setdata gave no session.
        setTime();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with the goods handed over through setdata.
        mAdapter = new BaseQuickAdapter<MiaoshaBean.GoodsBean, BaseViewHolder>(R.layout.miaosha_good_item_layout, mGoods) {
            @Override
            protected void convert(final BaseViewHolder holder, final MiaoshaBean.GoodsBean item) {
                RoundRectImageView view = holder.getView(R.id.iv_icon);
                GlideUtils.with().load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).into(view);
                holder.setText(R.id.name_tv, item.getGoodsName());
                holder.setText(R.id.tv_store_name, item.getGoodsJingle());
                holder.setText(R.id.money_tv, getString(R.string.money_fuhao) + item.getGoodsPromotionPrice());
                // An empty score is shown as "0".
                holder.setText(R.id.jifen_tv, getString(R.string.jifenmaohao) + (EmptyUtils.isEmpty(item.getScore()) ? "0" : item.getScore()));
                // Sold count divided by total, rounded half-even to two decimals, then times 100.
                // For example, 37 sold of 120 gives 0.31 and then "31.0%". A total of 0 is treated
                // as 1, so 5 sold gives "500.0%".
                BigDecimal divide = new BigDecimal(item.getActivitySellCount()).divide(new BigDecimal(item.getCount() == 0 ? 1 : item.getCount()), 2, BigDecimal.ROUND_HALF_EVEN);
                BigDecimal multiply = divide.setScale(2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100));
                holder.setText(R.id.num_tv, multiply.doubleValue() + "%");
                RxRoundProgressBar view1 = holder.getView(R.id.rx_round_pd4);
                view1.setProgress(multiply.floatValue());
                // After the session ends, the buy button is disabled and the progress area is
                // hidden.
                if (mIsStop) {
                    holder.getView(R.id.qianggou_tv).setEnabled(false);
                    holder.getView(R.id.jindu_ll).setVisibility(View.GONE);
                    holder.setText(R.id.qianggou_tv, getResources().getString(R.string.yijieshu));
                } else {
                    holder.getView(R.id.qianggou_tv).setEnabled(true);
                    holder.getView(R.id.jindu_ll).setVisibility(View.VISIBLE);
                    holder.setText(R.id.qianggou_tv, getResources().getString(R.string.qianggou));
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap opens the goods detail page for this row's goods id.
                        GoodsDetailsActivity.getInstance(getActivity(), item.getGoodsId());
                    }
                });
            }
        };
        //设置上啦加载的事件
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is increased before the request, so the first load-more asks for page
                // 2.
                page++;
                getPresenter().getMiaosha(mActivityBeaninfo, page, mSpikeId);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    private void setTime() {
        if (EmptyUtils.isEmpty(mSpikeBean)) return;
        //读取第一个时间并拼装成一个时间
        String serverTime = (mServerTime + SystemClock.elapsedRealtime() - mServerTimeBase) + "";
        String smillon1 = DateUtil.getSMillon1(Long.parseLong(serverTime));
        // Keeps the first space-separated piece, the date, and replaces every later piece with the
        // session start plus ":00". For example, a spike time of "10:00" becomes "10:00:00" on the
        // same server day.
        String[] split = smillon1.split(" ");
        for (int i = 0; i < split.length; i++) {
            if (i != 0) {
                split[i] = mSpikeBean.getSpikeTime() + ":00";
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            stringBuilder.append(split[i]).append(" ");
        }
        // Drops the trailing space added by the loop.
        String substring = stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString();
        Date date1 = DateUtil.str2Date(substring, "yyyy-MM-dd HH:mm:ss");
        // End of session is the start plus the session length in minutes times 60,000. For
        // example, 90 minutes adds 5,400,000 ms.
        long fenzhong = date1.getTime() + mSpikeBean.getSpikeLasttime() * 60 * 1000;
        //小于这个时间设置为结束时间
        long i = fenzhong - Long.parseLong(serverTime);
        if (i > 0) {
            mIsStop = false;
            long localtime = date1.getTime() - Long.parseLong(serverTime);
            // Before the start time, only the "about to open" text is shown and no countdown runs;
            // once started, the countdown covers the time left until the end.
            if (localtime > 0) {
                mDaojishiTv.setText(getResources().getString(R.string.jijiangkaiqiburongcuowu));
            } else {
                success(i);
            }
        } else {
            mIsStop = true;
            mDaojishiTv.setText(R.string.xianshiqianggoushouman);
        }
    }


    //成功 启动
    public void success(final long time) {
        // Cancelling first stops two timers from writing to the same text view.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Ticks every 1000 ms for the given duration.
        mCountDownTimer = new MyCountDownTimer(time, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are turned into whole seconds before formatting.
                String total = DateUtil.converHMS(millisUntilFinished / 1000);
                mDaojishiTv.setText(getResources().getString(R.string.benchanghaisheng) + total);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, page 1 is reloaded, and its success handler runs
                // setTime again, which now finds the session over.
                page = 1;
                getPresenter().getMiaosha(mActivityBeaninfo, page, mSpikeId);
            }
        };
        mCountDownTimer.start();
    }


    @Override
    public void getMiaoshaSuccess(List<MiaoshaBean> miaoshaBeans) {
        // Stops the refresh spinner whatever the result.
        mRefreshView.setRefreshing(false);
        // A null or empty response changes nothing else.
        if (EmptyUtils.isNotEmpty(miaoshaBeans)) {
            // A server time of 0 falls back to device time; the elapsed-realtime base is taken
            // again together with it. index must be a valid position in the response.
            mServerTime = miaoshaBeans.get(index).getServerTime() == 0 ? DateUtil.now().getTime() : miaoshaBeans.get(index).getServerTime();
            mServerTimeBase = SystemClock.elapsedRealtime();
            mSpikeBean = miaoshaBeans.get(index).getSpike();
            if (EmptyUtils.isNotEmpty(miaoshaBeans.get(index).getGoods())) {
                // Page 1 re-runs the countdown, clears or shows the host activity's empty view and
                // replaces the list, so the host must be a MiaoshaActivity. Later pages only add
                // rows and end loading.
                if (page == 1) {
                    setTime();
                    ((MiaoshaActivity) getActivity()).disEmpthView(mRootLayout);
                    mAdapter.setNewData(miaoshaBeans.get(index).getGoods());
                } else {
                    mAdapter.addData(miaoshaBeans.get(index).getGoods());
                    mAdapter.loadMoreComplete();
                }
            } else {
                if (page == 1) {
                    setTime();
                    ((MiaoshaActivity) getActivity()).showEmptyView(mRootLayout);
                    mAdapter.setNewData(new ArrayList<MiaoshaBean.GoodsBean>());
                } else {
                    ((MiaoshaActivity) getActivity()).disEmpthView(mRootLayout);
                    // No goods on a later page tells the adapter there is nothing more to load.
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }


    /**
     * Must be called before initData so the list and countdown have their data. A serverTime of 0
     * falls back to device time.
     */
    public void setdata(HomePageBean.DataBean.ActivityBean activityBean, List<MiaoshaBean.GoodsBean> goodsBeans, String spikeid, MiaoshaBean.SpikeBean spikeBean, long serverTime, int i) {
        mActivityBeaninfo = activityBean;
        mGoods = goodsBeans;
        mSpikeId = spikeid;
        mSpikeBean = spikeBean;
        mServerTime = serverTime == 0 ? DateUtil.now().getTime() : serverTime;
        mServerTimeBase = SystemClock.elapsedRealtime();
        index = i;
    }

    /**
     * Stores the type in scoreType.
     */
    public void setdata(int type) {
        scoreType = type;
    }
    @Override
    public int getContentViewLayoutId() {
        return R.layout.miaosha_layout_fragment;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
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

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling the timer stops onTick from writing to the countdown view after unbind has
        // set it to null.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
