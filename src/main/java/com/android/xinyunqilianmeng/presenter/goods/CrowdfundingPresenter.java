/*
 * Loads one page of group-buy items and drives a CrowdfundingView's page states around the
 * request. getGroupBuy sends the page and UserInfoUtils' fields through ApiService.getGroupBuy,
 * and RetrofitClient parses the body as CrowdfundingBean. On success the view's page is restored
 * before the data arrives. On failure an error page is shown whose click handler retries the same
 * page.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import android.view.View;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.bean.CrowdfundingBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.CrowdfundingView;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class CrowdfundingPresenter extends BasePresenter<CrowdfundingView> {
    @Override
    public void onReceiverEvent(EventCenter event) {

    }

    public void getGroupBuy(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> objectObservable = retrofit.create(ApiService.class).getGroupBuy(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(CrowdfundingBean.class)
                .structureObservable(objectObservable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        // pageRestore runs before the bean is handed over, so the view switches
                        // its page state first and fills in data second.
                        getView().pageRestore();
                        CrowdfundingBean crowdfundingBean = (CrowdfundingBean) baseProtocol;
                        getView().getCrowdfundingSuccess(crowdfundingBean);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String msg) {
                        getView().showPageError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry shows the loading page and calls getGroupBuy again
                                // with the page number captured from the failed call, so a failure
                                // on page 3 retries page 3. Each failed retry installs a new error
                                // handler in the same way.
                                getView().showPageLoading();
                                getGroupBuy(page);
                            }
                        });
                    }
                });
    }
}
