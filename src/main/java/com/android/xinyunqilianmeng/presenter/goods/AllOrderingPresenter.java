/*
 * Loads one page of the current buyer's orders, filtered by a fixed order state, and passes the
 * parsed ShouhouBean to an AllOrderingView through setMemberFee. The request map combines the
 * page, the filter, the buyer id from the stored user info and the fields UserInfoUtils adds.
 * RetrofitClient parses the response and calls back on success or on error.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.home_good.ShouhouBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.AllOrderingView;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class AllOrderingPresenter  extends BasePresenter<AllOrderingView>{
    @Override
    public void onReceiverEvent(EventCenter event) {

    }

    public void getListInfo(int page){
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String,Object> map = new HashMap<>();
        map.put("page",page);

        // The order-state filter is always 50 here; callers cannot ask for another state.
        map.put("orderState",50);
        map.put("buyerId",UserInfoUtils.getUserInfo().getUserId());
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> objectObservable = apiService.getListInfo(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(ShouhouBean.class)
                .structureObservable(objectObservable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        ShouhouBean protocol = (ShouhouBean) baseProtocol;
                        getView().setMemberFee(protocol);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String msg) {
                        // Failure also goes through setMemberFee, with null, so the view's
                        // setMemberFee must accept a null bean.
                        getView().setMemberFee(null);

                    }
                });
    }

}
