/*
 * Daily sign-in page. initData shows the loading view over llContent and requests the page data
 * from the presenter. updateUI turns the returned days into labels for SignView, counts the signed
 * days to set its selection, and switches between the sign button and the score display based on
 * whether today is signed. Tapping rlSign asks the presenter to sign in only while today is still
 * unsigned.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.IntegralAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.SignBean;
import com.android.xinyunqilianmeng.presenter.user.SignInPresenter;
import com.android.xinyunqilianmeng.view.wight.view.SignView;
import com.base.library.Event.EventCenter;
import com.base.library.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 签到页面
 */
public class SignInActivity extends BaseAppActivity<SignInActivity, SignInPresenter> {



    public static void getInstance(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_integral)
    AppCompatTextView tvIntegral;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.rl_sign)
    FrameLayout rlSign;
    @BindView(R.id.tv_qian_dao_tian)
    TextView tvQianDaoTian;
    @BindView(R.id.sign_view)
    SignView signView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * True only when the entry dated today has isSign nonzero. It is recomputed on each updateUI
     * and gates the sign click.
     */
    private boolean mIsSign;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private IntegralAdapter mAdapter;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public View getLoadingTargeView() {
        // The page-loading overlay covers llContent, which showPageLoading in initData relies on.
        return llContent;
    }

    @Override
    public void initData() {
        mAdapter=new IntegralAdapter();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showPageLoading();
        getPresenter().getSignPage();
    }

    @Override
    public void initListener() {
        rlSign.setOnClickListener(v -> {
            // Once today is signed, the click does nothing, so a second sign request is not sent.
            if (!mIsSign) {
                getPresenter().sign();
            }
        });
    }

    @NonNull
    @Override
    public SignInPresenter createPresenter() {
        return new SignInPresenter();
    }


    public void updateUI(SignBean signBean) {
        // Today's date is built in yyyy-MM-dd form so that it can be compared as a plain string
        // with each dayTime.
        String strDay=DateUtil.currentDate("yyyy-MM-dd");
        // Reset first, so a response without today's entry shows the sign button.
        mIsSign=false;
        List<SignView.SignInfo> data = new ArrayList<>();
        // 已签到的天数
        int index=0;
        // index counts every signed day in the list, whether or not the days are consecutive. For
        // example, two signed days and an unsigned today give index 2 and leave mIsSign false.
        for (SignBean.DayBean s:signBean.day) {
            if(strDay.equals(s.dayTime)){
                // Today's cell uses a fixed label instead of its date, and each score is shown
                // with a leading "+".
                data.add(new SignView.SignInfo("当日", "+"+s.score));
                if(s.isSign!=0){
                    index++;
                    mIsSign=true;
                }
            }else{
                // Other days have their dayTime converted from yyyy-MM-dd to MM.dd for the label.
                data.add(new SignView.SignInfo(DateUtil.changeFormat(s.dayTime,"yyyy-MM-dd","MM.dd"), "+"+s.score));
                if(s.isSign!=0){
                    index++;
                }
            }
        }
        signView.setSelectIndex(index);
        signView.setTextData(data);//设置数据
        // Prefixing "" turns the value into text. A bare int passed to setText would be read as a
        // string resource id.
        tvQianDaoTian.setText(""+signBean.signLastDay);
        // Signed-in state hides the sign button and shows the score block; otherwise the reverse.
        if (mIsSign) {
            tvSign.setVisibility(View.GONE);
            llIntegral.setVisibility(View.VISIBLE);
        } else {
            tvSign.setVisibility(View.VISIBLE);
            llIntegral.setVisibility(View.GONE);
        }
        tvIntegral.setText(""+signBean.score);
        // The detail list replaces the adapter contents on every update rather than adding to
        // them.
        mAdapter.setNewData(signBean.scoreGetDetail);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }
}
