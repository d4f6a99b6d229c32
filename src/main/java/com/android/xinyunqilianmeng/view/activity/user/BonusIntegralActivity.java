/*
 * Shows the user's score, bonus and current balance, a month calendar marked with per-day numbers,
 * and three agent rows (sheng, shi, xian), of which one is selected at a time. initData selects
 * the first row, asks the presenter for the packet data and fills in the calendar marks. The
 * presenter answers through myPacketSuccess, which stores the bean, writes the totals and copies
 * each row's count and agId. The selected row and the loaded bean together decide agentRangeId and
 * agentDes. The look-goods button passes these to AgentListActivity, and it refuses to open the
 * list until the bean has arrived.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.user.MyPacketBean;
import com.android.xinyunqilianmeng.inter.user_inner.CurrnetIntergerView;
import com.android.xinyunqilianmeng.presenter.user.BonusIntegralPresenter;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.CommonUtil;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.StatusBarUtil;
import com.flyco.roundview.RoundTextView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BonusIntegralActivity extends BaseAppActivity<CurrnetIntergerView, BonusIntegralPresenter> implements CurrnetIntergerView {
    @BindView(R.id.status)
    View status;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.textView3)
    TextView mTextView3;
    @BindView(R.id.tv_look_goods)
    RoundTextView tvLookGoods;
    @BindView(R.id.tv_bonus)
    TextView tvBonus;
    @BindView(R.id.tv_total_intgral)
    TextView tvTotalIntgral;
    @BindView(R.id.textView9)
    TextView mTextView9;
    @BindView(R.id.iv_date_left)
    AppCompatImageView ivDateLeft;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_right)
    AppCompatImageView ivDateRight;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.tv_sheng_des)
    TextView tvShengDes;
    @BindView(R.id.iv_sheng)
    AppCompatImageView ivSheng;
    @BindView(R.id.rl_sheng)
    RelativeLayout rlSheng;
    @BindView(R.id.tv_shi)
    TextView tvShi;
    @BindView(R.id.tv_shi_des)
    TextView tvShiDes;
    @BindView(R.id.iv_shi)
    AppCompatImageView ivShi;
    @BindView(R.id.rl_shi)
    RelativeLayout rlShi;
    @BindView(R.id.tv_xian)
    TextView tvXian;
    @BindView(R.id.tv_xian_des)
    TextView tvXianDes;
    @BindView(R.id.iv_xian)
    AppCompatImageView ivXian;
    @BindView(R.id.rl_xian)
    RelativeLayout rlXian;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.textView11)
    TextView mTextView11;
    @BindView(R.id.textView12)
    TextView mTextView12;
    @BindView(R.id.tv_withdraw)
    RoundTextView tvWithdraw;
    private MyPacketBean mAgentBean;

    /**
     * Static launcher; the intent carries no extras because the screen loads all its data through
     * the presenter.
     */
    public static void getInstance(Context context) {
        Intent intent = new Intent(context, BonusIntegralActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_bonus_integral;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // Makes the window draw behind the status bar; in initData, CommonUtil.setStatusHight is
        // given the status view for that space.
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    public void initData() {
        CommonUtil.setStatusHight(this,status);
        // The province row starts selected, matching the initial agentDes. myPacketSuccess later
        // reads these selection flags to decide which agId to copy.
        ivSheng.setSelected(true);
        getPresenter().getMyPacket();

        addScheme();
    }

    /**
     * The row taps copy an agId from mAgentBean, and loading the data copies the agId of the
     * selected row, so it stays 1 only until the data arrives.
     */
    private int agentRangeId = 1;
    /**
     * A label prefix passed with agentRangeId to AgentListActivity; row taps set it together with
     * the selection.
     */
    private String agentDes = "省代：";

    @Override
    public void initListener() {


        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
             // The header shows the year and month of the selected day. getTimeInMillis turns the
             // library Calendar into epoch milliseconds for DateUtil to format.
             String  time = DateUtil.timeStamp2Date(calendar.getTimeInMillis(), "yyyy年MM月");
               tvDate.setText(time);
            }
        });
    }

    private void addScheme (){
        // Each key is the toString of a Calendar for the same day as its value, so the marks are
        // indexed by date before setSchemeDate hands them to the CalendarView.
        Map<String, Calendar> map = new HashMap<>();

        map.put(getSchemeCalendar("2019-06-01", "12").toString(), getSchemeCalendar("2019-06-01", "34"));
        map.put(getSchemeCalendar("2019-06-11", "5").toString(), getSchemeCalendar("2019-06-11", "66"));
        map.put(getSchemeCalendar("2019-06-13", "77").toString(), getSchemeCalendar("2019-06-13", "888"));
        map.put(getSchemeCalendar("2019-06-15", "44").toString(), getSchemeCalendar("2019-06-15", "12"));
        map.put(getSchemeCalendar("2019-06-17", "31").toString(), getSchemeCalendar("2019-06-17", "31"));
        map.put(getSchemeCalendar("2019-06-19", "31").toString(), getSchemeCalendar("2019-06-19", "31"));
        map.put(getSchemeCalendar("2019-06-22", "4").toString(), getSchemeCalendar("2019-06-22", "23"));
        map.put(getSchemeCalendar("2019-06-24", "43").toString(), getSchemeCalendar("2019-06-24", "5"));
        map.put(getSchemeCalendar("2019-06-26", "4").toString(), getSchemeCalendar("2019-06-26", "7"));
        map.put(getSchemeCalendar("2019-06-04", "7").toString(), getSchemeCalendar("2019-06-04", "4"));
        calendarView.setSchemeDate(map);

    }

    private Calendar getSchemeCalendar(String time, String text) {
        // Parses a yyyy-MM-dd string and splits it with DateUtil into year, month and day. For
        // example, "2019-06-11" yields the parts for that day, all drawn in one fixed scheme
        // colour.
        Date date = DateUtil.parseDate(time, "yyyy-MM-dd");
        return getSchemeCalendar(DateUtil.getYear(date), DateUtil.getMonth(date), DateUtil.getDay(date), 0xFF13ACF0, text);
    }
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a bare library Calendar that holds only the date, the colour and the scheme text
        // shown on that day.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }


    @OnClick({R.id.iv_back, R.id.tv_withdraw, R.id.tv_look_goods, R.id.rl_sheng, R.id.rl_shi, R.id.rl_xian, R.id.iv_date_left, R.id.iv_date_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look_goods:
                // Before the bean arrives, agentRangeId may still be its initial value, so a toast
                // is shown instead of opening the list.
                if (mAgentBean == null) {
                    ToastUtils.showShortToast(MyApplication.getContext(), "数据未准备好");
                    return;
                }
                AgentListActivity.getInstance(this, agentRangeId, agentDes);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_date_left:

                   // The arrows only page the CalendarView; in this class tvDate is written only
                   // by the select listener.
                   calendarView.scrollToPre();
                break;
            case R.id.iv_date_right:

                calendarView.scrollToNext();
                break;
            case R.id.rl_sheng:
                // Each row tap selects its own icon and clears the other two, so exactly one stays
                // selected. The agId is copied only if the bean exists; otherwise myPacketSuccess
                // copies it later, based on which row is selected.
                ivSheng.setSelected(true);
                ivShi.setSelected(false);
                ivXian.setSelected(false);
                if (mAgentBean != null) {
                    agentRangeId = mAgentBean.province.agId;
                }
                agentDes = "省代：";
                break;
            case R.id.rl_shi:
                ivSheng.setSelected(false);
                ivShi.setSelected(true);
                ivXian.setSelected(false);
                if (mAgentBean != null) {
                    agentRangeId = mAgentBean.city.agId;
                }
                agentDes = "市代：";
                break;
            case R.id.rl_xian:
                ivSheng.setSelected(false);
                ivShi.setSelected(false);
                ivXian.setSelected(true);
                if (mAgentBean != null) {
                    agentRangeId = mAgentBean.area.agId;
                }
                agentDes = "县代：";
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public BonusIntegralPresenter createPresenter() {
        return new BonusIntegralPresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Called by the presenter with the loaded packet. Each total falls back to "0" when EmptyUtils
     * reports it empty, so a null or empty score displays as 0.
     */
    public void myPacketSuccess(MyPacketBean myPacketBean) {
        mAgentBean = myPacketBean;
        if (EmptyUtils.isNotEmpty(myPacketBean.getUserScore())) {
            tvTotalIntgral.setText(myPacketBean.getUserScore());
        } else {
            tvTotalIntgral.setText("0");
        }
        if (EmptyUtils.isNotEmpty(myPacketBean.getAgentAcoreTotal())) {
            tvBonus.setText(myPacketBean.getAgentAcoreTotal());
        } else {
            tvBonus.setText("0");
        }
        if (EmptyUtils.isNotEmpty(myPacketBean.getCurrentMoney())) {
            mTextView2.setText(myPacketBean.getCurrentMoney());
        } else {
            mTextView2.setText("0");
        }
        // The counts go into the row labels. province, city and area are dereferenced without
        // checks, so the bean must carry all three.
        tvSheng.setText(String.format("(份数：%s)", mAgentBean.province.map));
        tvShi.setText(String.format("(份数：%s)", mAgentBean.city.map));
        tvXian.setText(String.format("(份数：%s)", mAgentBean.area.map));
        // Re-derives agentRangeId from the selected row, so a row tapped before the data arrived
        // now gets its real agId. If neither shi nor xian is selected, the province agId is used.
        if (ivShi.isSelected()) {
            agentRangeId = mAgentBean.city.agId;
        } else if (ivXian.isSelected()) {
            agentRangeId = mAgentBean.area.agId;
        } else {
            agentRangeId = mAgentBean.province.agId;
        }
    }

}
