/*
 * Loads the sign-in page state for the stored user and submits a sign-in. A successful sign()
 * reloads the page through getSignPage and posts event 100 on the EventBus, the code
 * PersonalPresenter posts after a profile change. Both requests carry the token and the user id
 * under the slMemberid and userId keys.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.SignBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.user.SignInActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class SignInPresenter extends BasePresenter<SignInActivity> {
    /**
     * Non-null data restores the page before updateUI draws it. Null data shows the empty state,
     * and a failure shows the error state. Both of those retry by calling getSignPage again.
     */
    public void getSignPage() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", UserInfoUtils.getToken());
        paramsMap.put("slMemberid", UserInfoUtils.getUserInfo().getUserId());
        paramsMap.put("userId", UserInfoUtils.getUserInfo().getUserId());
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getSignPage(paramsMap)
                .compose(this.ioToMain())
                .subscribe(new Comm2Observer<CommResp<SignBean>>() {
                    @Override
                    public void onSuccessed(CommResp<SignBean> bean) {
                        if (bean.data != null) {
                            getView().pageRestore();
                            getView().updateUI(bean.data);
                        } else {
                            getView().showPageEmpty(v -> getSignPage());
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        getView().showPageError(v -> getSignPage());
                    }

                });
    }

    /**
     * Shows a progress dialog that is dismissed on both outcomes. The follow-up getSignPage shows
     * no dialog of its own.
     */
    public void sign() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", UserInfoUtils.getToken());
        paramsMap.put("slMemberid", UserInfoUtils.getUserInfo().getUserId());
        paramsMap.put("userId", UserInfoUtils.getUserInfo().getUserId());
        ApiService apiService = retrofit.create(ApiService.class);
        showProgressDialog("");
        apiService.sign(paramsMap)
                .compose(this.ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp commResp) {
                        dismissProgressDialog();
                        // The page is fetched again instead of being updated locally, so the view
                        // reflects what the server recorded for this sign-in.
                        getSignPage();
                        EventBus.getDefault().post(new EventCenter(100));
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        super.onFail(code, msg);
                        dismissProgressDialog();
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
