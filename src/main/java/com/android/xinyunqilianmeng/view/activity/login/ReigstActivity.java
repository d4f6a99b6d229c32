/*
 * Collects a phone number, a code, a password, name and card fields and an optional field that
 * scan events can fill. Each input is checked locally, and the values go to ReigstPresenter only
 * when every check passes. The code button's own label acts as a lock on code requests:
 * getCodesuccess replaces the label with a 60-second countdown, and a new request goes ahead only
 * while the label equals the exact literal that onFinish restores. Tapping the agreement text
 * opens a full-screen popup, and the popup's content is wired in getChildView.
 */
package com.android.xinyunqilianmeng.view.activity.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.helper.utils.MyCountDownTimer;
import com.android.xinyunqilianmeng.presenter.login_presenter.ReigstPresenter;
import com.android.xinyunqilianmeng.view.activity.login.scaner.ActivityScanerCode;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.RegexUtil;
import com.base.library.util.ToastUtil;
import com.base.library.util.router.Router;
import com.base.library.weight.ClearEditText;
import com.base.library.weight.CommonPopupWindow;

import java.util.HashMap;

/**
 * Implements CommonPopupWindow.ViewInterface so the popup built in showXieyi can hand its inflated
 * content back through getChildView.
 */
public class ReigstActivity extends BaseAppActivity<ReigstActivity, ReigstPresenter> implements BaseView, CommonPopupWindow.ViewInterface {
    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.register_phone_et)
    EditText mRegisterPhoneEt;
    @BindView(R.id.yanzhengma_et)
    EditText mYanzhengmaEt;
    @BindView(R.id.get_yanzyengma_tv)
    TextView mGetYanzyengmaTv;
    @BindView(R.id.mima_et)
    EditText mMimaEt;
    @BindView(R.id.agree_xieyi_tv)
    TextView mAgreeXieyiTv;
    @BindView(R.id.xieyi_tv)
    TextView mXieyiTv;
    @BindView(R.id.zhuce_btn)
    Button mZhuceBtn;
    @BindView(R.id.lingqu_libao_tv)
    TextView mLingquLibaoTv;
    @BindView(R.id.yaoqingren_yanzhengma_tv)
    ClearEditText mYaoqingrenYanzhengmaTv;
    @BindView(R.id.saoyisao_iv)
    ImageView mSaoyisaoIv;
    @BindView(R.id.name_tv)
    EditText mNameTv;
    @BindView(R.id.card_tv)
    EditText mCardTv;

    /**
     * Holds the agreement popup built most recently; each showXieyi call replaces it, and the
     * close handler in getChildView dismisses whichever popup is stored here.
     */
    private CommonPopupWindow mCommonPopupWindow;

    @NonNull
    @Override
    public ReigstPresenter createPresenter() {
        return new ReigstPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires onViewClicked; all field access below depends on
        // this having run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.xieyi_tv, R.id.lingqu_libao_tv, R.id.zhuce_btn, R.id.saoyisao_iv, R.id.get_yanzyengma_tv, R.id.agree_xieyi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_yanzyengma_tv:
                // Any label other than the exact literal means a countdown is running. For
                // example, with 42 s left the label holds the converted time plus the suffix
                // string, so the comparison fails and only a toast is shown.
                if (!"获取验证码".equals(mGetYanzyengmaTv.getText().toString())) {
                    ToastUtil.showToast("请耐心等待一会");
                    return;
                }
                // Emptiness is checked before format so that blank input gets its own message
                // rather than the format message.
                if (EmptyUtils.isEmpty(mRegisterPhoneEt.getText().toString())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (!RegexUtil.isMobileNumber(mRegisterPhoneEt.getText().toString())) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                getPresenter().showProgressDialog("");
                // The request carries only the phone number, under the key memberMobile.
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberMobile", mRegisterPhoneEt.getText().toString());
                getPresenter().getYangzhengma(map);
                break;
            case R.id.agree_xieyi_tv:
                // The selected state is the only record of agreement, and the submit branch reads
                // it as its last check.
                if (mAgreeXieyiTv.isSelected()) {
                    mAgreeXieyiTv.setSelected(false);
                } else {
                    mAgreeXieyiTv.setSelected(true);
                }
                break;
            case R.id.xieyi_tv:
                showXieyi();
                break;
            case R.id.lingqu_libao_tv:
                ToastUtil.showToast("开发中...");
                break;
            case R.id.zhuce_btn:
                // Checks run in a fixed order: phone, code, password, name, card, then agreement.
                // The first failure shows its message and returns, so one tap produces at most one
                // toast. Here the phone is checked only for emptiness, not against RegexUtil, and
                // mYaoqingrenYanzhengmaTv is not checked, so it may be passed empty.
                if (mRegisterPhoneEt.getText().toString().isEmpty()) {
                    ToastUtil.showToast(R.string.qingshurushoujihaoma);
                    return;
                }
                if (mYanzhengmaEt.getText().toString().isEmpty()) {
                    ToastUtil.showToast(R.string.qingshuruyanzhengma);
                    return;
                }
                if (mMimaEt.getText().toString().isEmpty()) {
                    ToastUtil.showToast(R.string.qingshurumima);
                    return;
                }
                if (mNameTv.getText().toString().isEmpty()) {
                    ToastUtil.showToast(R.string.qingshuruxingming);

                    return;
                }
                if (mCardTv.getText().toString().isEmpty()) {
                    ToastUtil.showToast(R.string.qingshurushenfenzhenghao);

                    return;
                }
                if (!mAgreeXieyiTv.isSelected()) {
                    ToastUtil.showToast(R.string.qingxiantongyixieyi);

                    return;
                }
                // zhuce takes its arguments by position: phone, code, password, the
                // mYaoqingrenYanzhengmaTv text, name, then card.
                getPresenter().zhuce(mRegisterPhoneEt.getText().toString(),
                        mYanzhengmaEt.getText().toString(),
                        mMimaEt.getText().toString(),
                        mYaoqingrenYanzhengmaTv.getText().toString(),
                        mNameTv.getText().toString(),
                        mCardTv.getText().toString());

                break;
            case R.id.saoyisao_iv:
                // The scanner returns no result here; its value arrives later through
                // onReceiverEvent.
                Router.newIntent(getActivity())
                        .to(ActivityScanerCode.class)
                        .launch();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Only event code 1 is handled. Its data is cast straight to String, so a payload of
        // another type would throw ClassCastException, and an empty string leaves the current text
        // in place.
        if (eventCenter.getEventCode() == 1) {
            String ss = (String) eventCenter.getEventData();
            if (EmptyUtils.isNotEmpty(ss)) {
                mYaoqingrenYanzhengmaTv.setText(ss);
            }
        }
    }

    /**
     * Null until the first call to getCodesuccess; onDestroy cancels it only if it has been set.
     */
    private MyCountDownTimer mCountDownTimer;

    /**
     * 计时
     */
    public void getCodesuccess() {
        // Runs for 60,000 ms and ticks every 1000 ms. Each tick passes whole seconds to
        // DateUtil.converMS, so 59,400 ms left becomes 59, and the tick writes only when
        // EmptyUtils reports the view as non-empty.
        mCountDownTimer = new MyCountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (EmptyUtils.isNotEmpty(mGetYanzyengmaTv)) {
                    String time = DateUtil.converMS(millisUntilFinished / 1000);
                    mGetYanzyengmaTv.setText(time + getString(R.string.miaohouchongxinfasong));
                }
            }

            @Override
            public void onFinish() {
                // Restoring this exact literal is what lets the request branch in onViewClicked
                // pass again.
                mGetYanzyengmaTv.setText("获取验证码");
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the label after the activity is gone.
        super.onDestroy();
        //  销毁倒计时
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    /**
     * Builds a new popup on each call. The popup fills the screen, is dismissed by touches outside
     * it, dims the background to 0.5 and uses the DialogWindowStyle animation.
     */
    private void showXieyi() {
        mCommonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.login_xieyi_layout)
                .setWidthAndHeight(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.DialogWindowStyle)
                .create();
        // Centres the popup over the ll_content view of this activity's layout, which serves as
        // its anchor.
        mCommonPopupWindow.showAtLocation(findViewById(R.id.ll_content), Gravity.CENTER, 0, 0);
    }

    /**
     * The builder calls this with the inflated popup content. It loads the agreement page into the
     * des_tv WebView and makes pay_delete_ll close the popup. layoutResId is not read, because
     * this popup uses only one layout.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        ((WebView) view.findViewById(R.id.des_tv)).loadUrl("http://203.0.113.10/home/user_service_protocol");
        ((LinearLayout) view.findViewById(R.id.pay_delete_ll)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonPopupWindow != null)
                    mCommonPopupWindow.dismiss();
            }
        });
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.reigst_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {


    }

    @Override
    public int getTopTitle() {
        return R.string.zhuce;
    }
}
