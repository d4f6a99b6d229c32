/*
 * Endless pager adapter. With two or more real pages it reports a very large page count and maps
 * each pager position back to a real page with a modulo, building views through the subclass's
 * getView.
 */
package com.android.xinyunqilianmeng.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.android.xinyunqilianmeng.view.wight.RollPagerView;

/**
 * 循环轮播的适配器：多于一页时页数放大，位置对真实页数取余
 */
public abstract class LoopPagerAdapter extends PagerAdapter {

    private final RollPagerView mViewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        mViewPager = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        // Zero or one real page gives exactly that count, so a single page neither loops nor
        // wraps.
        return getRealCount() <= 1 ? getRealCount() : Integer.MAX_VALUE / 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page after a data change instead of
        // keeping stale views.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // 从中间附近的第 0 页开始，两个方向都能滑动
        if (getRealCount() > 1 && mViewPager.getViewPager().getAdapter() == this) {
            // Example: the count is 1073741823 and middle is 536870911; with 3 real pages,
            // 536870911 % 3 is 1, so the pager jumps to 536870910, which maps to real page 0.
            int middle = getCount() / 2;
            mViewPager.getViewPager().setCurrentItem(middle - middle % getRealCount(), false);
        }
    }
}
