/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime. Each
 * method names a path relative to the base URL and returns an RxJava Observable, which sends its
 * request only when subscribed. Parameters travel two ways: @QueryMap methods add map entries to
 * the URL query string even for POST, while @FormUrlEncoded methods with @FieldMap or @Field put
 * them in a form body. Replies arrive either as a raw ResponseBody that the caller parses, or as
 * CommResp<T> decoded by the Retrofit instance's converter. updateFile alone takes its full target
 * URL per call through @Url and sends multipart parts.
 */
package com.android.xinyunqilianmeng;

import com.android.xinyunqilianmeng.bean.GoodsCommentIDBean;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.GouwucheBean;
import com.android.xinyunqilianmeng.entity.IntergralBean;
import com.android.xinyunqilianmeng.entity.LoginBean;
import com.android.xinyunqilianmeng.entity.SignBean;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.entity.home_good.BangdangBean;
import com.android.xinyunqilianmeng.entity.home_good.GouwucheTijiaoBean;
import com.android.xinyunqilianmeng.entity.home_good.MiaoshaBean;
import com.android.xinyunqilianmeng.entity.home_good.NewGouwucheBean;
import com.android.xinyunqilianmeng.entity.home_good.OrdreNumBean;
import com.android.xinyunqilianmeng.entity.home_good.SearchBean;
import com.android.xinyunqilianmeng.entity.store.StoreListBean;
import com.android.xinyunqilianmeng.entity.user.CollectionBean;
import com.android.xinyunqilianmeng.entity.user.FootprintBean;
import com.android.xinyunqilianmeng.entity.user.MessageItemBean;
import com.android.xinyunqilianmeng.entity.user.MyIntegerBean;
import com.android.xinyunqilianmeng.entity.user.MyPacketBean;
import com.android.xinyunqilianmeng.entity.user.PastageBean;
import com.android.xinyunqilianmeng.entity.user.PopularityBean;
import com.android.xinyunqilianmeng.entity.user.ScoreGoodBean;
import com.android.xinyunqilianmeng.entity.user.ScoreinfoBean;
import com.android.xinyunqilianmeng.entity.user.SpikeBean;
import com.android.xinyunqilianmeng.entity.user.TimeBean;
import com.android.xinyunqilianmeng.entity.user.XiaoxiBean;
import com.android.xinyunqilianmeng.view.activity.user.AgentBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/*
 * @describe 接口
 */
public interface ApiService {


    // ===================================================登陆注册
    //用户密码登录
    @POST("yunshop/login")
    Observable<ResponseBody> login(@QueryMap HashMap<String, Object> params);

    //忘记密码
    @POST("yunshop/updateSecret")
    Observable<ResponseBody> forgetPassword(@QueryMap HashMap<String, Object> params);

    //绑定手机号
    @FormUrlEncoded
    @POST("yunshop/updateMemberPhone")
    Observable<ResponseBody> bind(@FieldMap HashMap<String, Object> params);

    //手机号注册
    @POST("yunshop/sign")
    Observable<ResponseBody> zhuce(@QueryMap HashMap<String, Object> params);

    // 获取验证码
    @POST("yunshop/identifyingCode")
    Observable<ResponseBody> getCode(@QueryMap HashMap<String, Object> params);
    //===================================================登陆注册结束

    //我的===============================================
    @FormUrlEncoded
    @POST("signIn/getSignPage")
    Observable<CommResp<SignBean>> getSignPage(@FieldMap HashMap<String,Object> params);//打开签到页

    //========退货
    @FormUrlEncoded
        //申请换货
    @POST("refundReturn/exchangeGoods")
    Observable<ResponseBody> exchangeGoods(@FieldMap HashMap<String, Object> params);

    //==================goodDetailActivity
    //商品加入购物车
    @POST("cart/insertCart")
    Observable<ResponseBody> inserCart(@QueryMap HashMap<String, Object> params);
    //评论列表
    @POST("evaluateGoods/secrahEvaluateByGoodsId")
    Observable<ResponseBody> getCommentList(@QueryMap HashMap<String, Object> params);

    //=======================给订单评价========================
    @FormUrlEncoded
    @POST("orders/orderEvaluate")
    Observable<CommResp> pingjia(@FieldMap HashMap<String, Object> params);

    //=========================收藏列表=====================================
    @FormUrlEncoded
    @POST("favorites/allList")
    Observable<CommResp<CollectionBean>> allList(@FieldMap HashMap<String, Object> params);

