/*
 * A single presenter serves the home activity and many of its fragments. Each request builds a
 * parameter map, sends it through Retrofit and routes the result to whichever view is attached by
 * checking that view's runtime type. Two call styles are used: RetrofitClient with a
 * ResultListener, and an Rx chain through ioToMain() with a Comm2Observer. Cached user data from
 * UserInfoUtils supplies ids and tokens, and the refreshed profile is written back to that cache.
 * A static callback and a static Handler form a retry loop for registering the push alias and
 * tags.
 */
package com.android.xinyunqilianmeng.presenter.home_presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.ApiStoreService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.GouwucheBean;
import com.android.xinyunqilianmeng.entity.HomeFirstBean;
import com.android.xinyunqilianmeng.entity.HomeGoodBean;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.entity.LoginBean;
import com.android.xinyunqilianmeng.entity.ShopCartItemBean;
import com.android.xinyunqilianmeng.entity.home_class.ErjiBean;
import com.android.xinyunqilianmeng.entity.home_class.YijiBean;
import com.android.xinyunqilianmeng.entity.home_good.NewGouwucheBean;
import com.android.xinyunqilianmeng.entity.home_good.OrderBean;
import com.android.xinyunqilianmeng.entity.home_good.OrdreNumBean;
import com.android.xinyunqilianmeng.entity.store.StoreBean;
import com.android.xinyunqilianmeng.entity.store.StorePageBean;
import com.android.xinyunqilianmeng.entity.user.StoreStatuBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.home_inter.HomeView;
import com.android.xinyunqilianmeng.rxjava.Cache2Consumer;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.goods.QuerenOrderActivity;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.android.xinyunqilianmeng.view.fragment.HomeClassFragment;
import com.android.xinyunqilianmeng.view.fragment.HomeFirstFragment;
import com.android.xinyunqilianmeng.view.fragment.HomeGoodFragment;
import com.android.xinyunqilianmeng.view.fragment.HomeTabFenleiFragment;
import com.android.xinyunqilianmeng.view.fragment.HomeTabGouwucheFragment;
import com.android.xinyunqilianmeng.view.fragment.HomeTabHomeFragment;
import com.android.xinyunqilianmeng.view.fragment.HomeTabMyFragment;
import com.android.xinyunqilianmeng.view.fragment.store.StoreGoodFramgent;
import com.android.xinyunqilianmeng.view.fragment.store.StoreNewGoodFramgent;
import com.android.xinyunqilianmeng.view.fragment.store.StoreTabHomeFragment;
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
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

/**
 * Result handling depends on getView() being checked with instanceof before each cast, so a view
 * type not listed in a branch simply receives nothing for that call.
 */
public class HomePresenter extends BasePresenter<HomeView> {
    private static final String TAG = HomePresenter.class.getSimpleName();

