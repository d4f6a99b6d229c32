/*
 * Drives the after-sale detail screen behind TuikuangDetailView. It loads the after-sale record
 * and a TuikuangBean, cancels the request, dials the store and opens UpdateTuikuangActivity. Each
 * network method adds token and member id to its map and sends it through RetrofitClient, with a
 * model class that decides how the response is parsed. getShouhouDetail feeds getSuccess, and the
 * ShouhouXinfo it delivers is what getDetail later takes to choose the edit mode.
 * getStoreDetailInfo and getDetail cast the view, so it must be an Activity subclass for both, and
 * a TuikuangDetailActivity for the first.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.home_good.TuikuangBean;
import com.android.xinyunqilianmeng.entity.store.StoreDetailBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.view.activity.goods.ShouhouXinfo;
import com.android.xinyunqilianmeng.view.activity.goods.TuikuangDetailActivity;
import com.android.xinyunqilianmeng.view.activity.goods.TuikuangDetailView;
import com.android.xinyunqilianmeng.view.activity.goods.UpdateTuikuangActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.MyApplication;
import com.base.library.net.RetrofitClient;
import com.base.library.util.CacheActivity;
import com.base.library.util.EmptyUtils;
import com.base.library.util.ToastUtil;
import com.base.library.util.router.Router;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class TuikuangDetailPresenter extends BasePresenter<TuikuangDetailView> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * The ids are final so the retry listener in the error callback can send the same order,
     * record and goods ids again.
     */
    public void getShouhouDetail(final String order_id, final String rec_id, final String good_id){
        showProgressDialog("");
        ApiService expressService = retrofit.create(ApiService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId",good_id);
        params.put("orderId", order_id);
        params.put("recId",rec_id);
        UserInfoUtils.putTokenAndMemberId(params);

        Observable<ResponseBody> upObservable  = expressService.getShouhouDetail(params);
        RetrofitClient.client().setRetrofit(retrofit).
                setModel(ShouhouXinfo.class).structureObservable(upObservable)
                .executor(this, new ResultListener() {
            @Override
            public void error(GsonBaseProtocol gsonBaseProtocol, String s) {
                // On failure the view shows an error page whose click handler repeats this whole
                // method, including showing the progress dialog again.
                getView().showPageError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getShouhouDetail(order_id,rec_id,good_id);
                    }
                });
                dismissProgressDialog();
            }

            @Override
            public void success(GsonBaseProtocol baseProtocol) {
                // pageRestore clears any earlier error page before the parsed ShouhouXinfo goes to
                // getSuccess.
                getView().pageRestore();
                     ShouhouXinfo data = (ShouhouXinfo) baseProtocol;
                        dismissProgressDialog();
                     getView().getSuccess(data);

            }
        });
    }
    /**
     * Loads a TuikuangBean for the order id alone. Errors only dismiss the dialog and leave the
     * view as it was.
     */
    public void getDataById(final String  orderId){
        showProgressDialog("");;
        ApiService expressService = retrofit.create(ApiService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        UserInfoUtils.putTokenAndMemberId(params);

        Observable<ResponseBody> upObservable  = expressService.getDataById(params);
        RetrofitClient.client().setRetrofit(retrofit).
                setModel(TuikuangBean.class).structureObservable(upObservable)
                .executor(this, new ResultListener() {
            @Override
            public void error(GsonBaseProtocol gsonBaseProtocol, String s) {
                dismissProgressDialog();

            }

            @Override
            public void success(GsonBaseProtocol baseProtocol) {
                dismissProgressDialog();
                TuikuangBean data = (TuikuangBean) baseProtocol;
                getView().getDataById(data);

            }
        });
    }
    /**
     * Sends the same three ids as getShouhouDetail, but to the cancel endpoint, and parses the
     * reply as a plain GsonBaseProtocol.
     */
    public void cancel(String  orderId,String  recId,String  goodsId){
        showProgressDialog("");;
        ApiService expressService = retrofit.create(ApiService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId",goodsId);
        params.put("orderId", orderId);
        params.put("recId",recId);
        UserInfoUtils.putTokenAndMemberId(params);

        Observable<ResponseBody> upObservable  = expressService.cancel(params);
        RetrofitClient.client().setRetrofit(retrofit).
                setModel(GsonBaseProtocol.class).structureObservable(upObservable)
                .executor(this, new ResultListener() {
            @Override
            public void error(GsonBaseProtocol gsonBaseProtocol, String s) {
                dismissProgressDialog();

            }

            @Override
            public void success(GsonBaseProtocol baseProtocol) {
                dismissProgressDialog();
                // The toast shows the message from the server's response. Then an EventCenter with
                // code 11 goes to the default EventBus before TuikuangDetailActivity is finished,
                // so subscribers hear of the cancel as this screen closes.
                ToastUtil.showToast(baseProtocol.getMsg());
                EventBus.getDefault().post(new EventCenter<>(11));
                CacheActivity.finishSingleActivityByClass(TuikuangDetailActivity.class);

            }
        });
    }

    /**
     * Fetches the store's details only to read its phone number and start a dial intent from the
     * view.
     */
    public void getStoreDetailInfo(final String storeId) {
        ApiService mainService = retrofit.create(ApiService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        UserInfoUtils.putTokenAndMemberId(params);

        Observable<ResponseBody> upObservable = mainService.getStoreDetailInfo(params);

        RetrofitClient.client().setRetrofit(retrofit).
                setModel(StoreDetailBean.class).structureObservable(upObservable)
                .executor(this, new ResultListener() {
            @Override
            public void error(GsonBaseProtocol protocol, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void success(GsonBaseProtocol baseProtocol) {
                StoreDetailBean storeDetailBean = (StoreDetailBean) baseProtocol;
                // The view must be a TuikuangDetailActivity; any other TuikuangDetailView makes
                // this cast throw ClassCastException.
                TuikuangDetailActivity view = (TuikuangDetailActivity) getView();
                // A non-empty phone opens the dialer prefilled with a tel: URI. ACTION_DIAL only
                // shows the number and does not place the call.
                if (EmptyUtils.isNotEmpty(storeDetailBean.getData().getStorePhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + storeDetailBean.getData().getStorePhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.startActivity(intent);
                } else {
                    // With no phone on record, a long toast with the dianpuzanmeiyouyu string is
                    // shown instead.
                    ToastUtils.showLongToast(view.getActivity(), MyApplication.getContext().getString(R.string.dianpuzanmeiyouyu));
                }



            }

        });
    }

    /**
     * Sets rec_id and order_id on the ShouhouXinfo before it is serialized under "info", so
     * UpdateTuikuangActivity receives them with the record.
     */
    public void getDetail(String order_id, String rec_id, ShouhouXinfo data) {
        data.getData().setRec_id(rec_id);
        data.getData().setOrderId(order_id);
        // Refund status is checked before order state. Status 1, 2 and 3 map to type "0", "1" and
        // "2". Otherwise order state 20 or 30 gives "0", and anything else gives "2". For example,
        // refund status 2 with order state 20 yields "1", because the refund branch matches first.
        if (data.getData().getOrderGoodsRefundStatus() == 1) {
            // getView() is cast to Activity for Router, so a view that is not an Activity throws
            // here.
            Router.newIntent((Activity)getView()).to(UpdateTuikuangActivity.class).putSerializable("info", data).putString("type","0").launch();
        } else if (data.getData().getOrderGoodsRefundStatus() == 2) {
            Router.newIntent((Activity)getView()).to(UpdateTuikuangActivity.class).putSerializable("info", data).putString("type","1").launch();
        } else if (data.getData().getOrderGoodsRefundStatus() == 3) {
            Router.newIntent((Activity)getView()).to(UpdateTuikuangActivity.class).putSerializable("info", data).putString("type","2").launch();
        }else if (data.getData().getOrderState() == 20) {
            Router.newIntent((Activity)getView()).to(UpdateTuikuangActivity.class).putSerializable("info", data).putString("type","0").launch();
        }else if (data.getData().getOrderState() == 30) {
            Router.newIntent((Activity)getView()).to(UpdateTuikuangActivity.class).putSerializable("info", data).putString("type","0").launch();
        }else {
            Router.newIntent((Activity)getView()).to(UpdateTuikuangActivity.class).putSerializable("info", data).putString("type","2").launch();
        }
    }
}
