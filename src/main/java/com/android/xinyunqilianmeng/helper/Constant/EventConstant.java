/*
 * Integer codes that each name one app event, such as a payment result, an address change or a
 * refresh request. The codes run 1 to 16 and 100 to 103, each used once, so a new code must not
 * take an existing number.
 */
package com.android.xinyunqilianmeng.helper.Constant;

/**
 * @content 事件常量
 */

public class EventConstant {

	public static final int YAOQINGMA_SUCCESS=1;

	public static final int GOOD_DETAIL_DATA = 2; // 商品详情
	public static final int GOOD_COMMENT_DATA = 3; // 商品评论
	public static final int GOOD_PERPROTY_DATA = 4; // 商品属性

	public static final int SUCCESS_DETELESUCCESS = 5; //删除收货地址成功

	public static final int SELECT_ADDRESS_SUCCESS = 6; //选择收货地址成功

	public static final int ZFB_PAY_SUCCEND = 7; //支付宝支付成功

	public static final int ZFB_PAY_FAIL = 8; //支付宝支付失败

	public static final int HOME_ONREFRESH = 9; //首页刷新

	public static final int ONREFRESH_ORDER= 10; //刷新订单

	public static final int ONREFRESH_ORDER_DETEAIL= 11; //刷新订单详情

	public static final int UPDATE_TUIKUAN_DETAIL= 12; //退款详情详情

	public static final int GOODS_DETAIL_ERROR= 13; //货物详情页错误

	public static final int ONREFRESH_STORE_GOODS= 14; //刷新该商户

	public static final int ACCOUNT_LOGIN_MODE= 15;

	public static final int SHOW_POINT= 16; //刷新未读条数

	/**
	 * The numbering jumps from 16 to 100 here; no value between them is assigned.
	 */
	public static final int UPDATE_USERINFO= 100; //刷新用户信息

	public static final int JOIN_SHOP_CART_SUCCESS= 101; //添加商品成功刷新数量

	public static final int APPLY_COMPLETE= 102; //申请完成

	public static final int UPLOAD_CONTRACT_SUCCESS= 103; //上传合同

}
