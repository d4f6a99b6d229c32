/*
 * Looks up the store that belongs to the logged-in member and hands the result to
 * ApplyOpenStoreActivity.addContractSuccess. On success it passes the returned store; when the
 * server answers with code 2000 it passes null.
 */
package com.android.xinyunqilianmeng.presenter.store;

import com.android.xinyunqilianmeng.ApiStoreService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.store.StoreBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.store.ApplyOpenStoreActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

import java.util.HashMap;

public class ApplyOpenStorePresenter extends BasePresenter<ApplyOpenStoreActivity> {


    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    public void getStoreID(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("memberId", UserInfoUtils.getUserInfo().getUserId());
        showProgressDialog("");
        createService2(ApiStoreService.class).getDianpuInfo(hashMap).compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<StoreBean>>() {
                    @Override
                    public void onSuccessed(CommResp<StoreBean> data) {
                        getView().addContractSuccess(data.data);
                    }

                    // Overrides the observer's failure handling without calling super, so only
                    // code 2000 reaches the view, as a null store; any other failure code makes no
                    // call to the view from here.
                    @Override
                    public void onFail(String msg, String code) {
                        if ("2000".equals(code)){
                            getView().addContractSuccess(null);
                        }
                    }
                });
    }

}
