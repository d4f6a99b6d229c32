/*
 * Fetches activity listings and store pages for a TuangouView and hands each result to the
 * matching view callback. The three getMiaosha overloads build the same activityId, activityType,
 * gcId1 and page map. Two of them call gettuangou and cast the payload to MiaoshaBean, while the
 * Activity2Bean overload calls getbangdang and casts to BangdangBean; all three end in
 * getTuangouSuccess. getStoreDetail sends a store-page request filtered by price and category,
 * then checks the view's concrete class with instanceof to pick the callback that receives the
 * StorePageBean. On failure it offers a retry that repeats the same call.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import android.view.View;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.entity.home_good.BangdangBean;
import com.android.xinyunqilianmeng.entity.home_good.MiaoshaBean;
import com.android.xinyunqilianmeng.entity.store.StorePageBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.TuangouView;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.goods.ZiyingActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.android.xinyunqilianmeng.view.fragment.store.StoreGoodFramgent;
import com.android.xinyunqilianmeng.view.fragment.store.StoreNewGoodFramgent;
import com.android.xinyunqilianmeng.view.fragment.store.StoreTabHomeFragment;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class TuangouPresenter extends BasePresenter<TuangouView> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
    /**
     * The phone argument is sent as activityId and code as activityType, and gcId1 is always an
     * empty string. Only onSuccessed is overridden, so failures fall to Comm2Observer's own
     * handling and the view is not told.
     */
    public void getMiaosha(String phone, String code, int page){
        ApiService mainService = retrofit.create(ApiService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", phone);
        params.put("activityType", code);
        params.put("gcId1", "");
        params.put("page", page);

        mainService.gettuangou(params).compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp commResp) {
                        // The cast assumes commResp.data was parsed as a MiaoshaBean; any other
                        // payload type throws ClassCastException here.
                        MiaoshaBean data = (MiaoshaBean) commResp.data;
                        getView().getTuangouSuccess(data);
                    }
                });

    }


    /**
     * 获取展示店铺
     */
    public  void getStoreDetail(final String id, final int startMoney, final int endMoney,
                                final String gcId, final int page, final String type) {
      // All six arguments are final because the retry listener inside the error callback captures
      // them.
      ApiService mainService = retrofit.create(ApiService.class);
        // The raw HashMap holds mixed value types. type, storeId, gcId and endPrice are strings,
        // while startPrice and page go in as ints.
        HashMap params = new HashMap();
        params.put("type", type);
        params.put("storeId", id);
        params.put("startPrice", startMoney);
        params.put("page", page);
        params.put("gcId", gcId);
        // An endMoney of 0 is sent as an empty string, and any other value is sent as text, e.g.
        // 500 becomes "500". startMoney is always sent as the int itself, so 0 stays 0.
        params.put("endPrice", endMoney == 0 ? "" : endMoney + "");

        UserInfoUtils.putTokenAndMemberId(params);
        Observable<ResponseBody> upObservable = mainService.getStorePage(params);
        RetrofitClient.client().setRetrofit(retrofit).
                setModel(StorePageBean.class).structureObservable(upObservable)
                .executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol baseProtocol) {
                // pageRestore runs before dispatch, so an earlier error page is cleared whichever
                // view class handles the data.
                dismissProgressDialog();
                getView().pageRestore();
                StorePageBean storeDetailBean = (StorePageBean) baseProtocol;
                // The first matching class wins. A view that is none of these five classes gets
                // only the dismiss and pageRestore, and receives no data.
                if (getView() instanceof StoreActivity) {
                    ((StoreActivity) getView()).getStorePageSuccess(storeDetailBean);
                } else if (getView() instanceof StoreTabHomeFragment) {
                    ((StoreTabHomeFragment) getView()).getStorePageSuccess(storeDetailBean);
                } else if (getView() instanceof StoreGoodFramgent) {
                    ((StoreGoodFramgent) getView()).getGoodSuccess(storeDetailBean);
                } else if (getView() instanceof StoreNewGoodFramgent) {
                    ((StoreNewGoodFramgent) getView()).getGoodSuccess(storeDetailBean);
                } else if (getView() instanceof ZiyingActivity) {
                    ((ZiyingActivity) getView()).getZiyingGoods(storeDetailBean);
                }
            }

            @Override
            public void error(GsonBaseProtocol protocol, String msg) {
                // Clicking the error page calls getStoreDetail again with the captured arguments,
                // so the same store, filters and page are requested.
                getView().showPageError(new View.OnClickListener() {
                    public void onClick(View v) {
                        getStoreDetail(id, startMoney, endMoney, gcId, page, type);
                    }
                });
                dismissProgressDialog();
            }


        });

    }

    /**
     * Sends the same request as the String overload, but activityId and activityType come from the
     * ActivityBean.
     */
    public void getMiaosha(HomePageBean.DataBean.ActivityBean bean, int page){
        ApiService mainService = retrofit.create(ApiService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", bean.getActivityId());
        params.put("activityType", bean.getActivityType());
        params.put("gcId1", "");
        params.put("page", page);

        mainService.gettuangou(params).compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp commResp) {
                        MiaoshaBean data = (MiaoshaBean) commResp.data;
                        getView().getTuangouSuccess(data);
                    }
                });

    }

    /**
     * Despite sharing the getMiaosha name, this overload calls getbangdang and expects a
     * BangdangBean payload, which it passes to the same getTuangouSuccess callback.
     */
    public void getMiaosha(HomePageBean.DataBean.Activity2Bean bean, int page){
        ApiService mainService = retrofit.create(ApiService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", bean.getActivityId());
        params.put("activityType", bean.getActivityType());
        params.put("gcId1", "");
        params.put("page", page);

        mainService.getbangdang(params).compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp commResp) {
                        BangdangBean data = (BangdangBean) commResp.data;
                        getView().getTuangouSuccess(data);
                    }
                });

    }
}
