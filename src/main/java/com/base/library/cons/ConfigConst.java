/*
 * Central constants for the library: base image and API URLs, server response codes, and the
 * isTest flag that BasePresenter reads to pick its HTTP logging level.
 */
package com.base.library.cons;

public class ConfigConst {
    public static final String BASE_IAMGE_URL = "http://photo-bucket.example/shop/store/goods/";
    public static final String BASE_URL = "http://203.0.113.10/xmall-front-web/";

    public static final String EXCEPTION_CODE ="1000"; //代码异常
    public static final String TOKEN_FILA_CODE ="400"; //token过期 重新登陆
    public static String SuccessCode ="200"; //正确返回码

    public static boolean isTest =true;  //true  测试   false 正式
}