    //添加收藏
    @POST("favorites/insertFavorites")
    Observable<ResponseBody> dianzazn(@QueryMap HashMap<String, Object> params);

    //取消收藏
    @POST("favorites/removeByMemberIdAndFacId")
    Observable<ResponseBody> quxiaoshoucan(@QueryMap HashMap<String, Object> params);

    //=========================我的足迹====================================
    @FormUrlEncoded
    @POST("goodsBrowse/myPopularity")
    Observable<CommResp<List<FootprintBean>>> myPopularity(@FieldMap HashMap<String, Object> params);

    //=========================订单查询物流================================
    @POST("orders/selectOrderExpress")
    Observable<ResponseBody> getLogisticsInfo(@QueryMap HashMap<String, Object> params);

    //取消订单
    @POST("orders/cancelOrder")
    Observable<ResponseBody> cancelOrder(@QueryMap HashMap<String, Object> params);

    //确认收货
    @POST("orders/confirmReceipt")
    Observable<ResponseBody> receipt(@QueryMap HashMap<String, Object> params);

    //==========================================申请售后
    //售后申请
    @POST("orders/refundOrderGood")
    Observable<ResponseBody> applicat(@QueryMap HashMap<String, Object> param);

    //获取售后  单个
    @POST("orders/getRefundOrderGood")
    Observable<ResponseBody> getShouhouDetail(@QueryMap HashMap<String, Object> param);

    //获取售后  列表
    @POST("orders/getAllCancelRefundOrderGood")
    Observable<ResponseBody> getListInfo(@QueryMap HashMap<String, Object> param);

    //取消售后
    @POST("orders/cancelRefundOrderGood")
    Observable<ResponseBody> cancel(@QueryMap HashMap<String, Object> param);

    //买单
    @POST("orders/getGoodsStatement")
    Observable<ResponseBody> buy(@QueryMap HashMap<String, Object> param);

    //购买
    @POST("orders/buyGoods")
    Observable<ResponseBody> doPay(@QueryMap HashMap<String, Object> param);

    //====================================首页

    //首页数据获取
    @POST("homePage/getHomePage")
    Observable<ResponseBody> getHomePage(@QueryMap HashMap<String, Object> param);

    //获取推荐商品
    @FormUrlEncoded
    @POST("homePage/getIntroduceGoods")
    Observable<ResponseBody> getIntroduceGoods(@FieldMap HashMap<String, Object> param);
    //========================================搜索页 tree

    //分类==========
    @POST("goodsClassNav/getGoodsClassNavList")
    Observable<ResponseBody> getYijifenlei(@QueryMap() HashMap<String, Object> params);

    //二级分类获取
    @POST("goodsClassNav/getGoodsClassList")
    Observable<ResponseBody> getErjiClass(@QueryMap HashMap<String, Object> param);

    //搜索后商品列表
    @POST("goodsClassNav/getGoodsClassExchangeDetail")
    Observable<ResponseBody> getGood(@QueryMap HashMap<String, Object> param);

    //商品详情
    @POST("goodsClassNav/getGoodsDetail")
    Observable<ResponseBody> getGoodDetail(@QueryMap HashMap<String, Object> param);

    @POST("area/selectAllListByParentId")
    Observable<ResponseBody> getAreas(@QueryMap HashMap<String, Object> params);

    //获得商品详情点完套餐选择后获取详情
    @FormUrlEncoded
    @POST("spec/getGoodsByCommonIdAndSpec")
    Observable<ResponseBody> getGoodsByCommonIdAndSpec(@FieldMap HashMap<String, Object> params);

    //获取商品规格
    @POST("spec/getGoodsSpec")
    Observable<ResponseBody> getPerproty(@QueryMap HashMap<String, Object> params);

    /**
     * A relative path without a leading slash, like this one, is appended to the base URL's path,
     * which Retrofit requires to end in a slash. An empty map is allowed and yields a request with
     * no query string, while a map that is itself null makes Retrofit throw. The reply is a raw
     * ResponseBody, so the caller decodes the province list itself.
     */
    @POST("area/selectAllProvinceArea")
    Observable<ResponseBody> getProvince(@QueryMap HashMap<String, Object> params);

    /**
     * The address details go into the URL rather than the body, so text values are percent-encoded
     * as UTF-8. A space becomes %20, and each Chinese character takes three bytes and so becomes
     * nine characters, which makes a long address grow the URL several times over. Servers and
     * proxies commonly cap URL length, so very long field values may be rejected before they reach
     * the handler.
     */
    @POST("address/insertAddress")
    Observable<ResponseBody> addAddress(@QueryMap HashMap<String, Object> params);

