/*
 * Loads a list of KuaidiBean records and submits an exchange-goods request for the view behind
 * SubmitNumberView. getDataById builds its service with createService2 and hands the list to the
 * view through a Comm2Observer. submit goes through RetrofitClient with a ResultListener instead.
 * When submit succeeds, it closes SubmitNumberActivity and broadcasts an event on the default
 * EventBus.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.ApiStoreService;
import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.home_good.KuaidiBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.SubmitNumberView;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.goods.SubmitNumberActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.MyApplication;
import com.base.library.net.RetrofitClient;
import com.base.library.util.CacheActivity;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class SubmitNumberPresenter extends BasePresenter<SubmitNumberView> {

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
    /**
     * Sends the request with an empty parameter map. On success the view receives
     * listCommResp.data before the progress dialog is dismissed. On failure the base observer's
     * onFail runs first, then the dialog is dismissed.
     */
    public void getDataById(){
        showProgressDialog("");
        HashMap<String, Object> params = new HashMap<>();
        showProgressDialog("");
        ApiStoreService expressService =createService2(ApiStoreService.class);
        Observable<CommResp<List<KuaidiBean>>> stroeResultObservable =expressService.getDataById(params);
        stroeResultObservable.compose(ioToMain()).subscribe(new Comm2Observer<CommResp<List<KuaidiBean>>>() {
            @Override
            public void onSuccessed(CommResp<List<KuaidiBean>> listCommResp) {
                // listCommResp.data goes to the view unchecked, so the view's success method gets
                // whatever was parsed into that field.
                getView().success(listCommResp.data);
                dismissProgressDialog();
            }

            @Override
            public void onFail(String code, String msg) {
                super.onFail(code, msg);
                dismissProgressDialog();
            }

        });


    }
    public void submit(int expressId,String invoiceNo,String orderId) {
      // Uses the inherited retrofit instance with ApiService, not createService2 with
      // ApiStoreService as getDataById does.
      ApiService expressService = retrofit.create(ApiService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("expressId",expressId);
        params.put("invoiceNo", invoiceNo);
        // Token and member id are added only after the three order fields, so the request carries
        // the user's identity along with the exchange data.
        UserInfoUtils.putTokenAndMemberId(params);
        Observable<ResponseBody> upObservable = expressService.exchangeGoods(params);
        RetrofitClient.client().setRetrofit(retrofit).
                setModel(GsonBaseProtocol.class).structureObservable(upObservable)
                .executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol baseProtocol) {
                // On success the steps run in order: a long toast with the tijiaochenggong string,
                // then CacheActivity finishes SubmitNumberActivity, then an EventCenter with code
                // 12 goes to the default EventBus so subscribers can react, and last the dialog is
                // dismissed.
                ToastUtils.showLongToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.tijiaochenggong));
                CacheActivity.finishSingleActivityByClass(SubmitNumberActivity.class);
                EventBus.getDefault().post(new EventCenter<>(12));
                dismissProgressDialog();
            }

            @Override
            public void error(GsonBaseProtocol protocol, String msg) {
                // The error path only dismisses the dialog and shows no message here.
                dismissProgressDialog();
            }
        });

    }
}
