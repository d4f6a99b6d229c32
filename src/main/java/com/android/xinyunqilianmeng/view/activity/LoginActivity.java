/*
 * Login screen that goes straight to the home screen when a token is already stored; otherwise it
 * collects phone and password and hands them to LoginPresenter. The agreement line's selected
 * state acts as the agreement flag. Tapping the line toggles that flag and recolours the login
 * button. Tapping the bracketed title opens a popup with the service terms in a WebView. Login is
 * refused with a toast while the flag is unselected. onResume and initData fill the fields with
 * the saved phone and password from SPUtils, and loginSuccess opens HomeActivity and finishes this
 * screen.
 */
package com.android.xinyunqilianmeng.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.presenter.LoginPresenter;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.activity.login.ForgetActivity;
import com.android.xinyunqilianmeng.view.activity.login.ReigstActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.net.MyApplication;
import com.base.library.util.CacheActivity;
import com.base.library.util.EmptyUtils;
import com.base.library.util.SPUtils;
import com.base.library.util.router.Router;
import com.base.library.weight.CommonPopupWindow;

public class LoginActivity extends BaseAppActivity<LoginActivity, LoginPresenter> implements BaseView, CommonPopupWindow.ViewInterface {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.register_phone_et)
    EditText mRegisterPhoneEt;
    @BindView(R.id.password_et)
    EditText mPasswordEt;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    @BindView(R.id.forget_password_tv)
    TextView mForgetPasswordTv;
    @BindView(R.id.zhuce_btn)
    Button mZhuceBtn;
    @BindView(R.id.xieyi_tv)
    TextView mXieyiTv;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;


    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public View getLoadingTargeView() {
        // Hands the content column to the base class as its loading target.
        return findViewById(R.id.ll_content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String _phone = (String) SPUtils.get(this, "phone", "");
        String _password = (String) SPUtils.get(this, "password", "");
        // The fields are filled only when both values are stored, so a saved phone without a
        // password leaves the form unchanged here.
        if (EmptyUtils.isNotEmpty(_phone) && EmptyUtils.isNotEmpty(_password)) {
            mRegisterPhoneEt.setText(_phone);
            mPasswordEt.setText(_password);
        }
    }

    @Override
    public void initData() {
        // A non-empty token skips login: home is launched and this screen finished. The rest of
        // initData still runs, because there is no return.
        if (EmptyUtils.isNotEmpty(UserInfoUtils.getToken())) {
            Router.newIntent(getActivity()).to(HomeActivity.class).launch();
            CacheActivity.finishSingleActivityByClass(LoginActivity.class);
        }
        // Storage and camera permissions are requested on every initData run, under request code
        // 1005.
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1005);
        String _phone = (String) SPUtils.get(this, "phone", "");
        String _password = (String) SPUtils.get(this, "password", "");
        String sss = getResources().getString(R.string.tongyiyunduanshancheng) + "《用户协议》";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(sss);
        mXieyiTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The span runs from the opening bracket to the end, so only the bracketed agreement title
        // is clickable. The LinkMovementMethod set just above is what lets taps on the
        // ClickableSpan reach TextClick.
        stringBuilder.setSpan(new TextClick(), sss.indexOf("《"), sss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mXieyiTv.setText(stringBuilder);
        if (EmptyUtils.isNotEmpty(_phone)) {
            mRegisterPhoneEt.setText(_phone);
            mPasswordEt.setText(_password);
        }

        // Any non-empty is_first value, written on an earlier login tap, starts the agreement as
        // accepted.
        if (EmptyUtils.isNotEmpty((String) SPUtils.get(MyApplication.getContext(), "is_first", ""))) {
            mXieyiTv.setSelected(true);
        }
        // The button background mirrors the agreement state; initListener keeps the same mapping
        // on each toggle.
        if (mXieyiTv.isSelected()) {
            mLoginBtn.setBackgroundResource(R.drawable.button_selector_shape);
        } else {
            mLoginBtn.setBackgroundResource(R.drawable.sheng_gray_circle_bg);
        }
        mPasswordEt.setText("");

    }


    /**
     * Clickable span that opens the terms popup and draws the agreement title in red.
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View view) {
            showXieyi();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.RED);
        }
    }

    @Override
    public void initListener() {
        // Each tap flips the selection and swaps the button background so the two stay in step;
        // the login branch checks this selection.
        mXieyiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mXieyiTv.isSelected()) {
                    mXieyiTv.setSelected(false);
                    mLoginBtn.setBackgroundResource(R.drawable.sheng_gray_circle_bg);
                } else {
                    mXieyiTv.setSelected(true);
                    mLoginBtn.setBackgroundResource(R.drawable.button_selector_shape);
                }
            }
        });

    }

    @Override
    public int getTopTitle() {
        return R.string.denglu;
    }

    @Override
    protected void initCustomToolBar(View view) {
        super.initCustomToolBar(view);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // Removing the navigation icon leaves the login screen without a back arrow.
        toolbar.setNavigationIcon(null);
    }


    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }

    @NonNull
    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.login_layout_activity;
    }

    @OnClick({R.id.forget_password_tv, R.id.login_btn, R.id.zhuce_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_password_tv:
                Router.newIntent(this).to(ForgetActivity.class).launch();
                break;
            case R.id.login_btn:
                // is_first is written before the agreement check. Any login tap, accepted or not,
                // therefore makes later launches start with the agreement selected.
                SPUtils.put(MyApplication.getContext(), "is_first", "true");
                if (!mXieyiTv.isSelected()) {
                    ToastUtils.showLongToast(getActivity(), getString(R.string.qingtongyiyonghuxieyi));
                    return;
                }
                // The field text is passed as typed, with no trimming or checking here.
                getPresenter().login(mRegisterPhoneEt.getText().toString(), mPasswordEt.getText().toString());
                break;
            case R.id.zhuce_btn:
                Router.newIntent(this).to(ReigstActivity.class).launch();
                break;
        }
    }


    /**
     * Same exit as the token shortcut in initData: open home, then finish the cached
     * LoginActivity.
     */
    public void loginSuccess() {
        Router.newIntent(this).to(HomeActivity.class).launch();
        CacheActivity.finishSingleActivityByClass(LoginActivity.class);
    }

    private CommonPopupWindow mCommonPopupWindow;

    /**
     * Builds a new full-screen popup on each call, dims the background to half brightness, and
     * lets a touch outside close it. The popup is anchored at the centre of the content column,
     * and getChildView fills in its content.
     */
    private void showXieyi() {
        mCommonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.login_xieyi_layout)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.DialogWindowStyle)
                .create();
        mCommonPopupWindow.showAtLocation(findViewById(R.id.ll_content), Gravity.CENTER, 0, 0);
    }

    /**
     * The popup builder calls this with the inflated terms layout. It loads the terms page and
     * makes the close row dismiss the popup held in mCommonPopupWindow.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        WebView webView = view.findViewById(R.id.des_tv);
        webView.loadUrl("http://203.0.113.10/home/user_service_protocol");
        LinearLayout pay_delete_ll = view.findViewById(R.id.pay_delete_ll);
        pay_delete_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonPopupWindow != null) {
                    mCommonPopupWindow.dismiss();
                }
            }
        });
    }


}
