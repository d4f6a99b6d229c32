/*
 * Registers a new account and requests verification codes for ReigstActivity. zhuce shows a dialog
 * and posts the registration fields. On success it saves the phone, removes any stored password
 * and closes ReigstActivity. getYangzhengma forwards a caller-built map and calls getCodesuccess
 * on success. In both methods errors only dismiss the progress dialog.
 */
package com.android.xinyunqilianmeng.presenter.login_presenter;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.activity.login.ReigstActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.MyApplication;
import com.base.library.net.RetrofitClient;
import com.base.library.util.CacheActivity;
import com.base.library.util.SPUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class ReigstPresenter extends BasePresenter<ReigstActivity> {

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    public void zhuce(final String phone, final String yanzhengma, final String password, String inviterId, String memberName, String membercardno) {
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);

        HashMap<String, Object> map = new HashMap<>();
        // memberName and memberEmail are always sent empty. The memberName parameter goes into
        // memberTruename, and membercardno goes into memberIdCard.
        map.put("memberName", "");
        map.put("memberEmail", "");
        map.put("memberIdCard", membercardno);
        map.put("memberTruename", memberName);
        map.put("memberPasswd", password);
        map.put("memberMobile", phone);
        map.put("inviterId", inviterId);
        map.put("code", yanzhengma);

        Observable<ResponseBody> observable = apiService.zhuce(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(GsonBaseProtocol.class).structureObservable(observable).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol result) {

                // The dialog is dismissed before the view check, so it closes even if the view has
                // detached.
                dismissProgressDialog();

                if (getView() == null) {
                    return;
                }

                // The saved phone replaces any earlier value, and the stored password entry is
                // removed rather than overwritten.
                SPUtils.put(MyApplication.getContext(), "phone", phone);
                SPUtils.remove(MyApplication.getContext(), "password");
                ToastUtils.showLongToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.zhucechenggong));
                // Only ReigstActivity instances are finished from the activity cache; other cached
                // screens stay open.
                CacheActivity.finishSingleActivityByClass(ReigstActivity.class);
            }

            @Override
            public void error(GsonBaseProtocol result, String errorMsg) {
                dismissProgressDialog();

            }
        });

    }


    /**
     * No dialog is shown here, yet both callbacks dismiss one. On success the view is told through
     * getCodesuccess, provided it is still attached.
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
                getView().getCodesuccess();
            }

            @Override
            public void error(GsonBaseProtocol result, String errorMsg) {
                dismissProgressDialog();

            }
        });

    }


}
