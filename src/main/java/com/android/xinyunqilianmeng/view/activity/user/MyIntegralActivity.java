/*
 * Shows the user's point totals and point records for one month. initData sets up the list and
 * writes the current month into textView2 using mFormat. It then asks
 * IntegralPresenter.getMyInteger for that same month string. updateUi takes the loaded
 * MyIntegerBean, fills the summary labels and gives its list to the adapter. Tapping textView2
 * opens a year-month picker, and its result is shown and requested the same way. mFormat is only
 * set in initData, so that method has to run before setTime is used.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.MyIntegralAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.IntergralListBean;
import com.android.xinyunqilianmeng.entity.user.MyIntegerBean;
import com.android.xinyunqilianmeng.helper.TimeHelper;
import com.android.xinyunqilianmeng.inter.user_inner.IntegralView;
import com.android.xinyunqilianmeng.presenter.user.IntegralPresenter;
import com.android.xinyunqilianmeng.view.activity.Kaifazhong;
import com.android.xinyunqilianmeng.view.activity.goods.IntegralAreaActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.StatusBarUtil;
import com.base.library.util.router.Router;
import com.flyco.roundview.RoundTextView;
import com.lvfq.pickerview.TimePickerView;

public class MyIntegralActivity extends BaseAppActivity<IntegralView, IntegralPresenter> implements IntegralView {


    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, MyIntegralActivity.class));
    }

    private static final int ITEM_ZHI_CHU = 641;
    private static final int ITEM_MING_XI = 672;
    private static final int ITEM_SHOU_RU = 903;
    /**
     * Date pattern shared by the month label, the first request and the picker; it stays null
     * until initData runs.
     */
    private String mFormat;
    private MyIntegralAdapter mAdapter;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.textView9)
    TextView mTextView9;
    @BindView(R.id.textView10)
    TextView mTextView10;
    @BindView(R.id.tv_total_inegral)
    TextView mTvTotalInegral;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.tv_withdraw)
    RoundTextView mTvWithdraw;
    @BindView(R.id.textView4)
    TextView mTextView4;
    @BindView(R.id.tv_consumption)
    TextView mTvConsumption;
    @BindView(R.id.textView5)
    TextView mTextView5;
    @BindView(R.id.tv_extension)
    TextView mTvExtension;
    @BindView(R.id.textView6)
    TextView mTextView6;
    @BindView(R.id.tv_sign_in)
    TextView mTvSignIn;
    @BindView(R.id.cl_top)
    ConstraintLayout mClTop;
    @BindView(R.id.textView1)
    TextView mTextView1;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.zhichu_tv)
    TextView mZhichuTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private IntergralListBean mZhiChuDatas;
    private IntergralListBean mMingxiDatas;
    private IntergralListBean mShouRuDatas;
    private int currSelect = ITEM_MING_XI;

    @Override
    public View getLoadingTargeView() {
        return mRecyclerView;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForWindow(MyIntegralActivity.this);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_withdraw)
    public void tv_withdraw() {
        Router.newIntent(getActivity())
                .to(IntegralAreaActivity.class)
                .launch();
    }

    @Override
    public void initData() {
        // The same pattern formats the label and the request argument, so the presenter is asked
        // for exactly the month that is displayed.
        mFormat = "yyyy年MM月";
        mAdapter = new MyIntegralAdapter();
        mAdapter.setType(1);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSelected(true);
        mTextView2.setText(DateUtil.getCurDateStr(mFormat));
        // Page loading is shown only for this first load; later month changes from setTime reload
        // without it.
        showPageLoading();
        getPresenter().getMyInteger(DateUtil.getCurDateStr(mFormat));
    }

    @Override
    public void initListener() {

        // A View keeps only one OnClickListener. This listener and the one the binding installs
        // for the tv_withdraw() handler replace each other, and whichever is set last is the one
        // that runs.
        mTvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the int extra "key" = 103 to Kaifazhong.
                Router.newIntent(getActivity())
                        .putInt("key", 103)
                        .to(Kaifazhong.class)
                        .launch();
            }
        });
        mTvExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the points explanation page in WebViewActivity, passing its address under
                // the "url" extra.
                Router.newIntent(getActivity())
                        .to(WebViewActivity.class)
                        .putString("url", "http://www.shop.example/admin/blue_score")
                        .launch();
            }
        });
    }

    @OnClick(R.id.textView2)
    public void setTime() {
        // The picker is limited to year and month and formats the chosen value with mFormat, so
        // the callback receives a string in the same shape as the initial label.
        TimeHelper.YanghuPicker(getActivity(), TimePickerView.Type.YEAR_MONTH, mFormat, new TimeHelper.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String time) {
                mTextView2.setText(time);
                // Reloads the points for the picked month, and the result comes back through
                // updateUi just as the first load does.
                getPresenter().getMyInteger(time);
            }
        });
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @NonNull
    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_myinegral;
    }

    public void updateUi(MyIntegerBean myIntegerBean) {
        // A null or empty blue score is shown as "0". The other three counts are turned into text
        // by concatenating an empty string.
        mTvTotalInegral.setText(EmptyUtils.isNotEmpty(myIntegerBean.getBluescore()) ? myIntegerBean.getBluescore() : "0");
        mTvConsumption.setText(myIntegerBean.getBuyGoodsScore() + "");
        mTvExtension.setText(myIntegerBean.getShareGoods() + "");
        mTvSignIn.setText(myIntegerBean.getSignScore() + "");
        // The spending label is hidden every time data arrives.
        mZhichuTv.setVisibility(View.GONE);
        // The list items come from the same response as the totals, so the list and the summary
        // always describe the same month.
        mAdapter.setNewData(myIntegerBean.getList());
    }
}
