/*
 * Shows two collection pages in a ViewPager with two tab labels, tv_baobei and tv_dianpu, and
 * keeps the tabs and pages in step in both directions. initData builds the adapter from the keys 1
 * and 2 and marks the first tab selected. Swiping updates the tab selection through the page
 * listener, and tapping a tab moves the pager through onViewClicked.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.CommPageAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.presenter.user.CollectionPresenter;
import com.android.xinyunqilianmeng.view.fragment.CollectionBaoBeiFragment;
import com.android.xinyunqilianmeng.view.fragment.CollectionDianPuFragment;
import com.base.library.Event.EventCenter;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseAppActivity<CollectionActivity, CollectionPresenter> {

    /**
     * Starts this activity with an empty intent from the given context.
     */
    public static void getInstance(Context context) {
        context.startActivity(new Intent(context,CollectionActivity.class));

    }
    @BindView(R.id.tv_baobei)
    TextView tvBaobei;
    @BindView(R.id.tv_dianpu)
    TextView tvDianpu;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private CommPageAdapter<Integer> mAdapter;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Set by hand because the page listener only fires on later page changes, not for the
        // initial page 0.
        tvBaobei.setSelected(true);
        // The factory maps each key to a page: key 1 gives CollectionBaoBeiFragment, and any other
        // key (here 2) gives CollectionDianPuFragment.
        mAdapter = new CommPageAdapter<>(getSupportFragmentManager(), new CommPageAdapter.FragmentFactory<Integer>() {
            @Override
            public Fragment createFragment(Integer o) {
                if (o==1){
                    return CollectionBaoBeiFragment.newInstance();
                }else {
                    return CollectionDianPuFragment.newInstance();
                }
            }

            @Override
            public int getId(Integer o) {
               // The key itself is returned as the page id, so ids 1 and 2 stay distinct.
               return o;
            }
        });
        // The order of the keys sets the page order: index 0 is key 1 and index 1 is key 2, which
        // matches the tab indices used below.
        List<Integer>list=new ArrayList<>();
        list.add(1);
        list.add(2);
        mAdapter.addData(list);
        viewpager.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the second tab. This holds because only
                // two pages are added.
                if (position==0){
                    tvBaobei.setSelected(true);
                    tvDianpu.setSelected(false);
                }else {
                    tvBaobei.setSelected(false);
                    tvDianpu.setSelected(true);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @NonNull
    @Override
    public CollectionPresenter createPresenter() {
        return new CollectionPresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }



    @OnClick({R.id.tv_baobei, R.id.tv_dianpu})
    public void onViewClicked(View view) {
        // Tab taps select a page by index, 0 for tv_baobei and 1 for tv_dianpu. The resulting page
        // change then updates the tab selection through onPageSelected.
        switch (view.getId()) {
            case R.id.tv_baobei:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_dianpu:
                viewpager.setCurrentItem(1);
                break;
        }
    }
}
