/*
 * Loads paged group-buy results for the pre-crowdfunding view, sending the page number with the
 * user's token fields and passing the parsed CrowdfundingBean to the view.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.bean.CrowdfundingBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.PreCrowdfundingView;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class PreCrowdfundingPresenter extends BasePresenter<PreCrowdfundingView> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * No progress dialog is shown, and the error callback is empty, so on failure the view is not
     * notified at all.
     */
    public void getGroupBuySuccess(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = retrofit.create(ApiService.class).getGroupBuySuccess(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(CrowdfundingBean.class).structureObservable
                (observable).executor(this,
                new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol protocol) {
                        // The cast holds because setModel(CrowdfundingBean.class) sets the reply
                        // type; getView() is used without a null check, so the view must still be
                        // attached when the reply arrives.
                        final CrowdfundingBean entity = (CrowdfundingBean) protocol;
                        getView().getCrowdfundingSuccess(entity);
                    }

                    @Override
                    public void error(GsonBaseProtocol protocol, String error) {
                    }
                });
    }
}
