/*
 * Sends the network requests for the goods summary fragment: add to cart, buy now, refresh price
 * and detail for the chosen specs, and place a crowdfunding-type order. Every request method first
 * reads the selected values from the PerprotyeBean, which holds groups of spec values each
 * carrying an isSelect flag. It then fills a parameter map, adds the auth fields through
 * UserInfoUtils.putTokenAndMemberId and runs the call through RetrofitClient with a
 * ResultListener. A progress dialog opens before each request, and every success and error
 * callback closes it. The buy and getGoodsStatement successes repack the returned OrderBean into a
 * one-item goods list and open QuerenOrderActivity with it under the key "info".
 */
package com.android.xinyunqilianmeng.presenter.goods;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.home_good.GoodDetailBean;
import com.android.xinyunqilianmeng.entity.home_good.OrderBean;
import com.android.xinyunqilianmeng.entity.home_good.PerprotyeBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.view.activity.goods.QuerenOrderActivity;
import com.android.xinyunqilianmeng.view.activity.user.AddressManagerTwoActivity;
import com.android.xinyunqilianmeng.view.fragment.goods.GoodsSummaryFragment;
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
import com.base.library.util.router.Router;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Description:<GoodsSummaryPresenter><br>
 * Usage:<GoodsSummaryFragment对应的逻辑与网络请求><br>
 */
public class GoodsSummaryPresenter extends BasePresenter<GoodsSummaryFragment> {


    /**
     * Every EventCenter event is ignored here, so this presenter reacts only to its own request
     * callbacks.
     */
    @Override
    public void onReceiverEvent(EventCenter center) {

    }


