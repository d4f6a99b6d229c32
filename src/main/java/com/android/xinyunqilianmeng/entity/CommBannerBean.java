/*
 * Holds one banner image, either a resource id or a path; resId stays -1 for path banners.
 */
package com.android.xinyunqilianmeng.entity;

public class CommBannerBean {
    public String path;
    public int resId = -1;

    public CommBannerBean(int res) {
        resId = res;
    }

    public CommBannerBean(String path) {
        this.path = path;
    }
}
