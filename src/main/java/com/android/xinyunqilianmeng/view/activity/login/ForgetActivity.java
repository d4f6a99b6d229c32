/*
 * First step of the password reset: the user enters a phone number and requests a verification
 * code, then continues to ChongzhimimaActivity with the phone and code. A code request goes to
 * ForgetPresenter.getYangzhengma with the phone under "memberMobile". When the presenter calls
 * success(), a 60-second countdown is shown on the request label. That label's text doubles as the
 * flag that blocks repeat requests until the countdown ends. reigsterSuccess toasts and closes
 * this screen through CacheActivity.
 */
package com.android.xinyunqilianmeng.view.activity.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.helper.utils.MyCountDownTimer;
import com.android.xinyunqilianmeng.inter.login_inter.ForgetView;
import com.android.xinyunqilianmeng.presenter.login_presenter.ForgetPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.CacheActivity;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.ToastUtil;
import com.base.library.util.router.Router;

import java.util.HashMap;

public class ForgetActivity extends BaseAppActivity<ForgetView, ForgetPresenter> implements ForgetView {


    @BindView(R.id.register_phone_et)
    EditText mRegisterPhoneEt;
    @BindView(R.id.yanzhengma_et)
    EditText mYanzhengmaEt;
    @BindView(R.id.get_yanzyengma_tv)
    TextView mGetYanzyengmaTv;
    @BindView(R.id.zhuce_btn)
    Button mZhuceBtn;

    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    //left_img_toolbar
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
    /**
     * Created in success() and cancelled in onDestroy; null until a code request has succeeded.
     */
    private MyCountDownTimer mCountDownTimer;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.forget_layout;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }
    @NonNull
    @Override
    public ForgetPresenter createPresenter() {
        return new ForgetPresenter();
    }
    @Override
    public int getTopTitle() {
        return R.string.wangjimima;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initData() {
        // Overrides whatever text the shared layout gives the button.
        mZhuceBtn.setText("完成");
        // An optional "account" extra pre-fills the phone field; null or empty leaves it
        // untouched.
        String account = getIntent().getStringExtra("account");
        if(!EmptyUtils.isEmpty(account)){
            mRegisterPhoneEt.setText(account);
        }
    }

    @Override
    public void initListener() {
        mGetYanzyengmaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label holds the countdown text while the timer runs and gets the idle text
                // back in onFinish, so any other text means a countdown is in progress. A first
                // request only passes if the layout's initial label equals this same literal.
                if (!"获取验证码".equals(mGetYanzyengmaTv.getText().toString())) {
                    ToastUtil.showToast("请耐心等待一会");
                    return;
                }

                if (EmptyUtils.isEmpty(mRegisterPhoneEt.getText().toString())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                getPresenter().showProgressDialog("正在加载数据...");
                getPresenter().showProgressDialog("");
                // The presenter receives the phone under the key "memberMobile"; the number's
                // format is not checked, only that it is non-empty.
                HashMap<String, Object> mParams = new HashMap<>();
                mParams.put("memberMobile", mRegisterPhoneEt.getText().toString());
                getPresenter().getYangzhengma(mParams);
            }
        });
        mZhuceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; the code is not verified on this screen but
                // forwarded for the next step to submit.
                if (mRegisterPhoneEt.getText().toString().isEmpty()) {
                    ToastUtil.showToast(R.string.qingshuru11weishoujihaoma);
                    return;
                }
                if (mYanzhengmaEt.getText().toString().isEmpty()) {
                    ToastUtil.showToast(R.string.qingshuruyanzhengma);
                    return;
                }
                // The "code" and "phone" keys must match what ChongzhimimaActivity.initBefore
                // reads.
                Router.newIntent(ForgetActivity.this)
                        .to(ChongzhimimaActivity.class)
                        .putString("code", mYanzhengmaEt.getText().toString())
                        .putString("phone", mRegisterPhoneEt.getText().toString())
                        .launch();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from writing to the label of a
        // destroyed activity.
        super.onDestroy();
        //取消倒计时
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    @Override
    public void success() {
        // Runs 60000 ms with 1000 ms ticks. The remaining milliseconds are divided by 1000 before
        // DateUtil.converHMS, so 45000 ms becomes 45 seconds.
        mCountDownTimer = new MyCountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetYanzyengmaTv.setText("倒计时 :" + DateUtil.converHMS(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mGetYanzyengmaTv.setText("获取验证码");
            }
        };
        mCountDownTimer.start();

    }

    @Override
    public void reigsterSuccess() {

        ToastUtil.showToast("修改成功");
        // Finishes this activity by class through CacheActivity rather than finish(), so it works
        // wherever the call originates.
        CacheActivity.finishSingleActivityByClass(ForgetActivity.class);
    }

    @Override
    public void getCodesuccess() {

    }
}
