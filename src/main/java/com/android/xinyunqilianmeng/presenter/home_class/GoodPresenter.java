/*
 * Fetches one page of goods for a category and hands the parsed result to the attached GoodView.
 * product puts the category id and page number into a query map. RetrofitClient then parses the
 * response into GoodBean. On success the progress dialog is dismissed before the view check, so
 * the dialog closes even when the view has already detached. On error only the dialog is
 * dismissed, and the view hears nothing.
 */
package com.android.xinyunqilianmeng.presenter.home_class;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.home_class.GoodBean;
import com.android.xinyunqilianmeng.inter.home_class.GoodView;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class GoodPresenter extends BasePresenter<GoodView> {


    @Override
    public void onReceiverEvent(EventCenter center) {

    }

    public void product(String gcId,int page){
        ApiService apiService= retrofit.create(ApiService.class);
        HashMap<String,Object> map=new HashMap<>();
        map.put("gcId",gcId);
        map.put("page",page);
        Observable<ResponseBody> observable=apiService.getGood(map);
        // setModel(GoodBean.class) sets the type that success receives, so the cast below depends
        // on it and both must change together.
        RetrofitClient.client().setRetrofit(retrofit).setModel(GoodBean.class).structureObservable(observable).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol result) {
                dismissProgressDialog();
                GoodBean goodBean= (GoodBean) result;

                if (getView()==null){
                    return;
                }
                getView().getGoodSuccess(goodBean);
            }

            @Override
            public void error(GsonBaseProtocol result, String errorMsg) {
                dismissProgressDialog();

            }
        });
    }

}
