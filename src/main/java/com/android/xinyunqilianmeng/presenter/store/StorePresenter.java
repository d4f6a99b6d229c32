/*
 * Backs the store screens: each public method builds a parameter map, adds the token and member id
 * through UserInfoUtils, calls one ApiService endpoint and passes the Observable to RetrofitClient
 * with a model class, so the ResultListener gets a result it can cast to that type. On success the
 * code checks the runtime type of the attached view and calls the matching method on it, which
 * lets one presenter serve an activity and several fragments. A view that matches no branch gets
 * nothing back. The favorite calls also change the flag on the DataBean they were given, and error
 * callbacks do nothing but dismiss the progress dialog.
 */
package com.android.xinyunqilianmeng.presenter.store;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.store.StoreClassBean;
import com.android.xinyunqilianmeng.entity.store.StoreDetailBean;
import com.android.xinyunqilianmeng.entity.store.StorePageBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.store.StoreView;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreDetailActivity;
import com.android.xinyunqilianmeng.view.fragment.store.StoreGoodFramgent;
import com.android.xinyunqilianmeng.view.fragment.store.StoreNewGoodFramgent;
import com.android.xinyunqilianmeng.view.fragment.store.StoreTabActivityGoodsFragment;
import com.android.xinyunqilianmeng.view.fragment.store.StoreTabAllGoodsFragment;
import com.android.xinyunqilianmeng.view.fragment.store.StoreTabHomeFragment;
import com.android.xinyunqilianmeng.view.fragment.store.StoreTabNewGoodsFragment;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.MyApplication;
import com.base.library.net.RetrofitClient;
import com.base.library.util.EmptyUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class StorePresenter extends BasePresenter<StoreView> {
    /**
     * Requests one page of a store's goods, filtered by category (select1 goes out as gcId), price
     * range and type, and sends the StorePageBean to whichever store view is attached.
     */
    public void getStoreDetail(String storeId, int startPrice, int endPrice, String select1, int pageIndex,
                               String type) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("storeId", storeId);
        map.put("startPrice", startPrice);
        map.put("page", pageIndex);
        map.put("gcId", select1);
        // endPrice 0 is sent as an empty string and any other value as its decimal text, so 0
        // becomes "" and 500 becomes "500"; startPrice is sent as it is, so a start of 0 stays 0.
        map.put("endPrice", endPrice == 0 ? "" : endPrice + "");

        // Token and member id are added after the query fields, so they go out with this request
        // in the same map.
        UserInfoUtils.putTokenAndMemberId(map);

        Observable<ResponseBody> observable = apiService.getStorePage(map);
        // Setting StorePageBean as the model is what makes the cast in success valid; changing the
        // model without changing the cast breaks it.
        RetrofitClient.client().setRetrofit(retrofit).setModel(StorePageBean.class).structureObservable(observable).executor(this,
                new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol result) {
                        dismissProgressDialog();
                        StorePageBean storePageBean = (StorePageBean) result;
                        // The first branch that matches wins, and each view type has its own
                        // callback name (getStorePageSuccess or getGoodSuccess).
                        if(getView() instanceof StoreActivity) {
                            ((StoreActivity) getView()).getStorePageSuccess(storePageBean);
                        }else if(getView() instanceof StoreTabHomeFragment){
                            ((StoreTabHomeFragment) getView()).getStorePageSuccess(storePageBean);
                        }else if(getView() instanceof StoreGoodFramgent){
                            ((StoreGoodFramgent) getView()).getGoodSuccess(storePageBean);
                        }else if(getView() instanceof StoreNewGoodFramgent){
                            ((StoreNewGoodFramgent) getView()).getGoodSuccess(storePageBean);
                        }
                    }

                    @Override
                    public void error(GsonBaseProtocol result, String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 取消收藏
     * @param goodDetailBean
     */
    public void quxiaoshoucan(StorePageBean.DataBean goodDetailBean) {
        // The dialog shown here is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> dianzan = new HashMap<>();
        // The store id of the bean is the favorite id, and favType "store" marks it as a store
        // favorite, not a goods one.
        dianzan.put("favId", goodDetailBean.getStoreId());
        dianzan.put("favType", "store");
        UserInfoUtils.putTokenAndMemberId(dianzan);
        Observable<ResponseBody> observable = apiService.quxiaoshoucan(dianzan);

        RetrofitClient.client().setRetrofit(retrofit).setModel(GsonBaseProtocol.class).structureObservable(observable).executor(this,
                new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol result) {
                        dismissProgressDialog();
                        // The local flag is cleared only after the server confirms, so the bean
                        // follows the server state; on failure it keeps its old value.
                        goodDetailBean.setFavoriteFlag(0);
                        ToastUtils.showLongToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.quxiaoshoucangchenggong));
                        if (getView() instanceof StoreActivity) {
                            ((StoreActivity) getView()).dianzanSuccess();
                        }
                    }

                    @Override
                    public void error(GsonBaseProtocol result, String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 收藏
     * @param goodDetailBean
     */
    public void shuocan(StorePageBean.DataBean goodDetailBean) {
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> shouchang = new HashMap<>();
        shouchang.put("favId", goodDetailBean.getStoreId());
        shouchang.put("favType", "store");
        UserInfoUtils.putTokenAndMemberId(shouchang);
        // Same parameters as the removal, sent to the add endpoint instead.
        Observable<ResponseBody> dianzazn = apiService.dianzazn(shouchang);

        RetrofitClient.client().setRetrofit(retrofit).setModel(GsonBaseProtocol.class).structureObservable(dianzazn).executor(this,
                new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol result) {
                        dismissProgressDialog();
                        // Set to 1 only on success, the reverse of the 0 written when the favorite
                        // is removed.
                        goodDetailBean.setFavoriteFlag(1);
                        ToastUtils.showLongToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.shoucanchenggong));
                        if (getView() instanceof StoreActivity) {
                            ((StoreActivity) getView()).dianzanSuccess();
                        }
                    }

                    @Override
                    public void error(GsonBaseProtocol result, String msg) {
                        dismissProgressDialog();
                    }
                });
    }
    /**
     * Fetches the store's goods categories and returns them to whichever of the three tab
     * fragments is attached.
     */
    public void getStoreClass(String storeId) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        UserInfoUtils.putTokenAndMemberId(map);

        Observable<ResponseBody> observable = apiService.getStoreClass(map);
        // StoreClassBean is the model, so the result can be cast to it in success.
        RetrofitClient.client().setRetrofit(retrofit).setModel(StoreClassBean.class).structureObservable(observable).executor(this,new ResultListener() {
            @Override
            public void success(GsonBaseProtocol result) {
                dismissProgressDialog();
                StoreClassBean gcbean = (StoreClassBean) result;
                if (getView() instanceof StoreTabAllGoodsFragment) {
                    ((StoreTabAllGoodsFragment) getView()).getClassSuccess(gcbean);
                } else if (getView() instanceof StoreTabNewGoodsFragment) {
                    ((StoreTabNewGoodsFragment) getView()).getClassSuccess(gcbean);
                } else if(getView() instanceof StoreTabActivityGoodsFragment){
                    ((StoreTabActivityGoodsFragment) getView()).getClassSuccess(gcbean);
                }
            }

            @Override
            public void error(GsonBaseProtocol result, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches the store's details; a StoreDetailActivity receives them, while StoreTabHomeFragment
     * uses them only to open the dialer with the store phone.
     */
    public void getStoreDetailInfo(String storeId) {
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        UserInfoUtils.putTokenAndMemberId(map);

        Observable<ResponseBody> observable = apiService.getStoreDetailInfo(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(StoreDetailBean.class).structureObservable(observable).executor(this,new ResultListener() {
            @Override
            public void success(GsonBaseProtocol result) {
                // No dialog dismissal happens on this success path; only the error callback
                // dismisses it.
                StoreDetailBean storeDetailBean = (StoreDetailBean) result;
                if (getView() instanceof StoreDetailActivity) {
                    ((StoreDetailActivity) getView()).getSuccess(storeDetailBean);
                } else if(getView() instanceof StoreTabHomeFragment){
                        StoreTabHomeFragment fragment = ((StoreTabHomeFragment) getView());
                        // Only a non-empty phone opens the dialer; for a phone "123" the URI is
                        // "tel:123". ACTION_DIAL fills in the number without placing the call.
                        if (EmptyUtils.isNotEmpty(storeDetailBean.getData().getStorePhone())) {
                            Context context = fragment.getContext();
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + storeDetailBean.getData().getStorePhone()));
                            // The new-task flag starts the dialer in its own task, apart from the
                            // fragment's activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            // An empty or missing phone shows a toast instead of opening the
                            // dialer.
                            ToastUtils.showLongToast(fragment.getActivity(), MyApplication.getContext().getString(R.string.dianpuzanmeiyouyu));
                        }
                }
            }

            @Override
            public void error(GsonBaseProtocol result, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * This presenter takes no action on events.
     */
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

}
