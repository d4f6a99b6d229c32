/*
 * Fetches logistics information for one order and passes the parsed WuliuBean to a
 * ChakanWoliuView. getLogisticsInfo opens a progress dialog and sends the order id, plus the
 * fields UserInfoUtils adds, through ApiService.getLogisticsInfo. RetrofitClient parses the body,
 * and both callbacks close the dialog.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.home_good.WuliuBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.ChakanWoliuView;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class ChakanWoliuPresneter extends BasePresenter<ChakanWoliuView>{
    @Override
    public void onReceiverEvent(EventCenter event) {

    }
    public void getLogisticsInfo(String orderId){
        // The dialog is opened before the request, and both the success and the error callback
        // close it, so any result that reaches the listener removes it.
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> objectObservable = apiService.getLogisticsInfo(map);
        RetrofitClient.client().setRetrofit(retrofit)

                .setModel(WuliuBean.class)
                .structureObservable(objectObservable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        dismissProgressDialog();
                        WuliuBean protocol = (WuliuBean) baseProtocol;
                        getView().getSuccess(protocol);

                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String msg) {
                        // On failure only the dialog is closed; the view is not told, so it keeps
                        // whatever it showed before.
                        dismissProgressDialog();

                    }
                });
    }
}
