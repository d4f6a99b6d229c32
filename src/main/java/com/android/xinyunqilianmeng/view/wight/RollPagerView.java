/*
 * Wraps a ViewPager that fills the whole container. The pager is built in code and handed out
 * through getViewPager so callers can attach an adapter.
 */
package com.android.xinyunqilianmeng.view.wight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 轮播容器：内含一个 ViewPager，配合 LoopPagerAdapter 无限循环
 */
public class RollPagerView extends RelativeLayout {

    private ViewPager mViewPager;

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // The pager gets a unique id because ViewPager state saving and fragment pager adapters
        // look it up by id.
        mViewPager.setId(generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }
}
