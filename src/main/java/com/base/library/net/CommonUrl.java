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
}
