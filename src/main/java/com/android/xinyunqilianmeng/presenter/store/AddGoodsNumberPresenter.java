/*
 * Registers a code for the current user and then creates a store, as two chained requests.
 * agentCode sends the code first and calls addStore with the store name it was given only when
 * that request succeeds. addStore reads the member id and name from UserInfoUtils and, on success,
 * tells the activity through addContractSuccess.
 */
package com.android.xinyunqilianmeng.presenter.store;

import com.android.xinyunqilianmeng.ApiStoreService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.store.AddGoodsNumberActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.util.CommonUtil;

import java.util.HashMap;

public class AddGoodsNumberPresenter extends BasePresenter<AddGoodsNumberActivity> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    public void agentCode(String mgCode, String storeName) {
        // Returns before any dialog or request when CommonUtil reports a rapid repeat tap, so a
        // double tap does not register the code twice.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        showProgressDialog("");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("acCode", mgCode);
        // The description is always sent as an empty string; only the code varies.
        hashMap.put("acDescription", "");
        createService2(ApiStoreService.class).addAgentCode(hashMap).compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp data) {
                        // The store is created only after the code request succeeds, using the
                        // storeName captured from the outer call.
                        addStore(storeName);
                    }
                });
    }

    public void addStore(String storeName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("storeName", storeName);
        hashMap.put("memberId",UserInfoUtils.getUserInfo().getUserId());
        hashMap.put("memberName",UserInfoUtils.getUserInfo().getMemberName());
        showProgressDialog("");
        createService2(ApiStoreService.class).addStore(hashMap).compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp data) {
                        getView().addContractSuccess();
                    }
                });
    }
}
