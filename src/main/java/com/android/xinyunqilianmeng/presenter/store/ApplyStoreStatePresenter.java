/*
 * Sends a file request with an empty parameter map and passes the string the server returns to
 * ApplyStoreStateActivity.addContractSuccess.
 */
package com.android.xinyunqilianmeng.presenter.store;

import com.android.xinyunqilianmeng.ApiStoreService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.store.ApplyStoreStateActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

import java.util.HashMap;

public class ApplyStoreStatePresenter extends BasePresenter<ApplyStoreStateActivity> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    public void uplodeFile() {
        // No parameters are added, so the map reaches uplodeFile empty.
        HashMap<String, Object> hashMap = new HashMap<>();
        showProgressDialog("");
        createService2(ApiStoreService.class).uplodeFile(hashMap).compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<String>>() {
                    @Override
                    public void onSuccessed(CommResp<String> data) {
                        getView().addContractSuccess(data.data);
                    }
                });

    }
}
