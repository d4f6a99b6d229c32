/*
 * Sends a suggestion or complaint text for the current user and leaves the screen once the server
 * accepts it.
 */
package com.android.xinyunqilianmeng.presenter.user;

import android.text.TextUtils;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.user.ProposalActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.MyApplication;

import java.util.HashMap;

public class ProposalPresenter extends BasePresenter<ProposalActivity> {
    /**
     * Empty or null text stops at a toast asking for input, and nothing is sent. Otherwise the
     * message goes out with the user id as accuserId, plus the token and member id added by
     * putTokenAndMemberId.
     */
    public void addComplain(String appealMessage){
        if(TextUtils.isEmpty(appealMessage)){
            ToastUtils.showLongToast(MyApplication.getContext(), "请输入建议或者投诉");
            return;
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appealMessage",appealMessage);
        paramsMap.put("accuserId", UserInfoUtils.getUserInfo().getUserId());
        UserInfoUtils.putTokenAndMemberId(paramsMap);
        ApiService apiService = retrofit.create(ApiService.class);
        showProgressDialog("");
        apiService.addComplain(paramsMap)
                .compose(this.ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp bean) {
                        ToastUtils.showLongToast(MyApplication.getContext(),"提交成功");
                        // The screen is left only on success. On failure, Comm2Observer's default
                        // onFail runs and the screen stays.
                        getView().onBackPressed();
                    }

                });
    }
    /**
     * Events are received but ignored.
     */
    @Override
    public void onReceiverEvent(EventCenter center) {

    }
}
