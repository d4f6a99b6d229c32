/*
 * Shows one category's subcategories as swipeable tabs, where each page is a GoodFramgent given
 * that subcategory's id through setType. initBefore reads the category id and name from the
 * launching Intent. initData titles the toolbar, links a MagicIndicator tab strip to the
 * ViewPager, and asks the presenter for the subcategories. getSubClassSuccess stores them in
 * mClass, and onRefreshList builds the pages. The tab adapter reads mClass lazily, so it reports
 * zero tabs until data arrives and is told to redraw once it does.
 */
package com.android.xinyunqilianmeng.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.BasePageAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.SubClassBean;
import com.android.xinyunqilianmeng.inter.home_class.SubClassView;
import com.android.xinyunqilianmeng.presenter.home_class.SubClassPresenter;
import com.android.xinyunqilianmeng.view.fragment.GoodFramgent;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SubClassActivity extends BaseAppActivity<SubClassView, SubClassPresenter> implements SubClassView {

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
    MagicIndicator mMagicIndicator8;
    @BindView(R.id.viewpage)
    ViewPager mViewpage;

    /**
     * Fragments backing the pager, in the same order as mClass and the tab titles.
     */
    private List<Fragment> mList = new ArrayList<>();

    private String name;

    /**
     * Category id from the Intent extra "id"; 0 when that extra is absent.
     */
    private int id;

    /**
     * Subcategories from the latest response; null until getSubClassSuccess runs, which getCount
     * guards against.
     */
    private List<SubClassBean.DataBeanX.DataBean> mClass;

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // Both extras are read before initData runs, because it uses name for the title and id for
        // the request.
        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");
    }

    @Override
    public void initData() {
        mToolbarTitle.setText(name);
        initMagicIndicator4();
        // The id is turned into a string for the presenter call.
        getPresenter().getSubclassPage(id + "", 1);
    }

    /**
     * Kept as a field so onRefreshList can notify it after mClass changes.
     */
    private CommonNavigatorAdapter mAdapter;

    private void initMagicIndicator4() {
        mMagicIndicator8.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.25f);
        mAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returning 0 while mClass is null lets the strip be built before data arrives
                // without getTitleView touching a null list.
                return mClass == null ? 0 : mClass.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // This title view blends between its normal and selected colors as the pager
                // scrolls, which is why both colors are set below.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mClass.get(index).getGcName());
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
                // Tapping a title jumps the pager to that tab's index; index is final so each
                // listener captures its own position.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewpage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the underline to the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }
        };
        commonNavigator.setAdapter(mAdapter);
        mMagicIndicator8.setNavigator(commonNavigator);
        // Links the indicator to the pager so the page swipes and the tab highlight move together.
        ViewPagerHelper.bind(mMagicIndicator8, mViewpage);
    }

    @Override
    public void initListener() {
    }

    @NonNull
    @Override
    public SubClassPresenter createPresenter() {
        return new SubClassPresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.sub_class_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void getSubClassSuccess(SubClassBean subClassBean) {
        // Replaces the stored list; onRefreshList then rebuilds the tabs and pages from it.
        mClass = subClassBean.getData().getData();
        onRefreshList();
    }

    private void onRefreshList() {
        // With a null or empty list nothing is changed, so the tab strip keeps its earlier count
        // and the pager keeps its adapter.
        if (EmptyUtils.isNotEmpty(mClass)) {
            mAdapter.notifyDataSetChanged();
            // The titles array is sized to mClass so that ss[i] names page i; for example, three
            // subcategories give three fragments and an ss of length 3.
            String[] ss = new String[mClass.size()];
            for (int i = 0; i < mClass.size(); i++) {
                GoodFramgent goodFramgent = new GoodFramgent();
                // Each page receives its subcategory's gcId, matching the tab whose title is the
                // gcName at the same index.
                goodFramgent.setType(mClass.get(i).getGcId());
                mList.add(goodFramgent);
                ss[i] = mClass.get(i).getGcName();
            }
            // The pager adapter is built from mList and ss together, so tab i, page i and title i
            // refer to the same subcategory.
            BasePageAdapter basePageAdapter = new BasePageAdapter(getActivity().getSupportFragmentManager(), mList, ss);
            mViewpage.setAdapter(basePageAdapter);
        }
    }
}
