/*
 * Backs the order list screen: it fetches one page of orders filtered by state and lets the user
 * cancel an order or confirm its receipt. Each action builds a parameter HashMap with the current
 * user's id and token, sends it through ApiService, and handles the parsed reply in a
 * ResultListener. List results go to the view's setMemberFee, and a cancel calls
 * cancelOrderSuccess. A confirmed receipt posts an EventCenter with code 10 on the default
 * EventBus instead of calling the view.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.LoginBean;
import com.android.xinyunqilianmeng.entity.home_good.OrderListBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.OrderView;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * 订单
 */
public class OrderPresenter extends BasePresenter<OrderView> {

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * Requests the given page of orders; an orderState of 0 is sent as an empty string and any
     * other value as the number itself. buyerId and userId carry the same user id.
     */
    public void orderList(int page, int orderState) {
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        if (orderState == 0) {
            map.put("orderState", "");
        } else {
            map.put("orderState", orderState);
        }
        map.put("page", page);
        map.put("buyerId", UserInfoUtils.getUserInfo().getUserId());
        map.put("token", UserInfoUtils.getToken());
        map.put("userId", UserInfoUtils.getUserInfo().getUserId());
        Observable<ResponseBody> observable = service.orderList(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(OrderListBean.class).structureObservable
                (observable).executor(this,
                new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol protocol) {
                        // The request may finish after the view has detached, so both callbacks
                        // return early when getView() is null; on error the view receives null
                        // rather than a list.
                        if (getView() == null) return;
                        final OrderListBean entity = (OrderListBean) protocol;
                        getView().setMemberFee(entity);
                    }

                    @Override
                    public void error(GsonBaseProtocol protocol, String error) {
                        if (getView() == null) return;
                        getView().setMemberFee(null);
                    }
                });
    }

    /**
     * 取消订单
     *
     * @param orderId
     */
    public void cancelOrder(int orderId) {
        showProgressDialog("");
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        // orderId is an int here, unlike the String taken by receipt and by the detail presenter's
        // cancel, but it is sent under the same key.
        map.put("orderId", orderId);
        LoginBean.DataBean data = UserInfoUtils.getUserInfo();
        map.put("buyerId", data.getUserId());
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = service.cancelOrder(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(GsonBaseProtocol.class).structureObservable
                (observable).executor(this,
                new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol protocol) {
                        dismissProgressDialog();
                        // Only the view is notified here; this method posts no EventBus event.
                        getView().cancelOrderSuccess();
                    }

                    @Override
                    public void error(GsonBaseProtocol protocol, String error) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 确认收货
     *
     * @param orderId
     */
    public void receipt(String orderId) {
        showProgressDialog("");
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        LoginBean.DataBean data = UserInfoUtils.getUserInfo();
        map.put("buyerId", data.getUserId());
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = service.receipt(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(GsonBaseProtocol.class).structureObservable
                (observable).executor(this,
                new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol protocol) {
                        dismissProgressDialog();
                        // Success does not touch the view directly; it only posts the code 10
                        // event, the same one the detail screen's cancel posts.
                        EventBus.getDefault().post(new EventCenter<>(10));
                    }

                    @Override
                    public void error(GsonBaseProtocol protocol, String error) {
                        dismissProgressDialog();
                    }
                });
    }

    public void searchOrder(int page, String name) {

    }
}
