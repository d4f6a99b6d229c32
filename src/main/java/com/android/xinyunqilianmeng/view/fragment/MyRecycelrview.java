/*
 * A RecyclerView that claims every touch gesture it receives from an enclosing ViewPager, so
 * paging does not take over the list's scrolling. Each dispatched event first asks the pager not
 * to intercept.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

public class MyRecycelrview extends RecyclerView {
    public MyRecycelrview(Context context) {
        this(context, null);
    }

    public MyRecycelrview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecycelrview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        //不让ViewPage干扰recycelrview的滑动事件
        ViewParent parent = this;
        while (!((parent = parent.getParent()) instanceof ViewPager)) ;
        // Runs on every event, because the disallow flag applies only to the current gesture.
        parent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(e);
    }
}
