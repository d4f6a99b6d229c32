/*
 * Creates orders from an OrderBean plus the logged-in user's token and id, pays for them, and
 * returns each result to the QuerenOrderView. A submit method (plain goods, promotion, group-buy,
 * points or cart) posts a form map through ApiService and passes the parsed order to the view's
 * tijiaoSuccess or jifenduihuan. A zhifu overload then sends the order's trade number(s) and a pay
 * type to doPay and starts Alipay through PlayHelp or a WeChat pay request. The one shared field,
 * mTijiaoBean, is written by createJifen and read when a type "3" payment succeeds, so points
 * payment expects createJifen to have succeeded first. Each request opens a progress dialog that
 * its callbacks close.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import android.content.Context;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.LoginBean;
import com.android.xinyunqilianmeng.entity.home_good.GouwucheTijiaoBean;
import com.android.xinyunqilianmeng.entity.home_good.OrderBean;
import com.android.xinyunqilianmeng.entity.home_good.TijiaoBean;
import com.android.xinyunqilianmeng.entity.home_good.TuijianGoodsBean;
import com.android.xinyunqilianmeng.entity.home_good.WinxinBean;
import com.android.xinyunqilianmeng.entity.user.PastageBean;
import com.android.xinyunqilianmeng.helper.PlayHelp;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.QuerenOrderView;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.goods.ZhifuSuccessActivity;
import com.android.xinyunqilianmeng.view.activity.user.ModifyPwdActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.android.xinyunqilianmeng.view.wight.dialog.DialogUtil;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.MyApplication;
import com.base.library.net.RetrofitClient;
import com.base.library.util.EmptyUtils;
import com.base.library.util.JsonUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Several methods cast getView() to Context or Activity, so the attached view must be an Activity.
 */
public class QuerenOrderPresenter extends BasePresenter<QuerenOrderView> {
    /**
     * Last points-order response. It is set only in createJifen's success callback and read by
     * zhifu for type "3", and stays null until then.
     */
    private TijiaoBean mTijiaoBean;
    /**
     * Submits a single-goods order through subMessage. On success the TijiaoBean goes to
     * tijiaoSuccess. On error the dialog closes and the view gets no call.
     */
    public void tijiaoOrder(OrderBean tijiaoBean) {

        showProgressDialog("");
        // retrofit is inherited from BasePresenter; each call builds a fresh ApiService from it.
        ApiService apiService = retrofit.create(ApiService.class);

        //新建一个HashMap
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("addressId", tijiaoBean.getData().getAddressId());
        // The quantity is sent as text by appending "", so 2 becomes "2".
        paramsMap.put("goodsNum", tijiaoBean.getData().getNum()+"");
        paramsMap.put("spValueId", tijiaoBean.getData().getPerproty_id());
        paramsMap.put("token", UserInfoUtils.getToken());
        // buyerId and userId both carry the same logged-in user id, so a user must be stored
        // before any order is submitted.
        paramsMap.put("buyerId", UserInfoUtils.getUserInfo().getUserId());
        paramsMap.put("buyerMessage", tijiaoBean.getData().getLiuyan());
        paramsMap.put("goodsId", tijiaoBean.getData().getGoodsId());
        paramsMap.put("userId", UserInfoUtils.getUserInfo().getUserId());
        Observable<ResponseBody> data = apiService.subMessage(paramsMap);

        // RetrofitClient parses the body into the class given to setModel and calls the listener,
        // which is why the cast in success is valid.
        RetrofitClient.client()
                .setRetrofit(retrofit)
                .setModel(TijiaoBean.class)
                .structureObservable(data).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol bean) {
                dismissProgressDialog();
                TijiaoBean tijiaoBean = (TijiaoBean) bean;
                getView().tijiaoSuccess(tijiaoBean);
            }

            @Override
            public void error(GsonBaseProtocol bean, String error) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Same flow as tijiaoOrder, but it adds activityType from the goods' promotion type and calls
     * generatePrepaOrdersByGoodsId.
     */
    public void tijiaoOrderActivity(OrderBean tijiaoBean) {

        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);

