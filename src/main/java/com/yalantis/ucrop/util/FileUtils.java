package com.yalantis.ucrop.util;

import android.text.TextUtils;

import com.base.library.cons.ConfigConst;

/**
 * 图片地址工具：服务器只返回图片名，完整地址为 图片根地址 + 店铺id + "/" + 图片名
 */
public class FileUtils {

    /**
     * 例如 getPath("abc.jpg", 3) 得到 BASE_IAMGE_URL + "3/abc.jpg"；已是 http 地址时原样返回
     */
    public static String getPath(String image, int storeId) {
        if (TextUtils.isEmpty(image) || isHttp(image)) {
            return image;
        }
        return ConfigConst.BASE_IAMGE_URL + storeId + "/" + image;
    }

    /**
     * http(s) 地址返回 true，本地文件路径返回 false
     */
    public static boolean isHttp(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
