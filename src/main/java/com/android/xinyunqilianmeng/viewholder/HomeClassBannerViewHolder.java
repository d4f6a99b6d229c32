/*
 * Reuses the home banner binding with a different page layout, chosen by passing its id to the
 * parent's createView overload.
 */
package com.android.xinyunqilianmeng.viewholder;

import android.content.Context;
import android.view.View;

import com.android.xinyunqilianmeng.R;

/**
 * 首页分类页的轮播页：显示该分类的导航图（圆角）
 */
public class HomeClassBannerViewHolder extends HomeBannerViewHolder {

    @Override
    public View createView(Context context) {
        return createView(context, R.layout.item_home_class_banner);
    }
}
