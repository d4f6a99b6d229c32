/*
 * Picks the server root and upload addresses, letting the base.url system property override the
 * configured values.
 */
package com.base.library.net;

import com.base.library.cons.ConfigConst;

public class CommonUrl {

    /**
     * 系统属性 base.url 设置时用它（测试时指向本机的服务），否则用 ConfigConst.BASE_URL
     */
    public static String getRootUrl() {
        String url = System.getProperty("base.url");
        if (url != null && url.length() > 0) {
            return url;
        }
        return ConfigConst.BASE_URL;
    }

    /**
     * 上传地址：设置了 base.url 时上传到同一台服务，否则用给定的地址
     */
    public static String getUploadUrl(String url) {
        String root = System.getProperty("base.url");
        // The path is appended as is, so the property value must end with a slash to form a valid
        // upload address.
        return root != null && root.length() > 0 ? root + "upload/uploadFile" : url;
    }
}
