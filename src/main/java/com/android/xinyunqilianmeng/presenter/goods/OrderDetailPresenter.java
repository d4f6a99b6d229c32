/*
 * Drives the order-detail screen: each public method builds a HashMap of request parameters, calls
 * one ApiService endpoint through the inherited retrofit, and sends the parsed reply to the
 * attached OrderDetailView. Each call goes one of two ways. It either uses RetrofitClient's
 * executor with a ResultListener, which gets a GsonBaseProtocol of the class given to setModel, or
 * an ioToMain-composed Observable with a Comm2Observer. Calls that show a progress dialog dismiss
 * it in both their success and failure branches. A payment hands off to a payment SDK, while a
 * cancel finishes the detail activity and broadcasts an event.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.bean.GoodsCommentIDBean;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.LoginBean;
import com.android.xinyunqilianmeng.entity.home_good.OrderDetailBean;
import com.android.xinyunqilianmeng.entity.home_good.WinxinBean;
import com.android.xinyunqilianmeng.entity.home_good.WuliuBean;
import com.android.xinyunqilianmeng.helper.PlayHelp;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.OrderDetailView;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.fragment.goods.OrderDetailActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;
import com.base.library.util.CacheActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * Loads shipment tracking for one order; the view's wuliu callback receives the WuliuBean on
     * success and null on error, so the view must handle null.
     */
    public void getLogisticsInfo(String orderId) {
        showProgressDialog("");
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = service.getLogisticsInfo(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(WuliuBean.class).structureObservable(observable).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol protocol) {
                dismissProgressDialog();
                // The cast holds because setModel(WuliuBean.class) tells the executor which class
                // to parse the reply into.
                final WuliuBean entity = (WuliuBean) protocol;
                getView().wuliu(entity);
            }

            @Override
            public void error(GsonBaseProtocol protocol, String error) {
                dismissProgressDialog();
                getView().wuliu(null);
            }
        });
    }

    /**
     * Looks up the goods common id for a goods id and, on success, opens the goods detail screen
     * with it; on failure only the dialog closes and nothing is shown.
     */
    public void getGoodsCommonId(int goodsId) {
        showProgressDialog("");
        HashMap<String, Object> map = new HashMap<>();
        UserInfoUtils.putTokenAndMemberId(map);
        map.put("goodsId", goodsId);
        retrofit.create(ApiService.class).getGoodsCommonId(map).compose(ioToMain()).subscribe(new Comm2Observer<CommResp<GoodsCommentIDBean>>() {
            @Override
            public void onSuccessed(CommResp<GoodsCommentIDBean> goodsCommentIDBeanCommResp) {
                dismissProgressDialog();
                // getView() is cast to Activity, so the attached view must be an Activity or this
                // throws ClassCastException; the 30 is passed through to
                // GoodsDetailsActivity.getInstance unchanged.
                GoodsDetailsActivity.getInstance((Activity) getView(), goodsCommentIDBeanCommResp.data.getGoodsCommonid(), 30);
            }

            @Override
            public void onFail(String code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 订单详情
     *
     * @param id
     */
    public void orderInfo(final String id) {
        // No progress dialog is shown here; instead success calls pageRestore before delivering
        // the bean, and failure swaps in an error page.
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> observable = service.orderInfo(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(OrderDetailBean.class).structureObservable
                (observable).executor(this,
                new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol protocol) {
                        getView().pageRestore();
                        final OrderDetailBean entity = (OrderDetailBean) protocol;
                        getView().getSuccess(entity);
                    }

                    @Override
                    public void error(GsonBaseProtocol protocol, String error) {
                        // The retry listener captures id, which is why the parameter is final, and
                        // reissues orderInfo with it; each tap sends a fresh request, and a
                        // repeated failure shows the error page again.
                        getView().showPageError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                orderInfo(id);
                            }
                        });
                    }
                });
    }

    /**
     * @param password 密码
     * @param payToken 订单号
     * @param type     支付方式  1支付宝,2微信支付,3余额支付
     */
    public void zhifu(String password, String payToken, final String type) {
        // Requests payment parameters, with payToken sent as outTradeNoStr along with the chosen
        // type and the pay password; unlike most calls here it adds token and userId itself rather
        // than through putTokenAndMemberId.
        showProgressDialog("");
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("outTradeNoStr", payToken);
        map.put("type", type);
        // getUserInfo's result is dereferenced without a check, so a logged-in user must exist
        // before this is called.
        LoginBean.DataBean user = UserInfoUtils.getUserInfo();
        map.put("token", UserInfoUtils.getToken());
        map.put("userId", user.getUserId());
        map.put("memberPaypwd", password);
        Observable<ResponseBody> observable = service.doPay(map);
        RetrofitClient.client().setRetrofit(retrofit).setModel(WinxinBean.class).structureObservable
                (observable).executor(this,
                new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol protocol) {
                        dismissProgressDialog();
                        final WinxinBean entity = (WinxinBean) protocol;
                        // type is compared as a string, so only exactly "1", "2" or "3" trigger an
                        // action; any other value only closes the dialog. For "1" the aliPay
                        // payload goes to PlayHelp.payV2, with the view cast to Context.
                        if (type.equals("1")) {//支付宝
                            PlayHelp.getHelp().payV2((Context) getView(), entity.getData().getAliPay());
                        } else if (type.equals("2")) {//微信
                            // For "2" a WeChat API instance is created with the appid from the
                            // reply, and a PayReq is filled field by field from wxPay.
                            // packageValue is the fixed "Sign=WXPay" value the WeChat SDK uses for
                            // app payments. sendReq only launches WeChat; the payment outcome is
                            // not delivered back to this presenter.
                            IWXAPI msgApi = WXAPIFactory.createWXAPI((Context) getView(), (entity.getData().getWxPay().getAppid()));
                            PayReq request = new PayReq();
                            request.appId = entity.getData().getWxPay().getAppid();
                            request.partnerId = entity.getData().getWxPay().getPartnerid();
                            request.prepayId = entity.getData().getWxPay().getPrepayid();
                            request.nonceStr = entity.getData().getWxPay().getNoncestr();
                            request.timeStamp = entity.getData().getWxPay().getTimestamp();
                            request.packageValue = "Sign=WXPay";
                            request.sign = entity.getData().getWxPay().getSign();
                            msgApi.sendReq(request);
                            ToastUtils.showShortToast((Context) getView(), "正常起调支付...");
                        } else if (type.equals("3")) {//余额
                            // For "3" no SDK is involved; the view is told of success as soon as
                            // the request succeeds.
                            getView().zhifuSuccess();
                        }
                    }

                    @Override
                    public void error(GsonBaseProtocol protocol, String error) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 取消订单
     *
     * @param orderId
     */
    public void cancelOrder(String orderId) {
        // Cancels the order as its buyer, sending the current user's id as buyerId in addition to
        // the token fields.
        showProgressDialog("");
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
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
                        // On success the detail screen is finished through CacheActivity, and an
                        // EventCenter with code 10 is posted on the default EventBus for other
                        // subscribers; this presenter's own onReceiverEvent does nothing with
                        // events.
                        CacheActivity.finishSingleActivityByClass(OrderDetailActivity.class);
                        EventBus.getDefault().post(new EventCenter<>(10));
                    }

                    @Override
                    public void error(GsonBaseProtocol protocol, String error) {
                        dismissProgressDialog();
                    }
                });
    }
}
