/*
 * Handles phone binding in two requests: getYangzhengma asks for an SMS code and tells the view
 * once it is sent, then bind submits the phone number with that code. A successful bind closes
 * BindPhoneActivity and posts event code 15 on the default EventBus.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.user_inner.BindPhoneView;
import com.android.xinyunqilianmeng.view.activity.user.BindPhoneActivity;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;
import com.base.library.util.CacheActivity;
import com.base.library.util.ToastUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> {

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * The caller builds the whole parameter map, and no token or member id is added here. This
     * method shows no dialog, though both callbacks dismiss one.
     */
    public void getYangzhengma(HashMap<String, Object> map) {
        ApiService apiService = retrofit.create(ApiService.class);

        Observable<ResponseBody> observable = apiService.getCode(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(GsonBaseProtocol.class).
                structureObservable(observable).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol baseProtocol) {
                dismissProgressDialog();
                // The view may already be detached when the response arrives; in that case the
                // success notice is skipped.
                if (getView() == null) {
                    return;
                }
                getView().getSmsCodeSuccess();
            }

            @Override
            public void error(GsonBaseProtocol baseProtocol, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sends memberMobile and code with the token and member id. On success it shows a toast,
     * closes the dialog, finishes BindPhoneActivity and posts event 15; a failure only closes the
     * dialog.
     */
    public void bind(String textPhone, String textYzm) {
        showProgressDialog("");
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberMobile", textPhone);
        map.put("code", textYzm);
        UserInfoUtils.putTokenAndMemberId(map);
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> observable = apiService.bind(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(GsonBaseProtocol.class).
                structureObservable(observable).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol baseProtocol) {
                ToastUtil.showToast(R.string.bandingchengong);
                dismissProgressDialog();
                CacheActivity.finishSingleActivityByClass(BindPhoneActivity.class);
                EventBus.getDefault().post(new EventCenter<>(15));
            }

            @Override
            public void error(GsonBaseProtocol baseProtocol, String message) {
                dismissProgressDialog();
            }
        });
    }
}
