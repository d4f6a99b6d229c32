/*
 * Shows an integral summary built from one packet result, with totals and three agent levels, plus
 * a list for a chosen month. initData asks the presenter for the packet and for the current
 * month's list, and myPacketSuccess and getDataSuccess take the results and fill the views. The
 * month string, in the shared pattern, is both shown in textView2 and passed to getData, and the
 * picker updates both. Taps on agent rows open AgentListActivity with that level's id, but only
 * once a packet has been stored.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.MyIntegralAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.user.MyPacketBean;
import com.android.xinyunqilianmeng.entity.user.TimeBean;
import com.android.xinyunqilianmeng.helper.TimeHelper;
import com.android.xinyunqilianmeng.inter.user_inner.CurrnetIntergerView;
import com.android.xinyunqilianmeng.presenter.user.BonusIntegralPresenter;
import com.android.xinyunqilianmeng.view.activity.Kaifazhong;
import com.base.library.Event.EventCenter;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.StatusBarUtil;
import com.base.library.util.router.Router;
import com.flyco.roundview.RoundTextView;
import com.lvfq.pickerview.TimePickerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CurrnetIntergerActivity extends BaseAppActivity<CurrnetIntergerView,BonusIntegralPresenter> implements CurrnetIntergerView {
    @BindView(R.id.store_toolbar)
    Toolbar mStoreToolbar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.textView1)
    TextView mTextView1;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cl_top)
    ConstraintLayout mClTop;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.tv_total_inegral)
    TextView mTvTotalInegral;
    @BindView(R.id.tv_withdraw)
    RoundTextView mTvWithdraw;
    @BindView(R.id.tixian_tv)
    RoundTextView mTixianTv;
    @BindView(R.id.textView4)
    TextView mTextView4;
    @BindView(R.id.textView5)
    TextView mTextView5;
    @BindView(R.id.textView6)
    TextView mTextView6;
    @BindView(R.id.shengdai_tv)
    TextView mShengdaiTv;
    @BindView(R.id.textView8)
    TextView mTextView8;
    @BindView(R.id.shidai_tv)
    TextView mShidaiTv;
    @BindView(R.id.textView7)
    TextView mTextView7;
    @BindView(R.id.xiandai_tv)
    TextView mXiandaiTv;
    @BindView(R.id.textView9)
    TextView mTextView9;
    @BindView(R.id.zhichu_tv)
    TextView mZhichuTv;
    @BindView(R.id.constaint)
    ConstraintLayout mConstaint;
    @BindView(R.id.textView10)
    TextView mTextView10;
    @BindView(R.id.tv_extension)
    TextView mTvExtension;
    @BindView(R.id.tv_sign_in)
    TextView mTvSignIn;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.tv_consumption)
    TextView mTvConsumption;
    private MyIntegralAdapter mAdapter;
    /**
     * Year-and-month date pattern set in initData and reused by the picker, so the label text and
     * the query string share one shape.
     */
    private String format;
    /**
     * Null until myPacketSuccess runs. onViewClicked checks it and ignores agent taps before then.
     */
    private MyPacketBean mMyPacketBean;
    private MyPacketBean mAgentBean;
    /**
     * Last chosen agent level id and its label prefix. Both are overwritten on each agent tap
     * before being passed on, so the initial values matter only until the first tap.
     */
    private int agentRangeId=1;
    private String agentDes="省代：";

    public static void getInstance(Context context) {
        context.startActivity(new Intent(context,CurrnetIntergerActivity.class));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.current_integral_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        //透明状态栏
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    public void initData() {
        // The same pattern formats today's label and the getData argument, so changing it changes
        // what getData receives.
        format = "yyyy年MM月";
        mAdapter = new MyIntegralAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setSelected(true);
        // Two separate requests start here: the packet summary, then the list for the current
        // month.
        getPresenter().getMyPacket();
        mTextView2.setText(DateUtil.getCurDateStr(format));
        getPresenter().getData(DateUtil.getCurDateStr(format));

    }

    @OnClick(R.id.textView2)
    public void setTime() {
        // The picker is limited to year and month and is given the same pattern. The chosen text
        // is shown and immediately used to reload the list.
        TimeHelper.YanghuPicker(getActivity(), TimePickerView.Type.YEAR_MONTH, format, new TimeHelper.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String s) {
                mTextView2.setText(s);
                getPresenter().getData(s);
            }
        });
    }

    @Override
    public void initListener() {
        mTvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both withdraw buttons open Kaifazhong and differ only by the int passed under
                // "key".
                Router.newIntent(getActivity()).to(Kaifazhong.class).putInt("key", 101).launch();
            }
        });
        mTixianTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.newIntent(getActivity()).to(Kaifazhong.class).putInt("key", 102).launch();
            }
        });
       mTvExplain.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Opens the explanation page in WebViewActivity with a fixed address passed under
               // "url".
               Router.newIntent(getActivity()).to(WebViewActivity.class).putString("url","http://www.shop.example/admin/red_score").launch();
           }
       });
    }

    @NonNull
    @Override
    public BonusIntegralPresenter createPresenter() {
        return new BonusIntegralPresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @OnClick({R.id.shengdai_tv, R.id.textView8, R.id.shidai_tv, R.id.textView7, R.id.textView9, R.id.xiandai_tv})
    public void onViewClicked(View view) {
        // Agent ids come from the packet result, so taps are dropped until that result has been
        // stored.
        if (EmptyUtils.isEmpty(mMyPacketBean))return;
        switch (view.getId()) {
           // Each level has a value view and a label view, and both ids reach the same case:
           // province for shengdai_tv and textView8, city for shidai_tv and textView7, area for
           // xiandai_tv and textView9.
           case R.id.shengdai_tv:
            case R.id.textView8:
                agentDes="省代：";
                //跳转到代理列表界面
                agentRangeId=mMyPacketBean.getProvince().agId;
                AgentListActivity.getInstance(this,agentRangeId,agentDes);
                break;
            case R.id.shidai_tv:
            case R.id.textView7:
                //跳转到代理列表界面
                agentDes="市代：";
                agentRangeId=mMyPacketBean.getCity().agId;
                AgentListActivity.getInstance(this,agentRangeId,agentDes);
                break;
            case R.id.xiandai_tv:
            case R.id.textView9:
                agentDes="县代：";
                //跳转到代理列表界面
                agentRangeId=mMyPacketBean.getArea().agId;
                AgentListActivity.getInstance(this,agentRangeId,agentDes);
                break;
            default:
                break;

        }
    }

    public void myPacketSuccess(MyPacketBean myPacketBean) {
        mMyPacketBean = myPacketBean;
        // The two scores are added as BigDecimal and rounded to two places with HALF_EVEN. For
        // example, 10.125 plus 5 gives 15.125, which rounds to 15.12 because the kept digit 2 is
        // even.
        BigDecimal down = new BigDecimal(mMyPacketBean.getLowerLevelScore());
        BigDecimal up = new BigDecimal(mMyPacketBean.getAgentAcore());
        // Converting back through doubleValue drops trailing zeros in the text, so a total of
        // 15.10 is shown as 15.1 and 15.00 as 15.0.
        mTvTotalInegral.setText(down.add(up).setScale(2,RoundingMode.HALF_EVEN).doubleValue()+"");
        mTvExtension.setText(String.valueOf(myPacketBean.getAgentAcore()));
        mTvSignIn.setText(String.valueOf(myPacketBean.getLowerLevelScore()));
        // Each level's map value is shown as text. getProvince, getCity and getArea are
        // dereferenced without checks, so the packet is expected to carry all three.
        mShengdaiTv.setText(String.valueOf(myPacketBean.getProvince().map));
        mShidaiTv.setText(String.valueOf(myPacketBean.getCity().map));
        mXiandaiTv.setText(String.valueOf(myPacketBean.getArea().map));
        // Built from four string resources, with the down and then the up value placed between
        // them.
        mZhichuTv.setText(getString(R.string.zhichu)+getString(R.string.money_fuhao)+myPacketBean.getDown()+getString(R.string.shuuru)+myPacketBean.getUp());
    }

    public void getDataSuccess(List<TimeBean> list) {
        // Replaces the whole list with the month's entries rather than appending to it.
        mAdapter.setNewData(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) searches this activity's window, so it only finds views once a
        // layout has been set.
        ButterKnife.bind(this);
    }
}
