/*
 * Loads the current user's spike orders one page at a time. The view is told to show the orders,
 * the empty state, the end of the list or an error.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.user.SpikeBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.user.SpikeListActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

import java.util.HashMap;

public class SpikeListPresenter extends BasePresenter<SpikeListActivity> {
    /**
     * page is sent as given, with buyerId set to the user id, plus the token and member id from
     * putTokenAndMemberId.
     */
    public void getMySpikeDetail(int page){
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("buyerId", UserInfoUtils.getUserInfo().getUserId());
        UserInfoUtils.putTokenAndMemberId(paramsMap);
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getMySpikeDetail(paramsMap)
                .compose(this.ioToMain())
                .subscribe(new Comm2Observer<CommResp<SpikeBean>>() {
                    @Override
                    public void onSuccessed(CommResp<SpikeBean> bean) {
                        // A page counts as having data only when its order list is non-null and
                        // non-empty.
                        if (bean.data != null&&bean.data.order!=null&&bean.data.order.size()>0) {
                            getView().pageRestore();
                            getView().updateUi(bean.data);
                        } else {
                            // An empty first page shows the empty state with a retry for page 1.
                            // An empty later page, such as page 3, calls pageRestore(true)
                            // instead.
                            if(page==1){
                                getView().showPageEmpty(v->getMySpikeDetail(page));
                            }else {
                                getView().pageRestore(true);
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        // A failure on any page shows the error state, and its retry requests that
                        // same page.
                        getView().showPageError(v->getMySpikeDetail(page));
                    }
                });

    }
    @Override
    public void onReceiverEvent(EventCenter center) {

    }
}