    /**
     * The "what" code of the delayed message that asks mHandler to register the push alias again.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * The callback is shared by setTagAndAlias and by mHandler, so the first registration and
     * every retry report here. Code 0 only logs. Code 6002 schedules one more attempt. Any other
     * code is logged as an error and not retried.
     */
    private static final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs ;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    // The alias is attached as the message object and the retry fires after 1000 *
                    // 60 = 60000 ms. The handler reads the user id again from the cache instead of
                    // using this object.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }

        }

    };

    /**
     * Built with the no-argument constructor, so the Handler is bound to the Looper of the thread
     * that first loads this class. Being static, it outlives any single presenter instance.
     */
    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    Set<String> set = new HashSet<>();
                    // The retry uses the current cached user id as both the alias and the single
                    // tag. If the user changed during the 60 s wait, the new id is registered.
                    if (!TextUtils.isEmpty(String.valueOf(UserInfoUtils.getUserInfo().getUserId()))) {
                        set.add(String.valueOf(UserInfoUtils.getUserInfo().getUserId()));
                    }
                    // The application context is used here rather than the view, because no
                    // presenter or view is reachable from this static handler.
                    JPushInterface.setAliasAndTags(MyApplication.getContext(), String.valueOf(UserInfoUtils.getUserInfo().getUserId()),set, mAliasCallback);
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }



    };


    /**
     * Only event code 100 is acted on: it triggers a network refresh of the profile. All other
     * codes are ignored by this presenter.
     */
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {
        if(eventCenter.getEventCode()==100){
            //需要更新用户信息
            updateUserInfo();
        }
    }

    //获取首页banner
    public void getHomePage(String sort_id, int page) {
        // Both the category id and the page number are sent on every call, under the keys "gcId1"
        // and "page".
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("gcId1", sort_id);
        map.put("page", page);
        //首页banner
        Observable<ResponseBody> banner = service.getHomePage(map);
        // A null view is only logged here; the request is still sent, and the success path checks
        // the view again before using it.
        if (getView()==null){
            Log.e(TAG, "getHomePage: 当前为null");
        }
        //请求banner
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(HomePageBean.class)
                .structureObservable(banner)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol result) {
                        dismissProgressDialog();
                        HomePageBean homePageBean = (HomePageBean) result;
                        if (getView()!=null){
                            getView().pageRestore();
                        }

                        // The same response feeds four fragment types. Three of them get the raw
                        // bean, while HomeFirstFragment gets a flattened list of section items.
                        if (getView() instanceof HomeTabHomeFragment) {
                            ((HomeTabHomeFragment)getView()).getHomPageSuccess(homePageBean);
                        }else if (getView() instanceof HomeGoodFragment){
                            ((HomeGoodFragment)getView()).getHomPageSuccess(homePageBean);
                        }else if (getView() instanceof HomeClassFragment){
                            ((HomeClassFragment)getView()).getHomPageSuccess(homePageBean);
                        }else if (getView() instanceof HomeFirstFragment){
                            // reorganizationData is applied only for HomeFirstFragment, and it
                            // also trims the spike list stored inside homePageBean.
                            List<HomeFirstBean>  homeFirstBeans=  reorganizationData(homePageBean);
                            ((HomeFirstFragment)getView()).getHomPageSuccess(homeFirstBeans);
                        }
                    }

                    @Override
                    public void error(GsonBaseProtocol result, String message) {
                        dismissProgressDialog();
                        // The error page's click listener reissues the same request with the
                        // captured sort_id and page, so a retry repeats the exact query.
                        getView().showPageError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getHomePage(sort_id, page);
                            }
                        });
                    }
                });
    }

    /**
     * Builds one list item per home-page section, and the order of the calls below is the order of
     * the sections in the result. The item types come out as 1, 2, 3, 6, 4, then 8 if present,
     * then 5 and 9. Every item uses span size 2.
     */
    private List<HomeFirstBean> reorganizationData(HomePageBean homePageBean) {
        List<HomeFirstBean> homeFirstBeans = new ArrayList<>();
        initBannerData(homeFirstBeans, homePageBean);
        initActivityData(homeFirstBeans, homePageBean);
        initActivity2Data(homeFirstBeans, homePageBean);
        initSelfSupportBeanData(homeFirstBeans, homePageBean);
        initSpikeBeanData(homeFirstBeans, homePageBean);
        // The crowdfunding item (type 8) is added only when the zhongchou block and its list are
        // both non-empty. All other sections are added even when their data is empty.
        if (EmptyUtils.isNotEmpty( homePageBean.getData().getZhongchou()) &&EmptyUtils.isNotEmpty( homePageBean.getData().getZhongchou().getList())){
            initCrowdfundingBeanData(homeFirstBeans, homePageBean);//众筹
        }
        initGroupBuyBeanData(homeFirstBeans, homePageBean);
        initRemaiBeanData(homeFirstBeans, homePageBean);//热卖
        return homeFirstBeans;
    }

    /**
     * 众筹
     */
    private void initCrowdfundingBeanData(List<HomeFirstBean> homeFirstBeans, HomePageBean homePageBean) {
        // Item type 8 carries only the crowdfunding block and, unlike most sibling items, no
        // activity data.
        HomeFirstBean homeFirstBean = new HomeFirstBean();
        homeFirstBean.setItemType(8);
        homeFirstBean.setSpanSize(2);
        homeFirstBean.setZhongchou(homePageBean.getData().getZhongchou());

        homeFirstBeans.add(homeFirstBean);
    }

    /**
     * 品牌特卖
     */
    private void initSelfSupportBeanData(List<HomeFirstBean> homeFirstBeans, HomePageBean homePageBean) {
        // Item type 6 carries the self-support block together with the shared activity data.
        HomeFirstBean homeFirstBean = new HomeFirstBean();
        homeFirstBean.setItemType(6);
        homeFirstBean.setSpanSize(2);
        homeFirstBean.setSelfSupport(homePageBean.getData().getSelfSupport());
        homeFirstBean.setActivity(homePageBean.getData().getActivity());//活动商圈
        homeFirstBeans.add(homeFirstBean);

    }

    /*
    * 团购*/
    private void initGroupBuyBeanData(List<HomeFirstBean> homeFirstBeans, HomePageBean body) {
        // Item type 5 carries the group-buy block together with the shared activity data.
        HomeFirstBean groupBuyBeanBean = new HomeFirstBean();
        groupBuyBeanBean.setItemType(5);
        groupBuyBeanBean.setGroupBuy(body.getData().getGroupBuy());
        groupBuyBeanBean.setSpanSize(2);
        groupBuyBeanBean.setActivity(body.getData().getActivity());//活动商圈
        homeFirstBeans.add(groupBuyBeanBean);
    }

    /*
    * 热卖
    * */
    private void initRemaiBeanData(List<HomeFirstBean> homeFirstBeans, HomePageBean homePageBean) {
        // Item type 9 carries the hot-sale block and is the last item in the list.
        HomeFirstBean remaiBean = new HomeFirstBean();
        remaiBean.setItemType(9);
        remaiBean.setRemai(homePageBean.getData().getRemai());
        remaiBean.setSpanSize(2 );//占俩份
        remaiBean.setActivity(homePageBean.getData().getActivity());//活动商圈
        homeFirstBeans.add(remaiBean);
    }


    /**
     * 秒杀商品
     */
    private void initSpikeBeanData(List<HomeFirstBean> homeFirstBeans, HomePageBean homePageBean) {
        // This reads getSpike() without a null check, so the response must contain a spike block
        // even when its list is empty.
        List<HomePageBean.DataBean.SpikeBean.ListBeanXX> list=
                homePageBean.getData().getSpike().getList();
        List<HomePageBean.DataBean.SpikeBean.ListBeanXX> list1=new ArrayList<>();
        // Caps the spike list at six entries and writes the capped list back into homePageBean
        // before wrapping it. For example, 9 entries keep indexes 0 to 5, 4 entries are all kept,
        // and a null list becomes an empty list.
        if (EmptyUtils.isNotEmpty(list)&&list.size()>6){
            for (int i = 0; i < homePageBean.getData().getSpike().getList().size(); i++) {//只拿6个商品显示

                if (i<6){
                    list1.add(homePageBean.getData().getSpike().getList().get(i));
                }
            }
        }else if (list!=null){
            list1.addAll(homePageBean.getData().getSpike().getList());
        }
        //重新给 商品列表赋值6个或6个一下
        homePageBean.getData().getSpike().setList(list1);

        // Item type 4 wraps the spike block after it has been trimmed.
        HomeFirstBean spikeBeanBeanBean = new HomeFirstBean();
        spikeBeanBeanBean.setItemType(4);//秒杀
        spikeBeanBeanBean.setSpanSize(2);
        spikeBeanBeanBean.setActivity(homePageBean.getData().getActivity());//活动商圈
        spikeBeanBeanBean.setSpike( homePageBean.getData().getSpike());
        homeFirstBeans.add(spikeBeanBeanBean);

    }

    //活动商城2
    private void initActivity2Data(List<HomeFirstBean> homeFirstBeans, HomePageBean homePageBean) {
        // Item type 3 carries both the activity2 block and the shared activity data.
        HomeFirstBean activity2Bean = new HomeFirstBean();
        activity2Bean.setItemType(3);
        activity2Bean.setSpanSize(2);
        activity2Bean.setActivity(homePageBean.getData().getActivity());//活动商圈
        activity2Bean.setActivity2(homePageBean.getData().getActivity2());
        homeFirstBeans.add(activity2Bean);
    }

    //活动商圈
    private void initActivityData(List<HomeFirstBean> homeFirstBeans, HomePageBean body) {
        // Item type 2 carries only the activity data.
        HomeFirstBean activityBean = new HomeFirstBean();
        activityBean.setItemType(2);
        activityBean.setSpanSize(2);
        activityBean.setActivity(body.getData().getActivity());//活动商圈
        homeFirstBeans.add(activityBean);
    }



    //banner
    private void initBannerData(List<HomeFirstBean> homeFirstBeans, HomePageBean homePageBean) {
        // Item type 1 is always first and carries the navigation images together with the activity
        // data.
        HomeFirstBean bannerBean = new HomeFirstBean();
        bannerBean.setItemType(1);
        bannerBean.setSpanSize(2);
        bannerBean.setActivity(homePageBean.getData().getActivity());//活动商圈
        bannerBean.setNavigationImage( homePageBean.getData().getNavigationImage());
        homeFirstBeans.add(bannerBean);
    }
    //一级商品分类
    public void getYijiClass() {
        // Requests the top-level categories using only the token. On success, only
        // HomeTabFenleiFragment is restored and updated.
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserInfoUtils.getToken());
        Observable<ResponseBody> banner = service.getYijifenlei(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(YijiBean.class)
                .structureObservable(banner)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol result) {
                        YijiBean yijiBean = (YijiBean) result;
                        // On success the progress dialog is not dismissed here; the fragment's
                        // pageRestore is called before the data is delivered.
                        if (getView() instanceof HomeTabFenleiFragment) {
                            HomeTabFenleiFragment fragment=  ((HomeTabFenleiFragment) getView());
                            fragment.pageRestore();
                            fragment.getYijifenleiSuccess(yijiBean);
                        }
                    }

                    @Override
                    public void error(GsonBaseProtocol result, String message) {
                        dismissProgressDialog();
                        // Any attached view gets an error page whose click listener calls
                        // getYijiClass again.
                        getView().showPageError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getYijiClass();
                            }
                        });
                    }
                });
    }

    //二级商品分类  parentId 父类id
    public void getErjiClass(int parentId) {
        // Requests the second-level categories under parentId. Both HomeTabFenleiFragment and
        // HomeClassFragment can receive the result.
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("gcParentId", parentId);
        map.put("token", UserInfoUtils.getToken());
        Observable<ResponseBody> banner = service.getErjiClass(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(ErjiBean.class)
                .structureObservable(banner)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol result) {
                        dismissProgressDialog();
                        ErjiBean yijiBean = (ErjiBean) result;
                        if (getView() instanceof HomeTabFenleiFragment) {
                            ((HomeTabFenleiFragment) getView()).getErjiClass(yijiBean);
                        } else if (getView() instanceof HomeClassFragment) {
                            ((HomeClassFragment) getView()).getErjiClass(yijiBean);
                        }
                    }

                    @Override
                    public void error(GsonBaseProtocol result, String message) {
                        // On failure, HomeTabFenleiFragment is handed null through the same method
                        // used for success, so that method must accept null. HomeClassFragment
                        // gets no callback.
                        if (getView() instanceof HomeTabFenleiFragment){
                            ((HomeTabFenleiFragment)getView()).getErjiClass(null);
                        }
                        dismissProgressDialog();
                    }
                });
    }


    //获取用户信息 同步 用户信息
    public void getUserInfo() {
        //读取本地缓存的用户信息
        addSubscription(Observable.create(new ObservableOnSubscribe<LoginBean.DataBean>() {
            @Override
            public void subscribe(ObservableEmitter<LoginBean.DataBean> emitter) throws Exception {
                // Reads the cached profile on an io thread. The lambda below then updates
                // HomeTabMyFragment on the main thread, and errors are swallowed by the empty
                // handler.
                LoginBean.DataBean dataBean = UserInfoUtils.getUserInfo();
                emitter.onNext(dataBean);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> {
                    if (getView() instanceof HomeTabMyFragment) {
                        ((HomeTabMyFragment) getView()).updateUi(dataBean);
                    }
                }, throwable -> {
                }));
        // The network refresh starts right after the cache read is subscribed, so the view can be
        // updated twice: first from the cache, then from the server.
        updateUserInfo();
    }

    //获取店铺主页及商品
    public void getStoreDetail(String storeId, int startPrice, int endPrice, String sort_id, int page, String type) {
        // One request serves the store's home page and its goods lists. The type argument is
        // passed through unchanged, and the result is routed to one of four views.
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("storeId", storeId);
        map.put("startPrice", startPrice);
        map.put("page", page);
        map.put("gcId", sort_id);
        // endPrice 0 is sent as an empty string, and any other value as its decimal text, for
        // example 500 becomes "500". startPrice is always sent as a number.
        map.put("endPrice", endPrice != 0 ? endPrice + "" : "");
        // Adds the token and member id to the same map before the request is built.
        UserInfoUtils.putTokenAndMemberId(map);
        Observable<ResponseBody> banner = service.getStorePage(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(StorePageBean.class)
                .structureObservable(banner)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol result) {
                        dismissProgressDialog();
                        StorePageBean homePageBean = (StorePageBean) result;
                        // StoreTabHomeFragment and HomeTabMyFragment receive the page through
                        // getStorePageSuccess, while the two store goods fragments receive it
                        // through getGoodSuccess.
                        if (getView() instanceof HomeTabMyFragment) {
                            ((HomeTabMyFragment) getView()).getStorePageSuccess(homePageBean);
                        } else if (getView() instanceof StoreTabHomeFragment) {
                            ((StoreTabHomeFragment) getView()).getStorePageSuccess(homePageBean);

                        } else if (getView() instanceof StoreGoodFramgent) {
                            ((StoreGoodFramgent) getView()).getGoodSuccess(homePageBean);
                        } else if (getView() instanceof StoreNewGoodFramgent) {
                            ((StoreNewGoodFramgent) getView()).getGoodSuccess(homePageBean);
                        }
                    }

                    @Override
                    public void error(GsonBaseProtocol result, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    //自动更新userinfo
    private void updateUserInfo() {
        // Reads the cached user before the request, so it depends on a profile having already been
        // saved.
        ApiService service = retrofit.create(ApiService.class);
        LoginBean.DataBean userInfo = UserInfoUtils.getUserInfo();
        // The cached user id is passed for both id parameters of myInformation.
        service.myInformation(UserInfoUtils.getToken(), userInfo.getUserId(), userInfo.getUserId())
                .doOnNext(new Cache2Consumer<LoginBean>() {
                    @Override
                    public void onSuccessed(LoginBean result) {
                        // Because doOnNext is placed before compose(ioToMain()), the new profile
                        // is saved to the cache on the io thread before the main-thread observer
                        // below runs.
                        UserInfoUtils.saveUserInfo(result.getData());
                    }

                }).compose(ioToMain())
                .subscribe(new Comm2Observer<LoginBean>() {
                    @Override
                    public void onSuccessed(LoginBean result) {
                        if (getView() instanceof HomeTabMyFragment) {
                            ((HomeTabMyFragment) getView()).updateUi(result.getData());
                        }
                        // Posts event code 16 carrying the profile's message flag as an Integer,
                        // so other subscribers can react to it without this presenter knowing
                        // them.
                        EventBus.getDefault().post(new EventCenter<>(16, Integer.valueOf(result.getData().getMessageFlag())));
                    }
                });
    }


    //请求购物车
    public void shopCartList(final int page) {
        // The user id is sent as both buyerId and userId, and the page is captured for the empty
        // and retry paths.
        HashMap<String, Object> map = new HashMap<>();
        map.put("buyerId", UserInfoUtils.getUserInfo().getUserId());
        map.put("page", page);
        map.put("token", UserInfoUtils.getToken());
        map.put("userId", UserInfoUtils.getUserInfo().getUserId());


        retrofit.create(ApiService.class).shopCartList(map)
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<NewGouwucheBean>>() {
                    @Override
                    public void onSuccessed(CommResp<NewGouwucheBean> result) {
                        if (getView() instanceof HomeTabGouwucheFragment) {
                            // A non-null data with at least one list entry restores the page and
                            // shows the items. A null data or an empty list falls through to the
                            // branch below.
                            if (result.data != null && result.data.list.size() > 0) {
                                ((HomeTabGouwucheFragment) getView()).pageRestore();
                                ((HomeTabGouwucheFragment) getView()).updataUi(result.data.list);
                            } else {
                                // Only an empty first page shows the empty screen with a retry. An
                                // empty later page calls pageRestore(true) instead.
                                if (page == 1) {
                                    ((HomeTabGouwucheFragment) getView()).showPageEmpty(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            shopCartList(page);
                                        }
                                    });
                                } else {
                                    ((HomeTabGouwucheFragment) getView()).pageRestore(true);
                                }

                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        if (getView() instanceof HomeTabGouwucheFragment) {
                            getView().showPageError(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shopCartList(page);
                                }
                            });
                        }
                    }
                });
    }
    //修改购物车 数量
    public void updateCart(final ShopCartItemBean shopCartItemBean, final int newNumb) {
        // Sends the new quantity for one cart line. spValueIdStr is added only when it is
        // non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserInfoUtils.getToken());
        map.put("userId", UserInfoUtils.getUserInfo().getUserId());
        map.put("buyerId", shopCartItemBean.buyerId);
        map.put("cartId", shopCartItemBean.cartId);
        map.put("cartUnionId", shopCartItemBean.cartUnionId);
        map.put("goodsNum", newNumb);
        if (!TextUtils.isEmpty(shopCartItemBean.spValueIdStr))
            map.put("spValueIdStr", shopCartItemBean.spValueIdStr);
        showProgressDialog("");
        retrofit.create(ApiService.class).updateCart(map)
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp result) {
                        dismissProgressDialog();
                        if (getView() instanceof HomeTabGouwucheFragment){
                            // The local item's goodsNum changes only after the server accepts the
                            // update and only while the cart fragment is attached. On failure the
                            // item keeps its old count.
                            shopCartItemBean.goodsNum = newNumb;
                            ((HomeTabGouwucheFragment)getView()).nuberChange(shopCartItemBean);
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        super.onFail(code, message);
                        dismissProgressDialog();
                    }
                });
    }
    //删除商品
    public void deleteCart(List<ShopCartItemBean> selectItem) {
        // Joins the selected cart ids with underscores and then removes the trailing separator.
        // For ids 12 and 34, "12_34_" becomes "12_34".
        StringBuffer sb=new StringBuffer();
        for (ShopCartItemBean bean : selectItem) {
            sb.append(bean.cartId);
            sb.append("_");
        }
        HashMap<String, Object> map = new HashMap<>();
        // With an empty selection the buffer is empty, so the end index becomes -1 and subSequence
        // throws. Callers must pass at least one item.
        map.put("cartIdStr",sb.subSequence(0,sb.length()-1));
        map.put("buyerId", UserInfoUtils.getUserInfo().getUserId());
        map.put("token", UserInfoUtils.getToken());
        map.put("userId", UserInfoUtils.getUserInfo().getUserId());

        showProgressDialog("");
        retrofit.create(ApiService.class).deleteCart(map)
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp result) {
                        dismissProgressDialog();
                        if (getView() instanceof HomeTabGouwucheFragment){
                           ( (HomeTabGouwucheFragment)getView()).deleteSuccess();
                        }

                    }

                    @Override
                    public void onFail(String code, String message) {
                        super.onFail(code, message);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Checks out the selected cart lines, turns the server's cart and address into an OrderBean,
     * and opens the order confirmation screen. It has the same non-empty precondition as
     * deleteCart.
     */
    public void jiesuan(List<ShopCartItemBean> selectItem) {
        showProgressDialog("");
        StringBuffer sb=new StringBuffer();
        for (ShopCartItemBean bean : selectItem) {
            sb.append(bean.cartId);
            sb.append("_");
        }
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        // delete trims the buffer in place and returns the same StringBuffer. The map therefore
        // holds that buffer, and the sb.toString() call later in the callback sees the trimmed
        // ids.
        map.put("cartIdStr",sb.delete(sb.length()-1, sb.length()));
        map.put("buyerId",UserInfoUtils.getUserInfo().getUserId());
        UserInfoUtils.putTokenAndMemberId(map);
        //下单接口
        service.jiesuan(map)
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<GouwucheBean>>() {
                    @Override
                    public void onSuccessed(CommResp<GouwucheBean> result) {
                        dismissProgressDialog();
                        if (getView() instanceof HomeTabGouwucheFragment) {
                            HomeTabGouwucheFragment gouwuche = ((HomeTabGouwucheFragment) getView());
                            OrderBean orderBean = new OrderBean();
                            orderBean.setData(new OrderBean.DataBean());
                            List<OrderBean.DataBean> goods = new ArrayList<>();
                            int num = 0;
                            // Copies each cart line returned by the server into an order line and
                            // adds up the quantities. For example, lines with quantities 2 and 3
                            // give a total num of 5.
                            for (GouwucheBean.CartBean cartBean : result.data.getCart()) {
                                OrderBean.DataBean dataBean = new OrderBean.DataBean();
                                dataBean.setGoodsName(cartBean.getGoodsName());
                                dataBean.setGoodsImage(cartBean.getGoodsImage());
                                dataBean.setNum(cartBean.getGoodsNum());
                                num = num + cartBean.getGoodsNum();
                                dataBean.setScore(String.valueOf(cartBean.getScore()));
                                dataBean.setGoodsPrice(cartBean.getGoodsPrice());
                                dataBean.setStoreId(cartBean.getStoreId());
                                dataBean.setStoreName(cartBean.getStoreName());
                                dataBean.setGoodsFreight(cartBean.getShippingFee());
                                dataBean.setCartId(cartBean.getCartId());
                                dataBean.setPerproty("");
                                dataBean.setPerproty_id("");
                                dataBean.setGoodsId(cartBean.getGoodsId());

                                goods.add(dataBean);

                            }
                            // The address fields are read from result.data.getAddress() without a
                            // null check, so the response must contain an address.
                            orderBean.getData().setAddressId(result.data.getAddress().getAddressId());//地址id
                            orderBean.getData().setAddress(result.data.getAddress().getAddress());//地址

                            orderBean.getData().setAreaInfo(result.data.getAddress().getAreaInfo());//地区
                            orderBean.getData().setReceiverPhone(result.data.getAddress().getMobPhone());//电话
                            orderBean.getData().setReceiverName(result.data.getAddress().getTrueName());//收货人
                            orderBean.getData().setAddress(result.data.getAddress().getAddress());

                            orderBean.getData().setAddress(result.data.getAddress().getAddress());
                            orderBean.getData().setAddress(result.data.getAddress().getAddress());
                            orderBean.getData().setGoods(goods);

                            orderBean.getData().setPerproty_id("");
                            orderBean.getData().setPerproty("");


                            // The category id comes from the first selected item only, even when
                            // several items are checked out.
                            orderBean.getData().setGcId(selectItem.get(0).gcId + "");
                            orderBean.getData().setNum(num);
                            // This is the same underscore-joined id string that was sent in the
                            // request, for example "12_34".
                            orderBean.getData().setCartIdStr(sb.toString());
                            // The next screen receives the type "gouwuche" and the whole OrderBean
                            // as a Serializable under the key "info".
                            Router.newIntent(gouwuche.getActivity())
                                    .to(QuerenOrderActivity.class)
                                    .putString("type",
                                            "gouwuche")
                                    .putSerializable("info", orderBean)
                                    .launch();
                        }
                    }
                });



    }


    //查询商家入驻状态
    public void selectByJoininState() {
        // Looks up the merchant application state by member id. The request is built with
        // createService2 rather than the shared retrofit instance.
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", UserInfoUtils.getUserInfo().getUserId());
        showProgressDialog("");
        // Only HomeTabMyFragment receives the state, and it may be null when data is absent.
        createService2(ApiStoreService.class).getStoreId(map)
                .compose(this.<CommResp<StoreStatuBean>>ioToMain())
                .subscribe(new Comm2Observer<CommResp<StoreStatuBean>>() {
                    @Override
                    public void onSuccessed(CommResp<StoreStatuBean> result) {
                        if (getView() instanceof HomeTabMyFragment) {
                            ((HomeTabMyFragment) getView()).selectByJoininStateResult(result.data);
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        super.onFail(code, message);
                    }
                });
    }


    //查询店铺 信息
    public void selectByStoreIdAndManuState(String manufacturerId) {
        // Queries store information by manufacturer id through the same createService2 service.
        HashMap<String, Object> map = new HashMap<>();
        map.put("manufacturerId", manufacturerId);
        showProgressDialog("");
        createService2(ApiStoreService.class).selectByStoreIdAndManuState(map)
                .compose(this.<CommResp<StoreBean>>ioToMain())
                .subscribe(new Comm2Observer<CommResp<StoreBean>>() {
                    @Override
                    public void onSuccessed(CommResp<StoreBean> result) {
                        if (getView() instanceof HomeTabMyFragment) {
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        super.onFail(code, message);
                    }
                });
    }



    /**
     * 设置推送别名
     */
    public void setAlias() {
        // Registers the push alias for the user currently in the cache.
        setTagAndAlias(UserInfoUtils.getUserInfo());
    }

    /**
     * Uses the user id as both the alias and the only tag. The attached view is cast to Context,
     * so this call needs an Activity-backed view.
     */
    private void setTagAndAlias(LoginBean.DataBean messageEvent) {

        // 以用户id作为推送标签和别名
        Set<String> tagSet = new HashSet<>();
        if (!TextUtils.isEmpty(String.valueOf(messageEvent.getUserId()))) {
            tagSet.add(String.valueOf(messageEvent.getUserId()));
        }
        JPushInterface.setAliasAndTags((Context) getView(),  String.valueOf(messageEvent.getUserId()),tagSet, mAliasCallback);
    }



    @Override
    public void detachView(boolean isActivityDestroyed) {
        // Delegates to the base class with no extra cleanup, so the static handler and callback
        // stay active after detaching.
        super.detachView(isActivityDestroyed);
    }

    /**
     * Fetches order counts with the token and member id. HomeActivity receives them through
     * getOrderNumSuccess and HomeTabMyFragment through setOrderNum.
     */
    public void getOrderNum() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        UserInfoUtils.putTokenAndMemberId(stringObjectHashMap);
        retrofit.create(ApiService.class)
                .getOrderNum(stringObjectHashMap)
                .compose(this.<CommResp<OrdreNumBean>>ioToMain())
                .subscribe(new Comm2Observer<CommResp<OrdreNumBean>>() {
                    @Override
                    public void onSuccessed(CommResp<OrdreNumBean> result) {
                        if (getView() instanceof HomeActivity) {
                            ((HomeActivity) getView()).getOrderNumSuccess(result.data);
                        } else if (getView() instanceof HomeTabMyFragment) {
                            ((HomeTabMyFragment) getView()).setOrderNum(result.data);
                        }
                    }
                });
    }

    //获取首页商品 推荐商品
    public void getIntroduceGoods(int page) {
        // Loads one page of recommended goods for HomeFirstFragment. Only the page number is sent.
        ApiService service = retrofit.create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        Observable<ResponseBody> banner = service.getIntroduceGoods(map);
        RetrofitClient.client().setRetrofit(retrofit)
                .setModel(HomeGoodBean.class)
                .structureObservable(banner)
                .executor(this, new ResultListener() {
                    @Override
                    public void success(GsonBaseProtocol result) {
                        dismissProgressDialog();
                        HomeGoodBean homeGoodBean = (HomeGoodBean) result;
                        if(getView() instanceof HomeFirstFragment) {
                            ((HomeFirstFragment) getView()).getSuccess(homeGoodBean);
                        }
                    }

                    @Override
                    public void error(GsonBaseProtocol result, String message) {
                        dismissProgressDialog();
                        // A failure is delivered as getSuccess(null), so the fragment uses one
                        // method for both outcomes and must handle null.
                        if(getView() instanceof HomeFirstFragment) {
                            ((HomeFirstFragment) getView()).getSuccess(null);
                        }
                    }
                });
    }

    //获取游戏积分
    public void getGameScore() {
        // Fetches the game score as a plain Integer with the token and member id. It is routed
        // like getOrderNum, to HomeActivity or HomeTabMyFragment.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        UserInfoUtils.putTokenAndMemberId(stringObjectHashMap);
        retrofit.create(ApiService.class)
                .getGameScore(stringObjectHashMap)
                .compose(this.<CommResp<Integer>>ioToMain())
                .subscribe(new Comm2Observer<CommResp<Integer>>() {
                    @Override
                    public void onSuccessed(CommResp<Integer> result) {
                        if (getView() instanceof HomeActivity) {
                            ((HomeActivity) getView()).getGameScoreSuccess(result.data);
                        } else if (getView() instanceof HomeTabMyFragment) {
                            ((HomeTabMyFragment) getView()).setGameScore(result.data);
                        }
                    }
                });
    }
}