    /**
     * A ResponseBody result is the unread HTTP body: it streams from the connection, can be
     * consumed only once and must be closed, which string() does as it reads. If the status code
     * is not 2xx, the Observable emits an HttpException to onError instead, and network failures
     * arrive there as IOException. The caller's list parsing therefore runs only on successful
     * replies.
     */
    @POST("address/selectByAll")
    Observable<ResponseBody> getAddressList(@QueryMap HashMap<String, Object> params);

    /**
     * The Observable is cold, so calling this method alone sends nothing. Each subscription sends
     * a fresh POST, so operators such as retry, or a second subscribe, resend the update.
     * Disposing the subscription before the reply arrives cancels the underlying call.
     */
    @POST("address/updateAddress")
    Observable<ResponseBody> updateAddress(@QueryMap HashMap<String, Object> params);

    /**
     * Follows the same convention as the neighbouring address calls: entries go into the query
     * string, and the reply is returned unparsed for the caller to inspect.
     */
    @POST("")
    Observable<ResponseBody> shezhimorendizhi(@QueryMap HashMap<String, Object> params);

    /**
     * Deletion uses the same query-string style. The Observable emits at most one ResponseBody and
     * then completes, so a subscriber can refresh the address list in onNext or onComplete. It
     * still has to read the body to learn whether the server accepted the delete, because a 200
     * reply carrying an error payload does not go to onError.
     */
    @POST("address/deleteAddress")
    Observable<ResponseBody> deleteAddress(@QueryMap HashMap<String, Object> params);



    //submitmessage
    @FormUrlEncoded
    @POST("orders/generatePrepaOrdersByGoodsId")
    Observable<ResponseBody> subMessage(@FieldMap HashMap<String, Object> params);

    //========================================二级分类栏推荐
    @POST("goodsClassNav/getGoodsListByGcId")
    Observable<ResponseBody> tuijianlist(@QueryMap HashMap<String, Object> params);
    //==============================================================店铺 tree

    //店铺首页数据获取
    @POST("store/getStore")
    Observable<ResponseBody> getStorePage(@QueryMap HashMap<String, Object> param);

    //分类==========
    @POST("store/getStoreGc")
    Observable<ResponseBody> getStoreClass(@QueryMap HashMap<String, Object> params);

    //分类2==========
    @POST("goodsClassNav/getGoodsClassDetail")
    Observable<ResponseBody> getSubclassPage(@QueryMap HashMap<String, Object> param);

    /**
     * 获取购物车列表
     */
    @FormUrlEncoded
    @POST("cart/selectCartList")
    Observable<CommResp<NewGouwucheBean>> shopCartList(@FieldMap HashMap<String, Object> param);

    /**
     * 跟新购物车数据
     */
    @FormUrlEncoded
    @POST("cart/updateCart")
    Observable<CommResp> updateCart(@FieldMap HashMap<String, Object> param);

    @FormUrlEncoded
    @POST("cart/deleteCart")
    Observable<CommResp> deleteCart(@FieldMap HashMap<String, Object> param);

    /**
     * 积分商品列表
     */
    @GET("goodsClassNav/selectScoreForGoodsList")
    Observable<CommResp<ScoreGoodBean>> getScorelist(@Query("memberId") String memberId, @Query("pageNo") String pageNo, @Query("scoreType") String scoreType);

    /**
     * 推荐积分
     *
     * @return
     */
    @GET("goodsClassNav/selectScoreForDefualGoods")
    Observable<CommResp<ScoreinfoBean>> getselectScore(@Query("memberId") String memberId);

    /**
     * 获取订单状态数量
     */
    @FormUrlEncoded
    @POST("yunshop/getMyOrderAllStatusCount")
    Observable<CommResp<OrdreNumBean>> getOrderNum(@FieldMap HashMap<String, Object> param);

    /**
     * 意见反馈提交
     */
    @FormUrlEncoded
    @POST("complain/addComplain")
    Observable<CommResp> addComplain(@FieldMap HashMap<String, Object> param);

    /**
     * 购物车提交
     */
    @FormUrlEncoded
    @POST("orders/generatePrepaidOrders")
    Observable<CommResp<GouwucheTijiaoBean>> subGouwucheMessage(@FieldMap HashMap<String, Object> param);

