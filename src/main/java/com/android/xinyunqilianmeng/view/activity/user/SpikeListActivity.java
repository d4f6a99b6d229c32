/*
 * Paged list of spike orders with a countdown state for each order. initData and pull-to-refresh
 * request page 1. The adapter's load-more listener requests currPage, which updateUi advances
 * after each response. updateUi works out each order's start time on the current day, marks the
 * order as not started, running with its remaining milliseconds, or ended, and then replaces or
 * appends the adapter data. onDestroy cancels the adapter's timers.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.SpikeAdapter;
import com.android.xinyunqilianmeng.entity.user.SpikeBean;
import com.android.xinyunqilianmeng.presenter.user.SpikeListPresenter;
import com.android.xinyunqilianmeng.view.activity.BaseListActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.github.library.BaseQuickAdapter;

import java.util.Date;

public class SpikeListActivity extends BaseListActivity<SpikeListActivity, SpikeListPresenter> {


    public static void getInstance(Context context) {
        Intent intent = new Intent(context, SpikeListActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout refreshView;

    private SpikeAdapter mAdapter;
    /**
     * Next page to request. It is reset to 1 on initial load and refresh, and incremented by
     * updateUi after each page is applied.
     */
    private int currPage = 1;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_spike_list;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public View getLoadingTargeView() {
        return refreshView;
    }

    @Override
    public void initData() {
        mAdapter = new SpikeAdapter();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showPageLoading();
        currPage = 1;
        getPresenter().getMySpikeDetail(currPage);
    }

    @Override
    public void initListener() {
        refreshView.setOnRefreshListener(() -> {
            refreshData();
        });
        // Load-more uses currPage as it stands, which updateUi has already moved past the last
        // applied page.
        mAdapter.setOnLoadMoreListener(() -> getPresenter().getMySpikeDetail(currPage));
    }

    private void refreshData() {
        if (!isShowOriginal()) {
            showPageLoading();
        }
        // Going back to page 1 makes updateUi call setNewData instead of appending to the old
        // data.
        currPage = 1;
        getPresenter().getMySpikeDetail(currPage);
    }


    @NonNull
    @Override
    public SpikeListPresenter createPresenter() {
        return new SpikeListPresenter();
    }


    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return refreshView;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public void updateUi(SpikeBean data) {

        for (int i = 0; i < data.order.size(); i++) {
            // Uses the order's server time when it is nonzero, otherwise the device clock, in
            // milliseconds and as a string.
            String currentTime = (data.order.get(i).getServerTime() == 0 ? DateUtil.now().getTime() : data.order.get(i).getServerTime()) + ""; //当前时间
            //当前时间获取的年月日转化成秒杀时间 秒杀时间=当前时间的“年月日”+秒杀时间
            String[] first = DateUtil.getSMillon1(Long.parseLong(currentTime)).split(" ");
            // Only the first space-separated part, the date, is kept. Every later part is replaced
            // by spikeTime plus ":00", so spikeTime must be in HH:mm form for the yyyy-MM-dd
            // HH:mm:ss parse below.
            for (int q = 0; q < first.length; q++) {
                if (q != 0) {
                    first[q] = data.order.get(i).getSpikeTime() + ":00";
                }
            }
            StringBuilder firstTime = new StringBuilder();
            for (int j = 0; j < first.length; j++) {
                firstTime.append(first[j]);
                firstTime.append(" ");
            }
            // The separators are joined back with spaces and the trailing one is dropped, giving a
            // string such as a date followed by "10:00:00".
            String s = firstTime.delete(firstTime.length() - 1, firstTime.length()).toString();
            Date date = DateUtil.str2Date(s, "yyyy-MM-dd HH:mm:ss");
            String s1 = date.getTime() + "";

            long remainTime = 0;
            if (EmptyUtils.isNotEmpty(currentTime) && EmptyUtils.isNotEmpty(s1)) {
                long nowTime = Long.parseLong(currentTime);
                long nowDate = Long.parseLong(s1);
                // The duration is in minutes. For example, a start at 10:00, a duration of 30 and
                // a current time of 10:10 give a remainTime of 1,200,000 ms.
                long nextTime = nowDate + data.order.get(i).getSpikeLasttime() * 60L * 1000L; // 秒杀开始时间加上持续时长
                remainTime = nextTime - nowTime;
                // A positive remainder with a start still ahead stores -1 (not started). One with
                // the start already passed stores the remaining milliseconds. A remainder of zero
                // or less stores 0 (ended).
                if (remainTime > 0) {
                    if ((date.getTime() - nowTime) > 0) {
                        data.order.get(i).setDaojishi(-1);
                    } else {
                        data.order.get(i).setDaojishi(remainTime);
                    }
                } else {
                    data.order.get(i).setDaojishi(0);
                }
            }
        }


        // On page 1 the list is replaced; later pages are appended.
        if (currPage == 1) {
            mAdapter.setNewData(data.order);
        } else {
            mAdapter.addData(data.order);
        }
        // data.count is compared with everything the adapter holds, not with this page's size, so
        // the end is detected across appended pages.
        if (data.count <= mAdapter.getData().size()) {
            pageRestore(true);
        }
        // Incremented even on the last page.
        currPage++;
    }

    @Override
    protected void onDestroy() {
        // The adapter's countdown timers are cancelled before the activity is destroyed, so none
        // keep running.
        if (EmptyUtils.isNotEmpty(mAdapter))
            mAdapter.cancelAllTimers();
        super.onDestroy();
    }
}
