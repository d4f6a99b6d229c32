/*
 * Loads one page of the user's crowdfunding (group buy) list for a MyCrowdfundingView. The request
 * sends only the page number plus the auth fields. On success, the page state is restored and the
 * CrowdfundingBean is passed on unchanged. On error, an error page is shown whose click switches
 * to the loading page and calls this method again with the same page.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import android.view.View;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.bean.CrowdfundingBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.MyCrowdfundingView;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Description:<MyCrowdfundingPresenter><br>
 * Usage:<我的众筹的逻辑与网络请求><br>
 */
public class MyCrowdfundingPresenter extends BasePresenter<MyCrowdfundingView> {

    public void getMyGroupBuyList(final int page){

        HashMap<String,Object> comprehensive_Params=new HashMap<>();

        comprehensive_Params.put("page", page);




        UserInfoUtils.putTokenAndMemberId(comprehensive_Params);

        Observable <ResponseBody>  comprehensive_ob= retrofit.create(ApiService.class).getMyGroupBuyList(comprehensive_Params);

        RetrofitClient.client()
                .setRetrofit(retrofit)
                .setModel(CrowdfundingBean.class)
                .structureObservable(comprehensive_ob).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {

                // Page state is restored before the data is handed over, so the view leaves any
                // loading or error page first.
                getView().pageRestore();


               CrowdfundingBean bean = (CrowdfundingBean) data;
                getView().getCrowdfundingSuccess(bean);



            }

            @Override
            public void error(GsonBaseProtocol data, String msg) {

                getView().showPageError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the loading page before retrying, because the request itself never
                        // shows one.
                        getView().showPageLoading();

                        getMyGroupBuyList(page);
                    }
                });

            }
        });
    }
    /**
     * This presenter ignores every EventCenter event.
     */
    @Override
    public void onReceiverEvent(EventCenter center) {

    }
}
