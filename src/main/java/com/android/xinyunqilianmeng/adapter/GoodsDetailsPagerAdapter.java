package com.android.xinyunqilianmeng.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 商品详情的三页：商品、详情、评价
 */
public class GoodsDetailsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public GoodsDetailsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
