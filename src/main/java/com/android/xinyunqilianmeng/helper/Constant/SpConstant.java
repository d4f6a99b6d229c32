/*
 * String keys for values kept in local storage: cached address parts, longitude and latitude,
 * switch states, two template ids and an openid entry. It also holds two sample arrays of titles
 * and image addresses. Field names can change freely, but changing a key string means data saved
 * under the old string is no longer found by it.
 */
package com.android.xinyunqilianmeng.helper.Constant;

/**
 * @content 本地存储
 */

public class SpConstant {
    public static final String WXOPEMID="WXOPENID";   //微信签名唯一openId
    /**
     * 缓存的地址
     */
    public static final String CURRENT_PROVICE = "provice";
    public static final String CURRENT_CITY = "city";
    public static final String CURRENT_ARENA = "arena";
    public static final String CURRENT_ADDRESS = "current_address";
    /**
     * 经、纬度
     */
    public static final String CURRENT_LONGITUDE = "longitude";
    public static final String CURRENT_LATITUDE = "latitude";

    /*朋友圈开关*/
    public static final String TOGGLE_STATUS_PUB1 = "TOGGLE_STATUS_PUB1";
    public static final String TOGGLE_STATUS_PUB2 = "TOGGLE_STATUS_PUB2";
    public static final String TOGGLE_STATUS_PRIVET = "TOGGLE_STATUS_PRIVET";
    public static final String TOGGLE_STATUS_JIAOYOU = "TOGGLE_STATUS_JIAOYOU";
    public static final String TOGGLE_STATUS_TIXING = "TOGGLE_STATUS_TIXING";
    public static final String TOGGLE_STATUS_SEND = "TOGGLE_STATUS_SEND";
    public static final String TOGGLE_STATUS_PIAO = "TOGGLE_STATUS_PIAO";

    /*简历模板id*/
    public static final String RESUME_ID_KEY = "RESUME_ID_KEY";
    public static final String EDUCATION_ID_KEY = "EDUCATION_ID_KEY";

    /**
     * titles and images pair by index, three entries each. Neither array is final, so any code can
     * replace either one.
     */
    public static String[] titles = {"品酒", "会员户外露营", "参观葡萄园生产基地"};
    public static String[] images = {"http://p2.qhimg.com/t016732587064e0019c.jpg", "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=572633109,3110541680&fm=200&gp=0.jpg",
            "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2330852463,1127692662&fm=26&gp=0.jpg"};
}