    /**
     * 获取购物车结算页
     */
    @FormUrlEncoded
    @POST("cart/getCartByCartId")
    Observable<CommResp<GouwucheBean>> jiesuan(@FieldMap HashMap<String, Object> param);

    /*
    积分处
     */
    //正在抢购
    @FormUrlEncoded
    @POST("yunshop/getMySpikeDetail")
    Observable<CommResp<SpikeBean>> getMySpikeDetail(@FieldMap HashMap<String, Object> param);

    //蓝领积分
    @FormUrlEncoded
    @POST("signIn/getBlueScoreDetail")
    Observable<CommResp<MyIntegerBean>> getMyInteger(@FieldMap HashMap<String, Object> param);

    /*
    商圈
     */
    //红包记录
    @FormUrlEncoded
    @POST("agent/getMyPacket")
    Observable<CommResp<MyPacketBean>> getMyPacket(@FieldMap HashMap<String, Object> param);

    //代理商品
    @FormUrlEncoded
    @POST("agent/getMyPacketGoods")
    Observable<CommResp<AgentBean>> getMyPacketGoods(@FieldMap HashMap<String, Object> param);

    //我的积分明细
    @FormUrlEncoded
    @POST("agent/getMyScoreDetail")
    Observable<CommResp<List<TimeBean>>> getData(@FieldMap HashMap<String, Object> param);

    //获取退货详情
    @FormUrlEncoded
    @POST("refundReturn/getDataById")
    Observable<ResponseBody> getDataById(@FieldMap HashMap<String, Object> param);

    //积分操作
    //获取积分
    @FormUrlEncoded
    @POST("selectGameScoreByMemberId")
    Observable<CommResp<Integer>> getGameScore(@FieldMap HashMap<String, Object> param);

    //积分记录
    @FormUrlEncoded
    @POST("scoreLog/getScoreLog")
    Observable<CommResp<IntergralBean>> getScoreLog(@FieldMap HashMap<String, Object> param);

    //计算运费
    @FormUrlEncoded
    @POST("orders/getShippingFee")
    Observable<CommResp<List<PastageBean>>> calculatePastage(@FieldMap HashMap<String, Object> params);

    //签到
    @FormUrlEncoded
    @POST("signIn/sign")
    Observable<CommResp> sign(@FieldMap HashMap<String, Object> param);

    //===================================================我的
    //我的邀请用户
    @FormUrlEncoded
    @POST("yunshop/myInvitedMember")
    Observable<CommResp<PopularityBean>> myInvitedMember(@FieldMap HashMap<String, Object> param);

    //订单列表
    @POST("orders/selectOrderList")
    Observable<ResponseBody> orderList(@QueryMap HashMap<String, Object> params);

    //订单详情
    @POST("orders/getOrderDetails")
    Observable<ResponseBody> orderInfo(@QueryMap HashMap<String, Object> params);

    //选择商品页
    //搜索
    @FormUrlEncoded
    @POST("homePage/search")
    Observable<CommResp<SearchBean>> search(@FieldMap HashMap<String, Object> param);

    //会员 - 获取信息 token、memberId、userId
    @FormUrlEncoded
    @POST("yunshop/myInformation")
    Observable<LoginBean> myInformation(@Field("token") String token, @Field("memberId") String memberId, @Field("userId") String userId);

    //会员 - 退出 memberId
    @FormUrlEncoded
    @POST("yunshop/logout")
    Observable<CommResp> logout(@FieldMap HashMap<String, String> param);

    //会员 - 修改用户信息
    @FormUrlEncoded
    @POST("yunshop/modifyInformation")
    Observable<CommResp> modifyUserInfo(@FieldMap HashMap<String, String> param);

    //上传
    @Multipart
    @POST
    Observable<CommResp<UploadBean>> updateFile(@Url String url, @Part List<MultipartBody.Part> files);

    /**
     * 支付密码开通或者修改
     */
    @FormUrlEncoded
    @POST("yunshop/updatePaySecret")
    Observable<CommResp> updatePaySecret(@FieldMap HashMap<String, Object> param);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("yunshop/updateSecret")
    Observable<CommResp> updateSecret(@FieldMap HashMap<String, Object> param);

    /**
     * 消息
     */
    @FormUrlEncoded
    @POST("message/selectMessageByMemberId")
    Observable<CommResp<List<MessageItemBean>>> selectMessageByMemberId(@FieldMap HashMap<String, Object> param);

