/*
 * Drives the password change screen: requesting a verification code, running a 60-second
 * countdown, and submitting either a new login password or a new payment password. A successful
 * code request starts the countdown, which pushes the remaining seconds to the view once per
 * second and reports completion at the end. A failed request reports completion right away. Both
 * password submissions close the activity after success and leave it open on failure.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.user.ModifyPwdActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.MyApplication;
import com.base.library.net.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public class ModifyPwdPresenter extends BasePresenter<ModifyPwdActivity> {
    /**
     * 获取验证码
     */
    public void getYangzhengma(HashMap<String, Object> maps) {
        // The caller builds the whole parameter map, so the activity decides what is sent with the
        // code request.
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> verificationCode = apiService.getCode(maps);
        showProgressDialog("");
        // Goes through RetrofitClient with a ResultListener, and the parsed GsonBaseProtocol
        // decides between success and error.
        RetrofitClient.client().setRetrofit(retrofit).setModel(GsonBaseProtocol.class).structureObservable(verificationCode).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol jsonRet) {
                dismissProgressDialog();
                verificationCountdown();
            }

            @Override
            public void error(GsonBaseProtocol jsonRet, String errormsg) {
                dismissProgressDialog();
                // Tells the view the countdown is over even though none started, so both outcomes
                // end in the same view state.
                getView().verificationCountComplete();
            }
        });
    }

    /**
     * 验证码倒计时
     */
    private void verificationCountdown() {
        // Emits 0 at once and then once per second. take(60) stops after sixty ticks, and the map
        // turns tick n into 59 minus n, so the view sees 59, 58 and so on down to 0, then
        // onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 59 - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the countdown with addSubscription, like the presenter's other
                        // streams.
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(Long next) {
                        getView().verificationCountdown(next);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the countdown the same way normal completion does.
                        getView().verificationCountComplete();
                    }

                    @Override
                    public void onComplete() {
                        getView().verificationCountComplete();
                    }
                });
    }

    /**
     * 修改登录密码
     */
    public void modifyPwd(String phone, String code, String pwd) {
        // The login password change sends only the phone, code and new password. Unlike
        // modifyPayPwd, it adds no token or member id.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("memberMobile", phone);
        maps.put("code", code);
        maps.put("memberPasswd", pwd);
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<CommResp> login = apiService.updateSecret(maps);
        showProgressDialog("");
        login.compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp data) {
                        dismissProgressDialog();
                        ToastUtils.showShortToast(MyApplication.getContext(), "修改密码成功");
                        getView().finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // super.onFail runs before the dismiss, so Comm2Observer's default failure
                        // handling still happens.
                        super.onFail(code, msg);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 修改支付密码
     */
    public void modifyPayPwd(String phone, String code, String pwd) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("memberMobile", phone);//手机号
        maps.put("code", code);
        maps.put("memberPaypwd", pwd);
        // The payment password change also carries the token and member id.
        UserInfoUtils.putTokenAndMemberId(maps);
        ApiService apiService = retrofit.create(ApiService.class);
        showProgressDialog("");
        Observable<CommResp> login = apiService.updatePaySecret(maps);
        login.compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp data) {
                        dismissProgressDialog();
                        ToastUtils.showShortToast(MyApplication.getContext(), "修改密码成功");
                        getView().finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        super.onFail(code, msg);
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