        //新建一个HashMap
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("addressId", tijiaoBean.getData().getAddressId());
        paramsMap.put("activityType", tijiaoBean.getData().getGoodsPromotionType());
        paramsMap.put("goodsNum", tijiaoBean.getData().getNum()+"");
        paramsMap.put("spValueId", tijiaoBean.getData().getPerproty_id());
        paramsMap.put("token", UserInfoUtils.getToken());
        paramsMap.put("buyerId", UserInfoUtils.getUserInfo().getUserId());
        paramsMap.put("buyerMessage", tijiaoBean.getData().getLiuyan());
        paramsMap.put("goodsId", tijiaoBean.getData().getGoodsId());
        paramsMap.put("userId", UserInfoUtils.getUserInfo().getUserId());
        Observable<ResponseBody> data = apiService.generatePrepaOrdersByGoodsId(paramsMap);

        RetrofitClient.client()
                .setRetrofit(retrofit)
                .setModel(TijiaoBean.class)
                .structureObservable(data).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol bean) {
                dismissProgressDialog();
                TijiaoBean tijiaoBean = (TijiaoBean) bean;
                getView().tijiaoSuccess(tijiaoBean);
            }

            @Override
            public void error(GsonBaseProtocol bean, String error) {
                dismissProgressDialog();
            }
        });
    }
    //GroupBuygeneratePrepaOrdersByGoodsId
    public void groupBuygeneratePrepaOrdersByGoodsId(OrderBean tijiaoBean) {

        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);

        //新建一个HashMap
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("addressId", tijiaoBean.getData().getAddressId());
        paramsMap.put("activityType", tijiaoBean.getData().getGoodsPromotionType());
        paramsMap.put("goodsNum", tijiaoBean.getData().getNum()+"");
        paramsMap.put("spValueId", tijiaoBean.getData().getPerproty_id());
        paramsMap.put("token", UserInfoUtils.getToken());
        paramsMap.put("buyerId", UserInfoUtils.getUserInfo().getUserId());
        paramsMap.put("buyerMessage", tijiaoBean.getData().getLiuyan());
        paramsMap.put("goodsId", tijiaoBean.getData().getGoodsId());
        paramsMap.put("userId", UserInfoUtils.getUserInfo().getUserId());
        paramsMap.put("crowdType", tijiaoBean.getData().getCrowdType());
        Observable<ResponseBody> data = apiService.groupBuygeneratePrepaOrdersByGoodsId(paramsMap);

        RetrofitClient.client()
                .setRetrofit(retrofit)
                .setModel(TijiaoBean.class)
                .structureObservable(data).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol bean) {
                dismissProgressDialog();
                TijiaoBean tijiaoBean = (TijiaoBean) bean;
                getView().tijiaoSuccess(tijiaoBean);
            }

            @Override
            public void error(GsonBaseProtocol bean, String error) {
                dismissProgressDialog();
            }
        });
    }
    //generatePrepaOrdersByScoreGoodsId
    public void generatePrepaOrdersByScoreGoodsId(OrderBean tijiaoBean) {

        // The title, message and button texts come from string resources read through the
        // application context.
        DialogUtil.showBaseDialog((Context) getView(), MyApplication.getContext().getString(R.string.tishi),  MyApplication.getContext().getString(R.string.shifoushiyonglanjifenduihuan),  MyApplication.getContext().getString(R.string.quxiao), MyApplication.getContext().getString(R.string.queding), new DialogUtil.OnDialogClickListener() {
            @Override
            public void onRight() {
                createJifen(tijiaoBean, 0);
            }

            @Override
            public void onLeft() {

            }
        });
    }
    /**
     * amount is not sent to the server; it only chooses the callback. The dialog passes 0, so 0 <=
     * 0 calls jifenduihuan, while an amount such as 12.5 would call tijiaoSuccess.
     */
    public void createJifen(OrderBean tijiaoBean, double amount){
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);

        //新建一个HashMap
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("addressId", tijiaoBean.getData().getAddressId());
        paramsMap.put("activityType", tijiaoBean.getData().getGoodsPromotionType());
        paramsMap.put("goodsNum", tijiaoBean.getData().getNum()+"");
        paramsMap.put("spValueId", tijiaoBean.getData().getPerproty_id());
        paramsMap.put("token", UserInfoUtils.getToken());
        paramsMap.put("buyerId", UserInfoUtils.getUserInfo().getUserId());
        paramsMap.put("buyerMessage", tijiaoBean.getData().getLiuyan());
        paramsMap.put("goodsId", tijiaoBean.getData().getGoodsId());
        paramsMap.put("userId", UserInfoUtils.getUserInfo().getUserId());
        Observable<ResponseBody> data = apiService.generatePrepaOrdersByScoreGoodsId(paramsMap);
        RetrofitClient.client()
                .setRetrofit(retrofit)
                .setModel(TijiaoBean.class)
                .structureObservable(data).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol bean) {
                dismissProgressDialog();
                // Kept in the field so that a later zhifu call with type "3" can hand the same
                // order back to the view.
                mTijiaoBean = (TijiaoBean) bean;
                if(amount <= 0){
                    getView().jifenduihuan(mTijiaoBean);
                }else {
                    getView().tijiaoSuccess(mTijiaoBean);
                }

            }

            @Override
            public void error(GsonBaseProtocol bean, String error) {
                dismissProgressDialog();
            }
        });
    }
    public void createOrder(String payPass, final int state, final double amount){
    }
    /**
     * 支付
     * @param tijiaoBean
     * @param type
     * @param payPassword
     */
    public void zhifu(TijiaoBean.DataBean tijiaoBean, final String type, final String payPassword) {

        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);

        //新建一个HashMap
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("outTradeNoStr", tijiaoBean.getOutTradeNo());
        paramsMap.put("type", type);
        // The user object is read once and its id goes into the map beside the token.
        LoginBean.DataBean userInfo = UserInfoUtils.getUserInfo();
        paramsMap.put("token", UserInfoUtils.getToken());
        paramsMap.put("userId", userInfo.getUserId());
        paramsMap.put("memberPaypwd", payPassword);
        Observable<ResponseBody> data = apiService.doPay(paramsMap);
        RetrofitClient.client()
                .setRetrofit(retrofit)
                .setModel(WinxinBean.class)
                .structureObservable(data).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol bean) {
                dismissProgressDialog();
                WinxinBean success = (WinxinBean) bean;
                // type.equals needs a non-null type; a null would throw NullPointerException
                // inside the callback.
                if (type.equals("1")) {
                    PlayHelp.getHelp().payV2((Context) getView(), success.getData().getAliPay());
                } else if (type.equals("2")) {

                    IWXAPI api = WXAPIFactory.createWXAPI((Context) getView(), "YOUR_WECHAT_APP_ID");
                    PayReq request = new PayReq();
                    //微信支付
                    if(EmptyUtils.isNotEmpty(success.getData().getWxPay())) {
                        //微信支付
                        {
                            // Every PayReq field except packageValue is copied from the server's
                            // wxPay block, so the server-side signature must match these exact
                            // values.
                            request.appId = success.getData().getWxPay().getAppid();
                            request.partnerId = success.getData().getWxPay().getPartnerid();
                            request.prepayId = success.getData().getWxPay().getPrepayid();
                            request.nonceStr = success.getData().getWxPay().getNoncestr();
                            request.timeStamp = success.getData().getWxPay().getTimestamp();
                            // "Sign=WXPay" is the fixed package value the WeChat SDK expects for
                            // app payments.
                            request.packageValue = "Sign=WXPay";
                            request.sign = success.getData().getWxPay().getSign();
                        }

                        api.sendReq(request);
                        ToastUtils.showShortToast((Context) getView(), "正常起调支付...");
                    }
                } else if(type.equals("3")){
                    getView().jifenduihuan(mTijiaoBean);
                }
            }

            @Override
            public void error(GsonBaseProtocol bean, String error) {
                dismissProgressDialog();
                // Server code "401" also opens ModifyPwdActivity with argument 1. updatePasswrord
                // runs on every error, whatever the code.
                if("401".equals(bean.getCode())){
                    ModifyPwdActivity.getInstance((Context) getView(), 1);
                }
                getView().updatePasswrord();
            }
        });
    }

    /**
     * Pays several cart orders in one doPay call. The trade numbers are joined with "_": ["A",
     * "B"] builds "A_B_", and the trailing "_" is then deleted to give "A_B". Only types "1" and
     * "2" act on success.
     */
    public void zhifu(GouwucheTijiaoBean tijiaoBean, final String type) {

        showProgressDialog("");

        StringBuffer sb = new StringBuffer();
        // At least one trade number is needed: with an empty list the length is 0 and delete(-1,
        // 0) throws StringIndexOutOfBoundsException.
        for(String out : tijiaoBean.getOutTradeNo()) {
            sb.append(out);
            sb.append("_");
        }
        ApiService apiService = retrofit.create(ApiService.class);

        //新建一个HashMap
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("outTradeNoStr", sb.delete(sb.length() - 1, sb.length()));
        paramsMap.put("type", type);
        // Token and member id are added by the helper instead of explicit fields, and no pay
        // password is sent on this path.
        UserInfoUtils.putTokenAndMemberId( paramsMap);
        Observable<ResponseBody> data = apiService.doPay(paramsMap);
        RetrofitClient.client()
                .setRetrofit(retrofit)
                .setModel(WinxinBean.class)
                .structureObservable(data).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol bean) {
                dismissProgressDialog();
                WinxinBean success = (WinxinBean) bean;
                if (type.equals("1")) {
                    PlayHelp.getHelp().payV2((Context) getView(), success.getData().getAliPay());
                } else if (type.equals("2")) {

                    IWXAPI api = WXAPIFactory.createWXAPI((Context) getView(), "YOUR_WECHAT_APP_ID");
                    PayReq request = new PayReq();
                    //微信支付
                    {
                        request.appId = success.getData().getWxPay().getAppid();
                        request.partnerId = success.getData().getWxPay().getPartnerid();
                        request.prepayId = success.getData().getWxPay().getPrepayid();
                        request.nonceStr = success.getData().getWxPay().getNoncestr();
                        request.timeStamp = success.getData().getWxPay().getTimestamp();
                        request.packageValue = "Sign=WXPay";
                        request.sign = success.getData().getWxPay().getSign();
                    }

                    api.sendReq(request);
                    ToastUtils.showShortToast((Context) getView(), "正常起调支付...");

                }
            }

            @Override
            public void error(GsonBaseProtocol bean, String error) {
              dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches recommended goods for the category id goodsStr. The result reaches the screen only
     * when the view is a ZhifuSuccessActivity; any other view just sees the dialog close.
     */
    public void getTuijian(String goodsStr){
        showProgressDialog("");

        ApiService apiService = retrofit.create(ApiService.class);

        //新建一个HashMap
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("gcId", goodsStr);
        UserInfoUtils.putTokenAndMemberId( paramsMap);
        Observable<ResponseBody> data = apiService.tuijianlist(paramsMap);
        RetrofitClient.client()
                .setRetrofit(retrofit)
                .setModel(TuijianGoodsBean.class)
                .structureObservable(data).executor(this, new ResultListener() {

            @Override
            public void success(GsonBaseProtocol bean) {
                dismissProgressDialog();
                TuijianGoodsBean success = (TuijianGoodsBean) bean;
               if(getView() instanceof ZhifuSuccessActivity){
                   ((ZhifuSuccessActivity)getView()).getSuccess(success);
               }

            }

            @Override
            public void error(GsonBaseProtocol bean, String error) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * No events are handled here.
     */
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * Submits a cart order. Each goods entry becomes a {cartId, buyerMessage} map, and the list is
     * serialized to JSON under "orders", so two items send a two-element array. The cart ids are
     * also sent together in cartIdStr.
     */
    public void tijiaoGouwucheOrder(OrderBean tijiaoBean){
        showProgressDialog("");

        ApiService apiService = retrofit.create(ApiService.class);

        //新建一个HashMap
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("addressId", tijiaoBean.getData().getAddressId());
        paramsMap.put("cartIdStr", tijiaoBean.getData().getCartIdStr());
        paramsMap.put("buyerId", UserInfoUtils.getUserInfo().getUserId());
        List<HashMap<String,Object>> list0 = new ArrayList<>();
        for (OrderBean.DataBean d: tijiaoBean.getData().getGoods()){
            HashMap<String, Object> paramsData = new HashMap<>();
            paramsData.put("cartId",d.getCartId());
            paramsData.put("buyerMessage",d.getLiuyan());
            list0.add(paramsData);
        }

        paramsMap.put("orders", JsonUtil.serialize(list0));
        UserInfoUtils.putTokenAndMemberId( paramsMap);
        // This call uses CommResp with Comm2Observer instead of RetrofitClient. data is passed
        // directly to the tijiaoSuccess overload for GouwucheTijiaoBean, and the dialog is closed
        // in onSuccessed.
        apiService.subGouwucheMessage(paramsMap).compose(ioToMain()).subscribe(new Comm2Observer<CommResp<GouwucheTijiaoBean>>() {
            @Override
            public void onSuccessed(CommResp<GouwucheTijiaoBean> gouwucheTijiaoBeanCommResp) {
                dismissProgressDialog();
                 GouwucheTijiaoBean tijiaoBean = gouwucheTijiaoBeanCommResp.data;
                getView().tijiaoSuccess(tijiaoBean);

            }
        });

    }
    /**
     * Requests postage for the chosen address. With two or more goods, per-cart {cartId, goodsNum}
     * pairs go as JSON in "tables" and goodsId/goodsNum stay "". With one goods entry, its goodsId
     * and goodsNum are sent and "tables" is "".
     */
    public void calculatePastage(OrderBean tijiaoBean){
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);

        //新建一个HashMap
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("addressId", tijiaoBean.getData().getAddressId());
        // These blanks are the values sent for the multi-item case; the single-item branch
        // overwrites them.
        paramsMap.put("goodsId", "");
        paramsMap.put("goodsNum", "");
        List<HashMap<String,Object>> list0 = new ArrayList<>();
        // An empty goods list reaches get(0) in the else branch and throws
        // IndexOutOfBoundsException.
        if(tijiaoBean.getData().getGoods().size() > 1) {
            for (OrderBean.DataBean d : tijiaoBean.getData().getGoods()) {
                HashMap<String, Object> paramsData = new HashMap<>();
                paramsData.put("cartId", d.getCartId());
                paramsData.put("goodsNum", d.getNum());
                list0.add(paramsData);
            }
        }else {
            paramsMap.put("goodsId", tijiaoBean.getData().getGoods().get(0).getGoodsId());
            paramsMap.put("goodsNum", tijiaoBean.getData().getGoods().get(0).getNum());
        }
        // list0 is empty exactly when the single-item branch ran, so "tables" is always present,
        // either as JSON or "".
        if(EmptyUtils.isNotEmpty(list0)) {
            paramsMap.put("tables", JsonUtil.serialize(list0));
        }else {
            paramsMap.put("tables", "");
        }

        UserInfoUtils.putTokenAndMemberId( paramsMap);
        apiService.calculatePastage(paramsMap).compose(ioToMain()).subscribe(new Comm2Observer<CommResp<List<PastageBean>>>() {
            @Override
            public void onSuccessed(CommResp<List<PastageBean>> gouwucheTijiaoBeanCommResp) {
                dismissProgressDialog();
                getView().getPastage(gouwucheTijiaoBeanCommResp.data);

            }
        });
    }
}
