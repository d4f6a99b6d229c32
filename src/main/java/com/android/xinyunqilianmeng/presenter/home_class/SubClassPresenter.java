/*
 * Requests one page of subcategories under a parent category and passes the parsed SubClassBean to
 * the attached SubClassView. The query map carries the parent id and page number. The response
 * goes through RetrofitClient with SubClassBean as the model. Both callbacks close the progress
 * dialog, but only success reaches the view.
 */
package com.android.xinyunqilianmeng.presenter.home_class;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.SubClassBean;
import com.android.xinyunqilianmeng.inter.home_class.SubClassView;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class SubClassPresenter extends BasePresenter<SubClassView> {
    @Override
    public void onReceiverEvent(EventCenter center) {

    }

    public void getSubclassPage(String gcParentId, int page) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("gcParentId", gcParentId);
        map.put("page", page);
        Observable<ResponseBody> observable = apiService.getSubclassPage(map);


        // The cast in success relies on setModel(SubClassBean.class); changing one without the
        // other makes the cast fail with ClassCastException.
        RetrofitClient.client().setRetrofit(retrofit).setModel(SubClassBean.class).structureObservable(observable).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol result) {
                SubClassPresenter.this.dismissProgressDialog();
                SubClassBean restBean = (SubClassBean) result;
                getView().getSubClassSuccess(restBean);


            }

            @Override
            public void error(GsonBaseProtocol result, String errorMsg) {
                SubClassPresenter.this.dismissProgressDialog();

            }
        });


    }
}