    /**
     * 消息详情
     */
    @FormUrlEncoded
    @POST("message/selectMessageDetailByMemberId")
    Observable<CommResp<List<XiaoxiBean>>> selectMessageDetailByMemberId(@FieldMap HashMap<String, Object> param);

    /**
     * 修改消息为已读
     */
    @FormUrlEncoded
    @POST("message/updateMessageToRead")
    Observable<CommResp> updateMessageToRead(@FieldMap HashMap<String, Object> param);

    //************************************新积分*****************************

    /**
     * 已开店获取店铺信息
     */
    @FormUrlEncoded
    @POST("store/selectByMemberId")
    Observable<CommResp> getStoreId(@FieldMap HashMap<String, Object> param);

    /**
     * 获取首页正在抢购
     */
    @FormUrlEncoded
    @POST("homePage/getSelfSupport")
    Observable<CommResp<List<MiaoshaBean>>> getmiaosha(@FieldMap HashMap<String, Object> param);

    /**
     * 获取本地生活
     */
    @FormUrlEncoded
    @POST("homePage/getStoreS")
    Observable<CommResp<StoreListBean>> getStoreS(@Field("page") int page, @Field("storeName") String storeName);

    /**
     * 获取首页正在添加团购
     */
    @FormUrlEncoded
    @POST("homePage/getSelfSupport")
    Observable<CommResp<MiaoshaBean>> gettuangou(@FieldMap HashMap<String, Object> param);

    /**
     * 获取首页添加榜单商品
     */
    @FormUrlEncoded
    @POST("homePage/getPlatFormActivity")
    Observable<CommResp<BangdangBean>> getbangdang(@FieldMap HashMap<String, Object> param);

    /**
     * 正在抢购（点击进入列表页需要token）
     */
    @FormUrlEncoded
    @POST("goodsClassNav/getScoreBuygoods")
    Observable<ResponseBody> getScoreBuygoods(@FieldMap HashMap<String, Object> param);

    /**
     * 生成预付订单
     */
    @FormUrlEncoded
    @POST("activitys/generatePrepaOrdersByGoodsId")
    Observable<ResponseBody> generatePrepaOrdersByGoodsId(@FieldMap HashMap<String, Object> param);

    /**
     * 购买团购
     */
    @FormUrlEncoded
    @POST("activitys/groupBuygeneratePrepaOrdersByGoodsId")
    Observable<ResponseBody> groupBuygeneratePrepaOrdersByGoodsId(@FieldMap HashMap<String, Object> param);

    /**
     * 买积分商品
     */
    @FormUrlEncoded
    @POST("activitys/generatePrepaOrdersByScoreGoodsId")
    Observable<ResponseBody> generatePrepaOrdersByScoreGoodsId(@FieldMap HashMap<String, Object> param);

    /**
     * 根据店铺ID和活动获取团购商品
     */
    @FormUrlEncoded
    @POST("activitys/getGoodsCommonId")
    Observable<CommResp<GoodsCommentIDBean>> getGoodsCommonId(@FieldMap HashMap<String, Object> param);

    /**
     * 店铺详情
     */
    @FormUrlEncoded
    @POST("store/getStoreDetails")
    Observable<ResponseBody> getStoreDetailInfo(@FieldMap HashMap<String, Object> param);

    /**
     * 团购的商品的信息
     */
    @FormUrlEncoded
    @POST("activitys/getGoodsStatement")
    Observable<ResponseBody> getGoodsStatement(@FieldMap HashMap<String, Object> param);

    /**
     * 我的团购列表
     */
    @FormUrlEncoded
    @POST("activitys/getMyGroupBuyList")
    Observable<ResponseBody> getMyGroupBuyList(@FieldMap HashMap<String, Object> param);

    /**
     * 团购商品详情
     */
    @FormUrlEncoded
    @POST("activitys/getGroupBuyGoodsDetails")
    Observable<ResponseBody> getGroupBuyGoodsDetails(@FieldMap HashMap<String, Object> param);

    /**
     * 团购列表
     */
    @FormUrlEncoded
    @POST("activitys/getGroupBuy")
    Observable<ResponseBody> getGroupBuy(@FieldMap HashMap<String, Object> param);

    /**
     * 组团成功
     */
    @FormUrlEncoded
    @POST("activitys/getGroupBuySuccess")
    Observable<ResponseBody> getGroupBuySuccess(@FieldMap HashMap<String, Object> param);

}
