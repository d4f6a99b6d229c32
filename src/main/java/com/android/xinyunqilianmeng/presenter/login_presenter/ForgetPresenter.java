/*
 * Drives password reset: requesting a verification code and submitting a new password, reporting
 * to ForgetView. Both requests go through RetrofitClient with the plain GsonBaseProtocol model.
 * forgetPassword checks the inputs locally, showing a toast and returning at the first failed
 * check, before it shows a dialog and posts the reset. On success it finishes cached activities,
 * empties the stored token and opens LoginActivity. The navigation requires the attached view to
 * be an Activity.
 */
package com.android.xinyunqilianmeng.presenter.login_presenter;

import android.app.Activity;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.inter.login_inter.ForgetView;
import com.android.xinyunqilianmeng.view.activity.LoginActivity;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.MyApplication;
import com.base.library.net.RetrofitClient;
import com.base.library.util.CacheActivity;
import com.base.library.util.EmptyUtils;
import com.base.library.util.RegexUtil;
import com.base.library.util.SPUtils;
import com.base.library.util.ToastUtil;
import com.base.library.util.router.Router;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class ForgetPresenter extends BasePresenter<ForgetView> {


    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * The caller builds the request map. No dialog is shown here, although both callbacks dismiss
     * one.
     */
    public void getYangzhengma(final HashMap<String, Object> map) {
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.getCode(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(GsonBaseProtocol.class).structureObservable(observable).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol result) {
                dismissProgressDialog();
                if (getView() == null) {
                    return;
                }
                getView().success();

            }

            @Override
            public void error(GsonBaseProtocol result, String errorMsg) {
                dismissProgressDialog();

            }
        });

    }

    public void chongzhimima(final String phone, final String password, final String yanzhengma) {


    }

    /**
     * The checks pair password with the verification-code prompt and confirmPsw with the password
     * prompt. Only confirmPsw gets the length rule, and yanzhengma is sent as code without any
     * check. password is what is sent as memberPasswd.
     */
    public void forgetPassword(final String yanzhengma, final String phone, final String password, final String confirmPsw) {



        if (EmptyUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (EmptyUtils.isEmpty(password)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        if (EmptyUtils.isEmpty(confirmPsw)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        // The phone format is checked only after all three emptiness checks, so an empty field is
        // reported first.
        if (!RegexUtil.isMobileNumber(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }

        // For example, a five-character confirmPsw is rejected and a six-character one passes.
        if (confirmPsw.length() < 6) {
            ToastUtil.showToast("密码最少输入六位数");
            return;
        }
        showProgressDialog("正在加载数据中...");
        ApiService apiService = retrofit.create(ApiService.class);

        HashMap<String, Object> map = new HashMap<>();
        map.put("memberMobile", phone);
        map.put("code", yanzhengma);
        map.put("memberPasswd", password);
        Observable<ResponseBody> observable = apiService.forgetPassword(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(GsonBaseProtocol.class).structureObservable(observable).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol result) {

                // When the view has detached, this returns before the dialog is dismissed, so
                // nothing else in this callback runs.
                if (getView() == null) {
                    return;
                }
                dismissProgressDialog();
                ToastUtil.showToast(R.string.chongzhichenggong);


                // Cached activities are finished before the token is emptied and LoginActivity is
                // launched.
                CacheActivity.finishActivity();
                SPUtils.put(MyApplication.getContext(), "token", "");
                // The cast assumes the ForgetView implementation is an Activity; any other
                // implementation throws ClassCastException here.
                Router.newIntent((Activity) ForgetPresenter.this.getView())
                        .to(LoginActivity.class)
                        .launch();

            }

            @Override
            public void error(GsonBaseProtocol result, String errorMsg) {
                dismissProgressDialog();

            }
        });

    }


}
