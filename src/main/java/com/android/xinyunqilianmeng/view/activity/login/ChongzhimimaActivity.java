/*
 * Second step of the password reset: it takes a verification code and phone number passed in by
 * the previous screen, pre-fills the phone, checks the three inputs, and hands them to
 * ForgetPresenter.forgetPassword. Input is read from the intent in initBefore and shown in
 * initData. The ForgetView callbacks are empty here, so nothing on this screen reacts to the
 * presenter's results.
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
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.inter.login_inter.ForgetView;
import com.android.xinyunqilianmeng.presenter.login_presenter.ForgetPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.ToastUtil;

public class ChongzhimimaActivity extends BaseAppActivity<ForgetView, ForgetPresenter> implements ForgetView {


    @BindView(R.id.register_phone_et)
    EditText mRegisterPhoneEt;
    @BindView(R.id.yanzhengma_et)
    EditText mYanzhengmaEt;
    @BindView(R.id.chongfumima_et)
    EditText mChongfumimaEt;
    @BindView(R.id.zhuce_btn)
    Button mZhuceBtn;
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
    /**
     * Filled from the "phone" and "code" intent extras; either is null when the caller did not
     * supply that extra.
     */
    private String mPhone;
    private String mCode;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.chongzhi_mimia_layout_activity;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // Keys must match the ones ForgetActivity puts into the Router intent; getStringExtra
        // returns null for an absent key.
        mCode=getIntent().getStringExtra("code");
      mPhone= getIntent().getStringExtra("phone");
    }
    @NonNull
    @Override
    public ForgetPresenter createPresenter() {
        return new ForgetPresenter();
    }
    @Override
    public int getTopTitle() {
        return R.string.chongzhimima;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initData() {
        // Only a non-empty phone is written, so a missing extra leaves the field as the layout
        // defines it.
        if(EmptyUtils.isNotEmpty(mPhone)){
            mRegisterPhoneEt.setText(mPhone);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate assigns the @BindView fields and attaches onViewClicked to
        // zhuce_btn; before this call every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void success() {
    }

    @Override
    public void reigsterSuccess() {
    }

    @Override
    public void getCodesuccess() {
    }

    /**
     * Checks run in order and the first failure shows a toast and returns without a request. For
     * example, a filled phone with "abc" and "abd" in the two password fields passes the empty
     * checks and stops at the mismatch toast.
     */
    @OnClick(R.id.zhuce_btn)
    public void onViewClicked() {
        if (mRegisterPhoneEt.getText().toString().isEmpty()) {
            ToastUtil.showToast(R.string.qingshurushoujihaoma);
            return;
        }
        if (mYanzhengmaEt.getText().toString().isEmpty()) {
            ToastUtil.showToast(R.string.qingshurumima);
            return;
        }

        if (mChongfumimaEt.getText().toString().isEmpty()) {
            ToastUtil.showToast(R.string.qingshurumima);
            return;
        }
        // String.equals is exact, so case or trailing-space differences count as a mismatch.
        if (!mYanzhengmaEt.getText().toString().equals(mChongfumimaEt.getText().toString())) {
            ToastUtil.showToast(R.string.mimabuyizhi);
            return;
        }
        // Sends the intent code, which may be null, and the phone as currently typed, since the
        // user can edit the pre-filled value. Both password entries are passed even though they
        // were just checked to be equal.
        getPresenter().forgetPassword(mCode,mRegisterPhoneEt.getText().toString(),
                mYanzhengmaEt.getText().toString(),mChongfumimaEt.getText().toString());
    }
}
