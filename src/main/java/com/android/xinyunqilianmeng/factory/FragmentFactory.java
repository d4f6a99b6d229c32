/*
 * Hands out the tab fragments for two screens, one set for home and one for the store, keyed by
 * tab position. Each static SparseArray cache is filled lazily on the first request for a
 * position. Later calls for the same position return that cached object. Because the caches are
 * static they outlive any single activity, so a screen must call clear or clearStore before it
 * wants fresh fragments, for example when it is rebuilt.
 */
package com.android.xinyunqilianmeng.factory;

import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.android.xinyunqilianmeng.view.fragment.HomeTabFenleiFragment;
import com.android.xinyunqilianmeng.view.fragment.HomeTabGouwucheFragment;
import com.android.xinyunqilianmeng.view.fragment.HomeTabHomeFragment;
import com.android.xinyunqilianmeng.view.fragment.HomeTabMyFragment;
import com.android.xinyunqilianmeng.view.fragment.store.StoreTabActivityGoodsFragment;
import com.android.xinyunqilianmeng.view.fragment.store.StoreTabAllGoodsFragment;
import com.android.xinyunqilianmeng.view.fragment.store.StoreTabHomeFragment;
import com.android.xinyunqilianmeng.view.fragment.store.StoreTabNewGoodsFragment;

/**
 * 按位置创建并缓存首页与店铺页的 tab Fragment，同一位置总是返回同一个实例，直到 clear
 */
public class FragmentFactory {

    /**
     * Static cache shared by all callers; an entry stays until clear() is called, even if the
     * fragment's activity is gone.
     */
    private static SparseArray<Fragment> sHomeFragments = new SparseArray<>();
    private static SparseArray<Fragment> sStoreFragments = new SparseArray<>();

    /**
     * 首页：0 首页，1 分类，2 购物车，3 我的
     */
    public static Fragment createFragment(int position) {
        // A hit returns the existing fragment untouched, so callers get back whatever state it
        // already has.
        Fragment fragment = sHomeFragments.get(position);
        if (fragment == null) {
            switch (position) {
                case 1:
                    fragment = new HomeTabFenleiFragment();
                    break;
                case 2:
                    fragment = new HomeTabGouwucheFragment();
                    break;
                case 3:
                    fragment = new HomeTabMyFragment();
                    break;
                // Any position not matched above (0, negative, 4 or more) falls here, and each
                // such key gets its own HomeTabHomeFragment: createFragment(0) and
                // createFragment(5) return different objects.
                default:
                    fragment = new HomeTabHomeFragment();
                    break;
            }
            // Stored under the requested position, not under a normalised one, so later calls for
            // the same number hit the cache.
            sHomeFragments.put(position, fragment);
        }
        return fragment;
    }

    /**
     * 店铺：0 店铺首页，1 全部商品，2 最新商品，3 活动商品
     */
    public static Fragment createStoreFragment(int position) {
        Fragment fragment = sStoreFragments.get(position);
        if (fragment == null) {
            switch (position) {
                case 1:
                    fragment = new StoreTabAllGoodsFragment();
                    break;
                case 2:
                    fragment = new StoreTabNewGoodsFragment();
                    break;
                case 3:
                    fragment = new StoreTabActivityGoodsFragment();
                    break;
                // Same fallback as the home tabs: position 0 and any unmatched position each get
                // their own StoreTabHomeFragment.
                default:
                    fragment = new StoreTabHomeFragment();
                    break;
            }
            sStoreFragments.put(position, fragment);
        }
        return fragment;
    }

    /**
     * Only empties the home cache; store fragments survive until clearStore(). The next
     * createFragment builds new instances.
     */
    public static void clear() {
        sHomeFragments.clear();
    }

    /**
     * Only empties the store cache; the home cache is left as is.
     */
    public static void clearStore() {
        sStoreFragments.clear();
    }
}
