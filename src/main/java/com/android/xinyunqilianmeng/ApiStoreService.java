/*
 * Declares the store-opening and merchant endpoints for Retrofit. Every method is a form-encoded
 * POST whose @FieldMap entries form the request body, and every reply is decoded into CommResp.
 * The payload type is a store status, store details, a string or a list of express companies,
 * depending on the method. Several paths are shared: store/getStoreByMemberId backs two methods,
 * store/addStore backs both kaidian and addStore, and store/selectByMemberId also appears in
 * ApiService with an untyped reply.
 */
package com.android.xinyunqilianmeng;

import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.home_good.KuaidiBean;
import com.android.xinyunqilianmeng.entity.store.StoreBean;
import com.android.xinyunqilianmeng.entity.user.ApplyStateBean;
import com.android.xinyunqilianmeng.entity.user.StoreStatuBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * As in ApiService, map values are sent in their string form, so Integer 2 becomes 2 in the body.
 * A null key or value makes Retrofit throw before any request is sent.
 */
public interface ApiStoreService {

    /**
     * 添加代理码
     */
    @FormUrlEncoded
    @POST("agentCode/agentCode")
    Observable<CommResp> addAgentCode(@FieldMap HashMap<String, Object> param);
    /**
     * 根据ID获取开店进度
     */
    @FormUrlEncoded
    @POST("store/selectByMemberId")
    Observable<CommResp<StoreStatuBean>> getStoreId(@FieldMap HashMap<String, Object> param);

    /**
     * 获取店铺信息
     */
    @FormUrlEncoded
    @POST("store/getStoreByMemberId")
    Observable<CommResp<StoreBean>> getDianpuInfo(@FieldMap HashMap<String, Object> param);

    /**
     * 获取开店的店铺信息
     */
    @FormUrlEncoded
    @POST("store/getStoreByMemberId")
    Observable<CommResp<StoreBean>> selectByStoreIdAndManuState(@FieldMap HashMap<String, Object> param);

    /**
     * 开店
     */
    @FormUrlEncoded
    @POST("store/addStore")
    Observable<CommResp<String>> kaidian(@FieldMap HashMap<String, Object> param);

    /**
     * 提交开店申请
     */
    @FormUrlEncoded
    @POST("storeJoinin1/add")
    Observable<CommResp<String>> addStore1(@FieldMap HashMap<String, Object> param);

    /**
     * 品牌授权
     */
    @FormUrlEncoded
    @POST("manufacturer/add")
    Observable<CommResp<String>> addStore2(@FieldMap HashMap<String, Object> param);

    /**
     * 实体证明
     */
    @FormUrlEncoded
    @POST("manufacturerQualification/add1")
    Observable<CommResp> addStore3(@FieldMap HashMap<String, Object> param);

    /**
     * 品牌商品授权api
     */
    @FormUrlEncoded
    @POST("manufacturer/uplodeFile")
    Observable<CommResp<String>> uplodeFile(@FieldMap HashMap<String, Object> param);

    /**
     * 添加店铺
     */
    @FormUrlEncoded
    @POST("store/addStore")
    Observable<CommResp> addStore(@FieldMap HashMap<String, Object> param);



    /**
     * 添加协议
     */
    @FormUrlEncoded
    @POST("content/add")
    Observable<CommResp> addContract(@FieldMap HashMap<String, Object> params);

    /**
     * 获取获取物流的公司
     */
    @FormUrlEncoded
    @POST("express/select")
    Observable<CommResp<List<KuaidiBean>>> getDataById(@FieldMap HashMap<String, Object> param);

    /**
     * 获取开店进度
     */
    @FormUrlEncoded
    @POST("storeJoinin1/selectByJoininState")
    Observable<CommResp<ApplyStateBean>> selectByJoininState(@FieldMap HashMap<String, Object> param);
}
