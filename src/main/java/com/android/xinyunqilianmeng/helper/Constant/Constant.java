/*
 * Holds app-wide static values: an environment switch read by getRootUrl, codes for three header
 * states, one shared Glide RequestOptions, numeric store-type codes, and a list of channel names.
 * getData is the only builder; it returns a new list of sample TestBean items on each call.
 */
package com.android.xinyunqilianmeng.helper.Constant;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.TestBean;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @content 常量
 */

public class Constant {

    /**
     * Picks the base address from ENVIRONMENT. With ENVIRONMENT fixed at 1 the PUBLIC case runs
     * and ROOT_URL_PUBLIC is returned; a value matching neither case leaves the empty string.
     */
    public static String getRootUrl() {
        String url = "";
        switch (ENVIRONMENT) {
            case PUBLIC:
                url = ROOT_URL_PUBLIC;
                break;
            case PRIVATE:
                url = ROOT_URL_PUBLIC;
                break;

        }
        return url;
    }

    /**
     * These have no initializer, so both read 0 until a caller assigns them.
     */
    public static int screenW;
    public static int screenH;

    /**
     * 1 公网正式环境  2 局域网环境
     */
    public static final int ENVIRONMENT = 1;

    public static final int PUBLIC = 1;     //公网
    public static final int PRIVATE = 2;    //私网

    public static final String ROOT_URL_PUBLIC = "http://images.laoqianzhuang.com/2017/0104/20170104093106875.jpg";

    /**
     * Distinct codes for the three header states; keep them different from one another if any is
     * changed.
     */
    public static final int HEADER_FIRST_VIEW = 0x111;
    public static final int HEADER_NONE_VIEW = 0x333;
    public static final int HEADER_VISIBLE_VIEW = 0x222;

    /**
     * A single static instance, handed to every caller of getmGifOptions. It sets centre-crop, a
     * grey placeholder and error image, and high load priority.
     */
    public static final RequestOptions mGifOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.color.gray_bg)
            .error(R.color.gray_bg)
            .priority(Priority.HIGH);

    public static RequestOptions getmGifOptions() {
        return mGifOptions;
    }

    //存储页面类型   1  食品   2 化妆   3 效度叶 4  初级包装农产品 5 电器  6 儿童玩具 7 五金类  8 酒水  9 服装  10 化工产品  11 生活用品   12建筑材料  13 照明灯具
    public static final int STORE_TYPE_SHIPIN=1;
    public static final int STORE_TYPE_HUAZHUAN=2;
    public static final int STORE_TYPE_XIAODUYE=3;
    public static final int STORE_TYPE_CHUJIBAOZHUANGNONGCHANPIN=4;
    public static final int STORE_TYPE_DIANQI=5;
    public static final int STORE_TYPE_ERTONGWANJU=6;
    public static final int STORE_TYPE_WUJINLEI=7;
    public static final int STORE_TYPE_JIUSHUI=8;
    public static final int STORE_TYPE_FUZHUANG=9;
    public static final int STORE_TYPE_HUAGONGCHANPIN=10;
    public static final int STORE_TYPE_SHENGHUOYONGPIN=11;
    public static final int STORE_TYPE_JIANZHUCAILIAO=12;
    public static final int STORE_TYPE_ZHAOMINGDENGJU=13;
    public static final int STORE_TYPE_BANSHIJIAJU=14;
    public static final int STORE_TYPE_ZHUBAOSHOUSHI=15;
    public static final int STORE_TYPE_WENTIYONGPIN=16;
    public static final int STORE_TYPE_DIANZCHANPIN=17;
    public static final int STORE_TYPE_NONGCHANPIN=18;
    public static final int STORE_TYPE_GONGYILIPIN=19;


    public final static String[] CHANNELS = new String[]{
            "红酒","红酒","红酒","红酒","红酒"};

    /**
     * Arrays.asList gives a fixed-size view backed by CHANNELS, so add or remove throws
     * UnsupportedOperationException.
     */
    public static List<String> mDataList = Arrays.asList(CHANNELS);

    /**
     * Builds 20 items named 分类0 to 分类19, all with type 1053 and description "1053". Only item 0
     * gets item type 0, span size 3 and the selected flag; the others get item type 1 and span
     * size 1.
     */
    public static List<TestBean> getData(){
        List<TestBean> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            TestBean bean= new TestBean();
            if (i == 0) {
                bean.setItemType(0);
                bean.setSpanSize(3);
                bean.setSelect(true);
            } else {
                bean.setItemType(1);
                bean.setSpanSize(1);
            }
            bean.type=1053;
            bean.setDes("1053");
            bean.setName("分类"+i);
            data.add(bean);
        }
        return data;
    }

}
