/*
 * Builds ViewPager pages on demand from a list of data items through a factory the caller
 * supplies. Each fragment is cached under the integer id the factory gives for its item. The same
 * id drives getItemId, and every page reports POSITION_NONE, so after addData, clear or
 * replaceData the pager asks again for its pages from the current list.
 */
package com.android.xinyunqilianmeng.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * description：简化PagerAdapter
 */
public class CommPageAdapter<T> extends FragmentPagerAdapter {

    private FragmentFactory<T> mFragmentFactory;
    private List<T> datas = new ArrayList<>();
    /**
     * Keyed by factory id, not position. Two items with the same id share one fragment, and clear
     * or replaceData leave the cache intact, so a returning id gets its earlier fragment back.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();

    public CommPageAdapter(FragmentManager fm, FragmentFactory<T> listTFragmentFactory) {
        super(fm);
        mFragmentFactory = listTFragmentFactory;
    }

    @Override
    public Fragment getItem(int position) {
        int id = mFragmentFactory.getId(datas.get(position));
        Fragment fragment = mFragments.get(id);
        if (fragment == null) {
            fragment = mFragmentFactory.createFragment(datas.get(position));
            mFragments.put(id, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    public void addData(List<T> listF) {
        if (listF != null) {
            datas.addAll(listF);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }


    public void replaceData(List<T> listF) {
        datas.clear();
        if (listF != null) {
            datas.addAll(listF);
        }
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        // Fragments are tracked per item id rather than per position, matching the cache key used
        // in getItem.
        return mFragmentFactory.getId(datas.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;

    }

    public interface FragmentFactory<T> {
        Fragment createFragment(T data);

        int getId(T data);

    }

}
