/*
 * Holds an uploaded file's url; toString prints it as UploadBean{url='...'}.
 */
package com.android.xinyunqilianmeng.entity;

public class UploadBean {
    public String url;

    @Override
    public String toString() {
        return "UploadBean{" +
                "url='" + url + '\'' +
                '}';
    }
}
