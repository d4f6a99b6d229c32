/*
 * Shows the user's orders as swipeable tabs, one OrderFragment per title in R.array.demo_list. Tab
 * index and order type are linked by a fixed mapping: 0, 1, 2, 3, 4 to 0, 10, 20, 30, 40. The same
 * mapping turns the intent's "type" extra into the starting page. initMagicIndicator8 builds a
 * title strip from mStrings and binds it to the ViewPager, so mStrings must be loaded first. Taps
 * on titles and swipes on the pager then stay in sync.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.BasePageAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.home_good.ShouhouBean;
import com.android.xinyunqilianmeng.inter.good_inner.AllOrderingView;
import com.android.xinyunqilianmeng.presenter.goods.AllOrderingPresenter;
import com.android.xinyunqilianmeng.view.fragment.goods.OrderFragment;
import com.base.library.Event.EventCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class AllOrderingActivity  extends BaseAppActivity<AllOrderingView, AllOrderingPresenter> implements AllOrderingView {


    /**
     * Tab titles from R.array.demo_list; both the fragment count and the indicator count come from
     * this list.
     */
    private List<String> mStrings;
    /**
     * Order type from the intent extra "type", default 0; it selects the initial tab.
     */
    private int type;


    @Override
    public void initBefore(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        mStrings = Arrays.asList(getResources().getStringArray(R.array.demo_list));
        initMagicIndicator8();
        List<Fragment> musicFragments = new ArrayList<>();
        for (int i = 0; i < mStrings.size(); i++) {
            OrderFragment orderFragment = new OrderFragment();
            // The index sets the order type passed to each fragment. Titles beyond the fifth get a
            // fragment with no setType call.
            switch (i) {
                case 0:
                    orderFragment.setType(0);
                    break;
                case 1:
                    orderFragment.setType(10);
                    break;
                case 2:
                    orderFragment.setType(20);
                    break;
                case 3:
                    orderFragment.setType(30);
                    break;
                case 4:
                    orderFragment.setType(40);
                    break;
            }
            musicFragments.add(orderFragment);
        }
        String[] titles = new String[mStrings.size()];

        BasePageAdapter basePageAdapter = new BasePageAdapter(getActivity().getSupportFragmentManager(), musicFragments);
        mViewpage.setAdapter(basePageAdapter);

        // Maps the requested type back to a tab. For example, type 20 opens the third tab (index
        // 2). Any value not listed leaves the pager on its default first page.
        switch (type) {
            case 0:
                mViewpage.setCurrentItem(0);

                break;
            case 10:
                mViewpage.setCurrentItem(1);

                break;
            case 20:
                mViewpage.setCurrentItem(2);

                break;
            case 30:
                mViewpage.setCurrentItem(3);

                break;
            case 40:
                mViewpage.setCurrentItem(4);
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @NonNull
    @Override
    public AllOrderingPresenter createPresenter() {
        return new AllOrderingPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int getContentViewLayoutId() {
        return R.layout.allorder_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public int getTopTitle() {
        return R.string.qubudingdang;
    }

    /**
     * Builds the title strip: white background, white text on a red filled pill for the selected
     * tab, and dark gray for the others.
     */
    private void initMagicIndicator8() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Sets the horizontal pivot fraction the navigator uses when scrolling the strip toward
        // the selected title.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check keeps the count at 0 if the navigator asks before mStrings is
                // loaded.
                return mStrings == null ? 0 : mStrings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mStrings.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager. ViewPagerHelper below moves the
                        // indicator back in step with the pager.
                        mViewpage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // setForegroundGravity exists on View only from API 23, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    indicator.setForegroundGravity(Gravity.CENTER);
                }
                indicator.setFillColor(Color.parseColor("#f93636"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the pill follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, mViewpage);
    }


    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.magic_indicator8)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpage)
    ViewPager mViewpage;

    @Override
    public void setMemberFee(ShouhouBean memberAfterSalesBeans) {

    }
}
