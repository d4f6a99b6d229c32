/*
 * Backs the product detail screen: it loads product details, the first comment page and the spec
 * groups, and it sends add-to-cart, buy-now and favorite requests, reporting each outcome to a
 * GoodsDetailsActivity. Every method follows one path: build a parameter map, let UserInfoUtils
 * add its fields, get a call from ApiService and hand it to RetrofitClient. RetrofitClient parses
 * the body into the chosen bean and calls a ResultListener. inserCar and buy read the select flags
 * of a PerprotyeBean of the kind getPerproty delivers, and buy also takes a GoodDetailBean for the
 * category id.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.home_good.GoodCommentBean;
import com.android.xinyunqilianmeng.entity.home_good.GoodDetailBean;
import com.android.xinyunqilianmeng.entity.home_good.OrderBean;
import com.android.xinyunqilianmeng.entity.home_good.PerprotyeBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.goods.QuerenOrderActivity;
import com.android.xinyunqilianmeng.view.activity.user.AddressManagerTwoActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.android.xinyunqilianmeng.view.wight.dialog.DialogUtil;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.MyApplication;
import com.base.library.net.RetrofitClient;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The view is the activity itself, so the dialogs and navigation in the callbacks use getView() as
 * their context.
 */
public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsActivity> {

    @Override
    public void onReceiverEvent(EventCenter event) {

    }

    //商品详情
    public void getGoodDetail(int goodId, int type) {
        // A type of 30 selects the group-buy details endpoint keyed by goodsCommonid; any other
        // type uses the regular details endpoint keyed by goodsId. Both are parsed into
        // GoodDetailBean.
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        Observable<ResponseBody> observable;
        UserInfoUtils.putTokenAndMemberId(map);
        if (type == 30) {
            observable = apiService.getGroupBuyGoodsDetails(map);
            map.put("goodsCommonid", goodId);

        } else {
            map.put("goodsId", goodId);
            observable = apiService.getGoodDetail(map);

        }
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(GoodDetailBean.class)
                .structureObservable(observable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        // This method does not open a progress dialog, yet both callbacks dismiss
                        // one, so a dialog shown by the caller before the request is closed on
                        // either outcome.
                        dismissProgressDialog();
                        GoodDetailBean protocol = (GoodDetailBean) baseProtocol;
                        getView().getSuccess(protocol);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String msg) {
                        // Failure is announced by posting an EventCenter with code 13 on the
                        // default EventBus instead of calling the view, so whoever subscribes to
                        // that code handles it.
                        EventBus.getDefault().post(new EventCenter(13));
                        dismissProgressDialog();
                    }
                });
    }


    //获取商品评论
    public void getGoodComment(int goodId) {
        // Always requests page 1, so the detail screen receives only the first page of comments;
        // failures are ignored.
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("gevalGoodsid", goodId);
        map.put("page", 1);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> objectObservable = apiService.getCommentList(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(GoodCommentBean.class)
                .structureObservable(objectObservable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {

                        GoodCommentBean protocol = (GoodCommentBean) baseProtocol;

                        getView().getCommentSuccess(protocol);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String msg) {
                    }
                });
    }

    //获取规格
    public void getPerproty(int goodId, int commentId) {
        // commentId is sent as goodsCommonid and goodId as goodsId. The returned PerprotyeBean
        // lists spec groups whose values carry the select flags that inserCar and buy read.
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsCommonid", commentId);
        map.put("goodsId", goodId);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> objectObservable = apiService.getPerproty(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(PerprotyeBean.class)
                .structureObservable(objectObservable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {

                        PerprotyeBean protocol = (PerprotyeBean) baseProtocol;
                        getView().getPerprotySuccess(protocol);
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String msg) {
                    }
                });
    }

    //添加购物车
    public void inserCar(int storeId, PerprotyeBean bean, int goodnub, int goodId) {
        // The progress dialog opened here is closed in both callbacks.
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        if (EmptyUtils.isNotEmpty(bean.getData())) {
            // Joins the ids of every selected spec value across all groups with underscores, then
            // drops the trailing underscore: selected ids 12 and 34 give 12_34_ and then 12_34.
            StringBuilder propety = new StringBuilder();
            for (PerprotyeBean.DataBean d:bean.getData())
                for (PerprotyeBean.DataBean.SpecValueListBean ls:d.getSpecValueList()){
                    if(ls.isSelect()) {
                        propety.append(ls.getSpValueId());
                        propety.append("_");
                    }
                }
            map.put("spValueIdStr", propety.delete(propety.length()-1,propety.length()).toString());
        }else{
            // With no spec data, an empty spValueIdStr is sent.
            map.put("spValueIdStr", "");

        }
        map.put("buyerId", UserInfoUtils.getUserInfo().getUserId());

        UserInfoUtils.putTokenAndMemberId(map);
        map.put("goodsId",goodId);
        map.put("goodsNum",goodnub);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> objectObservable = apiService.inserCart(map);
        RetrofitClient.client().setRetrofit(retrofit)

                .setModel(GsonBaseProtocol.class)
                .structureObservable(objectObservable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        dismissProgressDialog();
                        ToastUtils.showLongToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.tianjiagouchenggon));
                        // After the toast, an EventCenter with code 101 is posted on the default
                        // EventBus, so subscribers learn that the item was added.
                        EventBus.getDefault().post(new EventCenter(101));

                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String msg) {
                        // A response code of 1019 opens a dialog whose right button opens
                        // AddressManagerTwoActivity; the left button does nothing further. Any
                        // other error only closes the progress dialog, without telling the user.
                        if("1019".equals(baseProtocol.getCode())){
                            DialogUtil.showBaseDialog(getView(), MyApplication.getContext().getString(R.string.tishi),MyApplication.getContext().getString(R.string.qingqianwangdizhiguanlishezhi), MyApplication.getContext().getString(R.string.quxiao),MyApplication.getContext().getString(R.string.queding), new DialogUtil.OnDialogClickListener() {
                                @Override
                                public void onRight() {
                                    // Only the address screen is opened; nothing here resends the
                                    // cart request, so the user must repeat the action afterwards.
                                    Router.newIntent(getView()).to(AddressManagerTwoActivity.class).launch();

                                }

                                @Override
                                public void onLeft() {

                                }
                            });
                        }
                        dismissProgressDialog();

                    }
                });
    }

    //立即购买
    public void buy(int storeId, PerprotyeBean bean, int goodnub, int goodId, GoodDetailBean goodDetailBean) {
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();

        map.put("storeId", storeId);
        // Two strings are built side by side from the selected spec values: propet holds their
        // names followed by spaces, and perproty_id holds their ids followed by underscores.
        StringBuilder propet = new StringBuilder();
        StringBuilder perproty_id = new StringBuilder();
        if (EmptyUtils.isNotEmpty(bean.getData())) {
            for (PerprotyeBean.DataBean d:bean.getData())
                for (PerprotyeBean.DataBean.SpecValueListBean ls:d.getSpecValueList()){
                    if(ls.isSelect()) {
                        propet.append(ls.getSpValueName());
                        propet.append(" ");
                        perproty_id.append(ls.getSpValueId());
                        perproty_id.append("_");
                    }
                }
            // delete changes perproty_id itself, so the success callback copies the trimmed form
            // into the order: ids 5 and 9 give 5_9_, which becomes 5_9 both here and in the bean.
            map.put("spValueIdStr", perproty_id.delete(perproty_id.length()-1,perproty_id.length()).toString());
        }else{
            // Without spec data, propet becomes a single space and perproty_id a single
            // underscore. The success callback trims propet to an empty string but leaves
            // perproty_id as _, because only the other branch trims it.
            map.put("spValueIdStr", "");
            propet.append(" ");
            perproty_id.append("_");
        }
        map.put("buyerId", UserInfoUtils.getUserInfo().getUserId());
        UserInfoUtils.putTokenAndMemberId(map);
        map.put("goodsId",goodId);
        map.put("goodsNum",goodnub);
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> objectObservable = apiService.buy(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(OrderBean.class)
                .structureObservable(objectObservable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        // Builds a one-item goods list from the returned order data, adds the
                        // locally known quantity and spec strings, then opens QuerenOrderActivity
                        // with the whole OrderBean under the key info.
                        dismissProgressDialog();
                        GoodsDetailsActivity activity= getView();
                        OrderBean bean1 = (OrderBean)baseProtocol;
                        // Every field below is read from bean1.getData(), so the response must
                        // carry a data object for this step to complete.
                        List<OrderBean.DataBean> list=new ArrayList<>();
                        OrderBean.DataBean dataBean=new OrderBean.DataBean();
                        dataBean.setGoodsName(bean1.getData().getGoodsName());
                        dataBean.setGoodsImage(bean1.getData().getGoodsImage());
                        dataBean.setNum(goodnub);
                        dataBean.setScore(bean1.getData().getScore());
                        dataBean.setGoodsPrice(bean1.getData().getGoodsPrice());
                        dataBean.setGoodsId(bean1.getData().getGoodsId());
                        dataBean.setStoreId(bean1.getData().getStoreId());
                        dataBean.setGoodsPromotionType(bean1.getData().getGoodsPromotionType());
                        dataBean.setGoodsPromotionPrice(bean1.getData().getGoodsPromotionPrice());
                        dataBean.setStoreName(bean1.getData().getStoreName());
                        // delete trims the trailing space from propet in place, so the later
                        // setPerproty on the order data reads the same trimmed text: names Red and
                        // XL give Red XL.
                        dataBean.setPerproty(propet.delete(propet.length()-1,propet.length()).toString());
                        dataBean.setPerproty_id(perproty_id.toString());
                        list.add(dataBean);
                        bean1.getData().setGoods(list);
                        bean1.getData().setPerproty_id(perproty_id.toString());
                        bean1.getData().setPerproty(propet.toString());
                        // The category id comes from the detail bean passed in, not from the buy
                        // response, and is turned into a string.
                        bean1.getData().setGcId(goodDetailBean.getData().getGcId()+"");
                        bean1.getData().setNum(goodnub);


                        Router.newIntent(activity.getActivity()).to(QuerenOrderActivity.class).putSerializable("info",bean1).launch();
                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String msg) {
                        // Same handling as in inserCar: code 1019 offers the address-manager
                        // dialog, and the progress dialog is closed on every error.
                        if("1019".equals(baseProtocol.getCode())){
                            DialogUtil.showBaseDialog(getView(), MyApplication.getContext().getString(R.string.tishi),MyApplication.getContext().getString(R.string.qingqianwangdizhiguanlishezhi), MyApplication.getContext().getString(R.string.quxiao),MyApplication.getContext().getString(R.string.queding), new DialogUtil.OnDialogClickListener() {
                                @Override
                                public void onRight() {
                                    Router.newIntent(getView()).to(AddressManagerTwoActivity.class).launch();

                                }

                                @Override
                                public void onLeft() {

                                }
                            });
                        }
                        dismissProgressDialog();

                    }
                });
    }

    /**
     * Removes the product from favorites, using its goods id and favType goods. On success the
     * passed bean's favoritesFlag is set to 0 in place before dianzanSuccess is called, so the
     * view can read the new state from that bean.
     */
    public void quxiaoshoucan(GoodDetailBean goodDetailBean) {
        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("favId",goodDetailBean.getData().getGoodsId() );
        map.put("favType", "goods");

        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> objectObservable = apiService.quxiaoshoucan(map);
        RetrofitClient.client().setRetrofit(retrofit)

                .setModel(GsonBaseProtocol.class)
                .structureObservable(objectObservable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        dismissProgressDialog();
                        goodDetailBean.getData().setFavoritesFlag(0);
                        ToastUtils.showLongToast(MyApplication.getContext(),MyApplication.getContext().getString(R.string.quxiaoshoucangchenggong) );
                        getView().dianzanSuccess();


                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String msg) {
                        dismissProgressDialog();

                    }
                });
    }

    /**
     * Mirrors quxiaoshoucan, but against the dianzazn endpoint: it sends the same favId and
     * favType, and on success favoritesFlag becomes 1. Failure only closes the progress dialog and
     * leaves the flag unchanged.
     */
    public void shuocan(GoodDetailBean goodDetailBean) {

        showProgressDialog("");
        ApiService apiService = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("favId",goodDetailBean.getData().getGoodsId() );
        map.put("favType", "goods");

        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> objectObservable = apiService.dianzazn(map);
        RetrofitClient.client().setRetrofit(retrofit)

                .setModel(GsonBaseProtocol.class)
                .structureObservable(objectObservable)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol baseProtocol) {
                        dismissProgressDialog();
                        goodDetailBean.getData().setFavoritesFlag(1);
                        ToastUtils.showLongToast(MyApplication.getContext(),MyApplication.getContext().getString(R.string.shoucanchenggong) );
                        getView().dianzanSuccess();


                    }

                    @Override
                    public void error(GsonBaseProtocol baseProtocol, String msg) {
                        dismissProgressDialog();

                    }
                });

    }

}
