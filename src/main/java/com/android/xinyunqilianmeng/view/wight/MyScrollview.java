/*
 * Makes a NestedScrollView usable from XML layouts through the two-argument constructor, with no
 * behavior beyond NestedScrollView's own.
 */
package com.android.xinyunqilianmeng.view.wight;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 订单详情页的滚动容器，内部的列表随它一起滚动
 */
public class MyScrollview extends NestedScrollView {

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
