/*
 * Shows the list of XiaoxiBean messages passed in the Intent under "info", each row with its
 * formatted time and content. initBefore reads the list. initData sets each item's year-month
 * value from its millisecond time, then builds an inline BaseQuickAdapter over the same list. The
 * presenter is an empty BasePresenter, so this screen fetches nothing, and getTopTitle supplies
 * the toolbar title.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.user.XiaoxiBean;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.util.DateUtil;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

import java.util.Date;
import java.util.List;

public class MoreMessageActivity extends BaseAppActivity<BaseView, BasePresenter> implements BaseView {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // Runs before initData, which loops over mInfo, so the caller must supply the "info"
        // extra.
        mInfo = (List<XiaoxiBean>) getIntent().getSerializableExtra("info");
    }
    private List<XiaoxiBean> mInfo;
    @Override
    public void initData() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //按年月格式化每条消息的时间
        for (XiaoxiBean t : mInfo) {
            // The time string is parsed as milliseconds and turned into a date-time string. That
            // string is parsed back into a Date, and DateUtil.dateFormat formats it for setYearYM.
            Date dd = DateUtil.parseDate(DateUtil.getDateTimeFromMillisecond(Long.valueOf(t.getTime())));
            t.setYearYM(DateUtil.dateFormat.format(dd));
        }
        // The adapter is given mInfo itself, so the items it binds already carry the year-month
        // values set above.
        BaseQuickAdapter adapter = new BaseQuickAdapter<XiaoxiBean, BaseViewHolder>(R.layout
                .xiaoxi_layout, mInfo) {
            @Override
            protected void convert(BaseViewHolder helper, XiaoxiBean item) {
                // Each row shows the full date-time from getTime, not the year-month value.
                helper.setText(R.id.time_tv, DateUtil.getDateTimeFromMillisecond(Long.valueOf(item.getTime())));
                helper.setText(R.id.title_tv, item.getContent());
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // An anonymous presenter whose event handler does nothing; this screen makes no requests.
        return new BasePresenter() {
            @Override
            public void onReceiverEvent(EventCenter eventCenter) {

            }
        };
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.more_message_layout_activity;
    }

    @Override
    public int getTopTitle() {
        return R.string.gengduoxiaoxi;
    }
}
