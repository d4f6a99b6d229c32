/*
 * Describes one entry through three constructors: a label, a key, whether it is required, an int
 * selection mode and the chosen image paths.
 */
package com.android.xinyunqilianmeng.entity.store;

import java.util.ArrayList;
import java.util.List;

public class ApplyUploadBean {
    public CharSequence name;//证件名字
    /**
     * Starts as an empty ArrayList, so getImagePath is non-null unless setImagePath(null) is
     * called. The getter returns the live list, so adding paths through it changes this bean.
     */
    public List<String> imagePath  = new ArrayList<>();//选择图片的地址集合
    public boolean isMust;//是否需要拍照
    public String key;
    /**
     * Only the four-argument constructor or setIsMore changes this value; the other constructors
     * keep 1.
     */
    public int isMore=1;//是否是多选  默认是多选

    public ApplyUploadBean(CharSequence name, String key, boolean isMust) {
        this.name = name;
        this.isMust = isMust;
        this.key = key;
    }

    public ApplyUploadBean(CharSequence name, String key, boolean isMust,int isMore) {
        this.name = name;
        this.isMust = isMust;
        this.key = key;
        this.isMore = isMore;
    }

    /**
     * Leaves key null.
     */
    public ApplyUploadBean(CharSequence name, boolean isMust) {
        this.name = name;
        this.isMust = isMust;
    }

    public CharSequence getName() {
        return name;
    }

    public void setName(CharSequence name) {
        this.name = name;
    }

    public List<String> getImagePath() {
        return imagePath;
    }

    public void setImagePath(List<String> imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean must) {
        isMust = must;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIsMore() {
        return isMore;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }
}