    /**
     * Adds the goods to the cart. The selected spec value ids are joined with "_", so selected ids
     * 12 and 35 are sent as spValueIdStr "12_35". When spec groups exist, at least one value must
     * be selected, because the trailing-separator trim below cuts one character from the built
     * string.
     */
    public void inserCar(final int store_id, final PerprotyeBean perprody, final int num, final int goods_id) {
        showProgressDialog("");
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> parmes = new HashMap<>();
        parmes.put("storeId", store_id);
        String bref = "";

        if (EmptyUtils.isNotEmpty(perprody.getData())) {
            StringBuilder prioprty_bref = new StringBuilder();
            for (PerprotyeBean.DataBean bean : perprody.getData()) {
                for (PerprotyeBean.DataBean.SpecValueListBean specValueListBean : bean.getSpecValueList()) {
                    if (specValueListBean.isSelect()) {
                        prioprty_bref.append(specValueListBean.getSpValueId());
                        prioprty_bref.append("_");
                    }
                }
            }

            // Removes the trailing "_" that the loop leaves behind, turning "12_35_" into "12_35".
            bref = prioprty_bref.delete(prioprty_bref.length() - 1, prioprty_bref.length()).toString();
            parmes.put("spValueIdStr", bref);
        } else {
            // With no spec groups, an empty spValueIdStr is still sent, so the key is always
            // present.
            parmes.put("spValueIdStr", bref);
        }


        // buyerId comes from the stored user info, and the next call adds the token and member id
        // to the same map.
        parmes.put("buyerId", UserInfoUtils.getUserInfo().getUserId());

        UserInfoUtils.putTokenAndMemberId(parmes);
        parmes.put("goodsId", goods_id);
        parmes.put("goodsNum", num);

        Observable<ResponseBody> ob =service.inserCart(parmes);
          RetrofitClient.client().setRetrofit(retrofit).setModel(GsonBaseProtocol.class).structureObservable(ob).executor(this, new ResultListener() {
              @Override
              public void success(GsonBaseProtocol data) {
                    dismissProgressDialog();
                  ToastUtils.showLongToast(MyApplication.getContext(),MyApplication.getContext().getString(R.string.tianjiagouchenggon));
                  getView().mHead.setValue(1);
                   // After a successful add, posts event code 101 on EventBus, so any subscriber
                   // listening for that code can update.
                   EventBus.getDefault().post(new EventCenter(101));
              }

              @Override
              public void error(GsonBaseProtocol data, String msg) {
                  // Server code "1019" gets special handling. It opens a two-button dialog whose
                  // right button launches AddressManagerTwoActivity, while the left button does
                  // nothing beyond closing the dialog. Other error codes only close the progress
                  // dialog.
                  if("1019".equals(data.getCode())){
                      DialogUtil.showBaseDialog(getView().getActivity(), MyApplication.getContext().getString(R.string.tishi), MyApplication.getContext().getString(R.string.qingqianwangdizhiguanlishezhi), MyApplication.getContext().getString(R.string.quxiao), MyApplication.getContext().getString(R.string.queding), new DialogUtil.OnDialogClickListener() {
                          @Override
                          public void onRight() {
                              Router.newIntent(getView().getActivity()).to(AddressManagerTwoActivity.class).launch();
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
     * Requests an immediate purchase and hands the result to the order confirmation screen. The
     * selected specs build two strings in step: names joined by spaces and ids joined by "_". For
     * example, Red(12) and XL(35) give "Red XL " and "12_35_". Both builders are final so that the
     * success callback can reuse them.
     */
    public void buy(final int goods_id, final PerprotyeBean perprody, final int num, final int goods_commonId, final GoodDetailBean goodDetailBean) {
        showProgressDialog("");
        ApiService service = retrofit.create(ApiService.class);


        final HashMap<String, Object> params = new HashMap<>();
        // The storeId key takes the goods_id argument, and goodsId takes goods_commonId, exactly
        // as passed by the caller.
        params.put("storeId", goods_id);

        final StringBuilder perproty_name =new StringBuilder();
        final StringBuilder perproty_id =new StringBuilder();
        if (EmptyUtils.isNotEmpty(perprody.getData())) {

            for (PerprotyeBean.DataBean dataBean : perprody.getData()) {
                for (PerprotyeBean.DataBean.SpecValueListBean valueListBean : dataBean.getSpecValueList()) {
                    if(valueListBean.isSelect()){

                        perproty_name.append(valueListBean.getSpValueName());
                        perproty_name.append(" ");

                        perproty_id.append(valueListBean.getSpValueId());
                        perproty_id.append("_");
                    }
                }
            }

            // This trims perproty_id in place, so the success callback later reads the already
            // trimmed "12_35".
            params.put("spValueIdStr", perproty_id.delete(perproty_id.length()-1,perproty_id.length()).toString());
        } else {
            params.put("spValueIdStr", "");

            // With no spec groups, the builders are seeded with one character each. The later
            // one-character trim of the name then leaves "", while perproty_id stays "_" because
            // this branch never trims it.
            perproty_name.append(" ");
            perproty_id.append("_");
        }
        params.put("buyerId", UserInfoUtils.getUserInfo().getUserId());
        params.put("goodsId", goods_commonId);
        params.put("goodsNum", num);

        UserInfoUtils.putTokenAndMemberId(params);
        Observable<ResponseBody> ob=service.buy(params);

       RetrofitClient.client().setRetrofit(retrofit).setModel(OrderBean.class).structureObservable(ob).executor(this, new ResultListener() {
           @Override
           public void success(GsonBaseProtocol data) {

               dismissProgressDialog();
               GoodsSummaryFragment fragment=getView();

               // This cast relies on the response model being set to OrderBean in the chain above.
               OrderBean bean=(OrderBean)data;

               // Builds a single order item from the top-level order data. The quantity is the
               // caller's num, not a value from the server.
               List<OrderBean.DataBean> all_bean=new ArrayList<>();
               OrderBean.DataBean dataBean=new OrderBean.DataBean();
               dataBean.setGoodsName(bean.getData().getGoodsName());
               dataBean.setGoodsImage(bean.getData().getGoodsImage());
               dataBean.setNum(num);
               dataBean.setScore(bean.getData().getScore());
               dataBean.setGoodsPrice(bean.getData().getGoodsPrice());
               dataBean.setStoreId(bean.getData().getStoreId());
               dataBean.setStoreName(bean.getData().getStoreName());
               // Trimming the name mutates perproty_name, so the later setPerproty on the order
               // also gets "Red XL" without the trailing space. This line must run first.
               dataBean.setPerproty(perproty_name.delete(perproty_name.length()-1,perproty_name.length()).toString());
               dataBean.setPerproty_id(perproty_id.toString());
               dataBean.setGoodsId(bean.getData().getGoodsId());
               dataBean.setGoodsPromotionType(bean.getData().getGoodsPromotionType());
               dataBean.setGoodsPromotionPrice(bean.getData().getGoodsPromotionPrice());
               all_bean.add(dataBean);

               // Replaces the order's goods list with the one-item list. It also copies the spec
               // strings, the gcId (as a string) from goodDetailBean and the quantity onto the
               // order.
               bean.getData().setGoods(all_bean);
               bean.getData().setPerproty_id(perproty_id.toString());
               bean.getData().setPerproty(perproty_name.toString());
               bean.getData().setGcId(goodDetailBean.getData().getGcId()+"");


               bean.getData().setNum(num);


               //生成订单
               getView().mHead.setValue(1);
               // The whole OrderBean travels to QuerenOrderActivity as a Serializable extra named
               // "info".
               Router.newIntent(fragment.getActivity()).to(QuerenOrderActivity.class)
                       .putSerializable("info",bean).launch();



           }

           @Override
           public void error(GsonBaseProtocol data, String msg) {
               // Uses the same "1019" address prompt as inserCar, then closes the progress dialog
               // whatever the error code.
               if("1019".equals(data.getCode())){
                   DialogUtil.showBaseDialog(getView().getActivity(), MyApplication.getContext().getString(R.string.tishi), MyApplication.getContext().getString(R.string.qingqianwangdizhiguanlishezhi), MyApplication.getContext().getString(R.string.quxiao), MyApplication.getContext().getString(R.string.queding), new DialogUtil.OnDialogClickListener() {
                       @Override
                       public void onRight() {
                           Router.newIntent(getView().getActivity()).to(AddressManagerTwoActivity.class).launch();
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
     * Fetches goods detail for the current spec selection and passes it to the fragment's
     * onrefreProperty. The selected specs are sent as a JSON object mapping value id (as a string)
     * to value name, for example {"12":"Red","35":"XL"}. On error, only the progress dialog
     * closes, and the displayed detail is left unchanged.
     */
    public void onrefreGoodDetail(PerprotyeBean perprody, final int goods_Commonid){

        //刷新商品的详情和价格
        showProgressDialog("");
        ApiService service = retrofit.create(ApiService.class);
        final HashMap<String, Object> params = new HashMap<>();
        params.put("goodsCommonid", goods_Commonid);



        // Because these are HashMap keys, a duplicate value id keeps only the last name, and the
        // JSON key order does not follow selection order.
        HashMap<String,Object> spec_keys=new HashMap<>();



        if(EmptyUtils.isNotEmpty(perprody.getData())) {
            for (PerprotyeBean.DataBean bean : perprody.getData()) {
                for (PerprotyeBean.DataBean.SpecValueListBean specValueListBean : bean.getSpecValueList()) {

                    if (specValueListBean.isSelect()) {
                        spec_keys.put(specValueListBean.getSpValueId()+"",specValueListBean.getSpValueName());
                    }
                }
            }
            params.put("spValue", JsonUtil.serialize(spec_keys));
        }else {
            // With no spec groups, spValue is sent as an empty string instead of JSON.
            params.put("spValue", "");
            }

        UserInfoUtils.putTokenAndMemberId(params);


        Observable<ResponseBody> ob=service.getGoodsByCommonIdAndSpec(params);
        RetrofitClient.client().setRetrofit(retrofit).setModel(GoodDetailBean.class).structureObservable(ob).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol data) {
                dismissProgressDialog();

                GoodDetailBean bean=(GoodDetailBean)data;
                //刷新属性 商品名字
                getView().onrefreProperty(bean);

            }

            @Override
            public void error(GsonBaseProtocol data, String msg) {
                dismissProgressDialog();

            }
        });
    }


    /**
     * Places a crowdfunding-type order and opens the order confirmation screen. It follows the
     * same spec-string building and one-item repacking as buy. The differences: goodsId comes from
     * goodDetailBean, no storeId is sent, and crowdType is added. Errors only close the dialog,
     * with no "1019" prompt.
     */
    public void getGoodsStatement(final GoodDetailBean goodDetailBean, PerprotyeBean perprody, final int crowdType, final int goodsNum){
        showProgressDialog("");
        ApiService service = retrofit.create(ApiService.class);
        final HashMap<String, Object> params = new HashMap<>();
        params.put("crowdType", crowdType);
        params.put("buyerId", UserInfoUtils.getUserInfo().getUserId());
        params.put("goodsId", goodDetailBean.getData().getGoodsId());
        params.put("goodsNum", goodsNum);


        final StringBuilder perproty_name =new StringBuilder();
        final StringBuilder perproty_id =new StringBuilder();

         if (EmptyUtils.isNotEmpty(perprody.getData())) {


            for (PerprotyeBean.DataBean dataBean : perprody.getData()) {
                for (PerprotyeBean.DataBean.SpecValueListBean valueListBean : dataBean.getSpecValueList()) {
                    if(valueListBean.isSelect()){

                        perproty_name.append(valueListBean.getSpValueName());
                        perproty_name.append(" ");

                        perproty_id.append(valueListBean.getSpValueId());
                        perproty_id.append("_");
                    }
                }
            }

             // Trims the trailing "_" in place before sending, so the value later stored on the
             // order matches the value sent.
             params.put("spValueIdStr", perproty_id.delete(perproty_id.length()-1,perproty_id.length()).toString());
         } else {
             params.put("spValueIdStr", "");

             perproty_name.append(" ");
             perproty_id.append("_");
         }
        UserInfoUtils.putTokenAndMemberId(params);

        Observable<ResponseBody> ob=service.getGoodsStatement(params);
          RetrofitClient.client().setRetrofit(retrofit).setModel(OrderBean.class).structureObservable(ob).executor(this, new ResultListener() {
              @Override
              public void success(GsonBaseProtocol data) {
                  dismissProgressDialog();
                  GoodsSummaryFragment fragment=getView();

                  OrderBean bean=(OrderBean)data;

                  List<OrderBean.DataBean> all_bean=new ArrayList<>();
                  OrderBean.DataBean dataBean=new OrderBean.DataBean();
                  dataBean.setGoodsName(bean.getData().getGoodsName());
                  dataBean.setGoodsImage(bean.getData().getGoodsImage());
                  dataBean.setScore(bean.getData().getScore());

                  // For crowdType 1, the item price is fixed at 1.0 and the quantity at 1 on both
                  // the item and the order, ignoring goodsNum. Any other type uses goodsNum and
                  // the server's price.
                  if(crowdType==1){
                      dataBean.setGoodsPrice(1.0);
                      dataBean.setNum(1);
                      bean.getData().setNum(1);
                  }else {
                      dataBean.setNum(goodsNum);
                      bean.getData().setNum(goodsNum);
                      dataBean.setGoodsPrice(bean.getData().getGoodsPrice());
                  }

                  dataBean.setStoreId(bean.getData().getStoreId());
                  dataBean.setStoreName(bean.getData().getStoreName());
                  dataBean.setPerproty(perproty_name.delete(perproty_name.length()-1,perproty_name.length()).toString());
                  dataBean.setPerproty_id(perproty_id.toString());
                  dataBean.setGoodsId(bean.getData().getGoodsId());
                  dataBean.setGoodsPromotionType(bean.getData().getGoodsPromotionType());
                  dataBean.setGoodsPromotionPrice(bean.getData().getGoodsPromotionPrice());
                  all_bean.add(dataBean);

                  bean.getData().setGoods(all_bean);
                  bean.getData().setPerproty_id(perproty_id.toString());
                  bean.getData().setPerproty(perproty_name.toString());
                  bean.getData().setGcId(goodDetailBean.getData().getGcId()+"");
                  // Stores the crowd type as a string on the order, so the confirmation screen
                  // receives it along with the rest of the bean.
                  bean.getData().setCrowdType(String.valueOf(crowdType));




                  //生成订单
                  getView().mHead.setValue(1);
                  Router.newIntent(fragment.getActivity()).to(QuerenOrderActivity.class)
                          .putSerializable("info",bean).launch();

              }

              @Override
              public void error(GsonBaseProtocol data, String msg) {
                  dismissProgressDialog();

              }
          });
    }
}
