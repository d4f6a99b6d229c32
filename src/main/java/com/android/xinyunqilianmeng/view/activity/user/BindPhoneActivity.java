/*
 * Binds a mobile number to the account. The user types a number and a code into two ClearEditText
 * fields, asks the presenter to send a code, and then submits both values to the presenter's bind
 * call. ButterKnife assigns the fields and wires the click methods in onCreate. The get-code label
 * also acts as state: a new request is allowed only while it reads exactly the text that onFinish
 * restores. getSmsCodeSuccess, called back by the presenter, replaces that label with a running
 * countdown, and the timer behind it is cancelled on destroy.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.helper.utils.MyCountDownTimer;
import com.android.xinyunqilianmeng.inter.user_inner.BindPhoneView;
import com.android.xinyunqilianmeng.presenter.user.BindPhonePresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.RegexUtil;
import com.base.library.util.ToastUtil;
import com.base.library.weight.ClearEditText;

import java.util.HashMap;

public class BindPhoneActivity extends BaseAppActivity<BindPhoneView, BindPhonePresenter> implements BindPhoneView {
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
    @BindView(R.id.password_1)
    ClearEditText mPassword1;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.password_3)
    ClearEditText mPassword3;
    @BindView(R.id.update_password_btn)
    Button mUpdatePasswordBtn;
    @BindView(R.id.get_yanzyengma_tv)
    TextView mGetYanzyengmaTv;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.bind_phone_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public int getTopTitle() {
        return R.string.bangdingshouji;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // The number field reuses the string resource of the empty-number toast, so the hint and
        // the error text match.
        mPassword1.setHint(R.string.qingshurushoujihao);
    }


    @Override
    public void initListener() {

    }

    @OnClick(R.id.update_password_btn)
    public void update_password_btn() {
        // Both values are trimmed before the checks and before sending, so input of only spaces
        // counts as empty. Only the first missing value is reported, number before code, and the
        // number is not format-checked on this path.
        if (mPassword1.getText().toString().trim().isEmpty()) {
            ToastUtil.showToast(R.string.qingshurushoujihao);
            return;
        }
        if (mPassword3.getText().toString().trim().isEmpty()) {
            ToastUtil.showToast(R.string.qingshuruyanzhengma);
            return;
        }
        getPresenter().bind(mPassword1.getText().toString().trim(), mPassword3.getText().toString().trim());
    }

    @OnClick(R.id.get_yanzyengma_tv)
    public void get_yanzyengma_tv() {
        // While the countdown runs, the label shows countdown text, so this check fails and the
        // tap only shows a toast. Requests are allowed again once onFinish writes back this exact
        // string.
        if (!"获取验证码".equals(mGetYanzyengmaTv.getText().toString())) {
            ToastUtil.showToast(R.string.qingshuruyanzhengma);
            return;
        }
        if (EmptyUtils.isEmpty(mPassword1.getText().toString().trim())) {
            ToastUtil.showToast(R.string.qingshurushoujihao);
            return;
        }
        if (!RegexUtil.isMobileNumber(mPassword1.getText().toString().trim())) {
            ToastUtil.showToast(R.string.qingshuruzhenque);
            return;
        }
        // The presenter gets a request map keyed "memberMobile" rather than a bare string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberMobile", mPassword1.getText().toString().trim());
        getPresenter().getYangzhengma(map);
    }

    @Override
    @NonNull
    public BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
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
     * A new timer is created on every successful code request: 60 000 ms in total, ticking every
     * 1000 ms. The one before it is cancelled first, and the last one in onDestroy.
     */
    private MyCountDownTimer mCountDownTimer;

    //成功获取验证码
    @Override
    public void getSmsCodeSuccess() {
        //设置开始时间 count开始到onFinish 1000 onTick的间隔
        if (mCountDownTimer != null) {
            // Cancelling the previous timer first stops two timers from writing alternating values
            // into the same label.
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new MyCountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, with 45 500 ms left, integer division gives 45 seconds, and
                // DateUtil.converHMS formats that for the label.
                mGetYanzyengmaTv.setText("倒计时 :" + DateUtil.converHMS(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Restoring this exact string re-enables get_yanzyengma_tv, whose guard compares
                // against it.
                mGetYanzyengmaTv.setText("获取验证码");
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever sent. Cancelling it stops ticks from touching the
        // label after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
