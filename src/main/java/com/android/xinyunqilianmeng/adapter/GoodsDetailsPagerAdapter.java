/*
 * Pager adapter that passes its fragment manager and fragment list straight to BasePageAdapter and
 * adds no behaviour.
 */
package com.android.xinyunqilianmeng.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 商品详情的三页：商品、详情、评价
 */
public class GoodsDetailsPagerAdapter extends BasePageAdapter {

    public GoodsDetailsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
