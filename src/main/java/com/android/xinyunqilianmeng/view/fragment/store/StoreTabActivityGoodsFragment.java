/*
 * Shows a store's goods split into category tabs, with a price-range filter popup. initData builds
 * the tab strip first and then asks the presenter for the store's categories, using the id from
 * the hosting StoreActivity. getClassSuccess stores the returned categories in mClass and calls
 * onRefreshList. That method builds one StoreGoodFramgent page per category and hands the pages to
 * the ViewPager. mClass is the shared state: the tab titles, the page types and the page order all
 * come from it by index. The filter icon opens a popup list, and tapping an entry posts that
 * entry's label on the default EventBus.
 */
package com.android.xinyunqilianmeng.view.fragment.store;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.BasePageAdapter;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.store.StoreClassBean;
import com.android.xinyunqilianmeng.inter.store.StoreView;
import com.android.xinyunqilianmeng.presenter.store.StorePresenter;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.weight.CommonPopupWindow;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Serves both as the StoreView handed to StorePresenter and as the content callback for the filter
 * popup.
 */
public class StoreTabActivityGoodsFragment extends MvpFragment<StoreView, StorePresenter> implements StoreView, CommonPopupWindow.ViewInterface {


    @BindView(R.id.line_1)
    View mLine1;
    @BindView(R.id.magic_indicator8)
    MagicIndicator mMagicIndicator8;
    @BindView(R.id.guolv_iv)
    ImageView mGuolvIv;
    @BindView(R.id.relative_area)
    RelativeLayout mRelativeArea;
    @BindView(R.id.view_1)
    View mView1;
    @BindView(R.id.viewpage)
    ViewPager mViewpage;


    Unbinder unbinder;


    private CommonNavigatorAdapter mAdapter;
    /**
     * Rebuilt on every refresh with one page per category, in mClass order, so tab i and page i
     * always refer to the same category.
     */
    private List<Fragment> mList;
    /**
     * Starts as an empty list so the navigator's getCount returns 0 before any data arrives;
     * getClassSuccess replaces the whole list instead of editing it.
     */
    private List<StoreClassBean.DataBean> mClass = new ArrayList<>();
    private StoreActivity mActivity;

    @Override
    protected void initData() {

        // Runs before the request so that mAdapter exists by the time getClassSuccess calls
        // notifyDataSetChanged on it.
        initMagicIndicator4();
        // The cast assumes the host is a StoreActivity; any other host throws ClassCastException
        // here.
        mActivity = (StoreActivity) getActivity();


        getPresenter().getStoreClass(mActivity.getId());
    }

    private void onRefreshList() {
        // With an empty category list, nothing is changed and the previous tabs and pages stay on
        // screen.
        if (EmptyUtils.isNotEmpty(mClass)) {
            mList = new ArrayList<>();
            // Makes the navigator read getCount and getTitleView again against the new mClass.
            mAdapter.notifyDataSetChanged();
            String[] tab = new String[mClass.size()];
            for (int i = 0; i < mClass.size(); i++) {
                StoreGoodFramgent storeGoodFramgent = new StoreGoodFramgent();
                // Each page is given its category's gcId, and the title at the same index is that
                // category's gcName.
                storeGoodFramgent.setType(mClass.get(i).getGcId());
                mList.add(storeGoodFramgent);
                tab[i] = mClass.get(i).getGcName();

            }

            // The pages and titles are parallel arrays; for example, two categories give two pages
            // with tab[0] and tab[1] as their titles.
            BasePageAdapter appointmentListPageAdapter = new BasePageAdapter(getChildFragmentManager(), mList, tab);
            mViewpage.setAdapter(appointmentListPageAdapter);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public boolean isRegisterEventBus() {
        // Events are only posted from this fragment (see the filter popup), never received, so
        // onReceiverEvent stays empty.
        return false;
    }

    @NonNull
    @Override
    public StorePresenter createPresenter() {
        return new StorePresenter();
    }

    @Override
    public View getLoadingTargeView() {
        // No view is supplied as the base class's loading target.
        return null;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.store_tab_all_goods_layout_framgent;
    }


    private void initMagicIndicator4() {

        mMagicIndicator8.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Places the selected title about a quarter of the way across when the title strip
        // scrolls.
        commonNavigator.setScrollPivotX(0.25f);
        mAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when mClass is null, so the strip draws no titles instead of failing.
                return mClass == null ? 0 : mClass.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Reads mClass at the time the title is created, so titles follow whatever list
                // the latest refresh left.
                colorTransitionPagerTitleView.setText(mClass.get(index).getGcName());
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping title i moves the pager to page i, relying on the shared index
                        // order.
                        mViewpage.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }
        };
        commonNavigator.setAdapter(mAdapter);
        mMagicIndicator8.setNavigator(commonNavigator);
        // Links the pager's scroll and page changes to the indicator so that the highlight follows
        // swipes.
        ViewPagerHelper.bind(mMagicIndicator8, mViewpage);
    }


    /**
     * Five labels for the filter list: a heading-like first entry, then four price ranges such as
     * "0-100"; the tapped label is sent as-is as the event payload.
     */
    private String[] title = {"价格筛选", "0-100", "100-500", "500-1000", "1000-3000"};

    private CommonPopupWindow mCommonPopupWindow;

    @OnClick(R.id.guolv_iv)
    public void goulv(View view) {

        // A new popup is built on every tap and stored in the field, so the item click handler
        // dismisses the most recent window.
        mCommonPopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setBackGroundLevel(0.5f)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(R.layout.guolv_layout_dialog)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogWindowStyle)
                .setViewOnclickListener(this)
                .create();

        // Anchors the popup just below the tapped filter icon.
        mCommonPopupWindow.showAsDropDown(view);
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the filter layout set in goulv is handled; any other layout id falls through
        // untouched.
        switch (layoutResId) {

            case R.layout.guolv_layout_dialog: {
                RecyclerView guolv_recycler = view.findViewById(R.id.recyclerView);
                guolv_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Rows are bound straight from the fixed title array, one row per label.
                BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.text_wenben_layout, Arrays.asList(title)) {
                    @Override
                    protected void convert(BaseViewHolder helper, final String item) {
                        helper.setText(R.id.text, item);


                        helper.getView(R.id.text).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                mCommonPopupWindow.dismiss();
                                // The window is dismissed first, then the label is posted with
                                // event code 14; for example, tapping "100-500" posts
                                // EventCenter(14, "100-500").
                                EventBus.getDefault().post(new EventCenter(14, item));
                            }
                        });
                    }
                };

                guolv_recycler.setAdapter(baseQuickAdapter);
            }
            break;

        }
    }


    public void getClassSuccess(StoreClassBean bean) {

        // Replaces the categories with the response's data and rebuilds the tabs and pages from
        // it.
        mClass = bean.getData();
        onRefreshList();
    }
}
