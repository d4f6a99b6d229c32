/*
 * Builds the home tab: a top bar with search, search-type switch, message and all-categories
 * entries, above a ViewPager whose pages and MagicIndicator titles come from the category list
 * that HomePresenter returns. initData sets up the indicator with an empty adapter, shows loading
 * over the pager and requests the home page. getHomPageSuccess then puts a home entry in front of
 * the categories, and onRefreshList builds one page per entry. The field type, switched through a
 * drop-down popup, decides whether the search bar opens goods search or the store list. Bus events
 * can move the pager to a category or toggle the message image.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.BasePageAdapter;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.inter.home_inter.HomeView;
import com.android.xinyunqilianmeng.presenter.home_presenter.HomePresenter;
import com.android.xinyunqilianmeng.view.activity.home.GoodClassActivity;
import com.android.xinyunqilianmeng.view.activity.home.SearchActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreListActivity;
import com.android.xinyunqilianmeng.view.activity.user.MessageActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.CommonUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.base.library.weight.CommonPopupWindow;

import java.io.Serializable;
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

public class HomeTabHomeFragment extends MvpFragment<HomeView, HomePresenter>
        implements HomeView, CommonPopupWindow.ViewInterface {
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.search_linear)
    LinearLayout mSearchLinear;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.magic_indicator8)
    MagicIndicator mMagicIndicator8;
    @BindView(R.id.viewpage)
    public ViewPager mViewpage;
    /**
     * Categories shown as tabs; null until the first response, then the server's list with a home
     * entry at index 0, so tab i and page i both correspond to mClass.get(i).
     */
    private List<HomePageBean.DataBean.ClassBean> mClass;
    /**
     * Pages handed to the ViewPager adapter, appended by onRefreshList in the same order as
     * mClass.
     */
    private List<Fragment> mList;
    /**
     * Created once in initMagicIndicator4; it reads mClass on demand, so notifying it after mClass
     * changes redraws the titles.
     */
    private CommonNavigatorAdapter mAdapter;
    @BindView(R.id.status)
    View status;
    @BindView(R.id.select_sear_type_tv)
    TextView mSelectSearTypeTv;
    @BindView(R.id.suoyou_fenlei_iv)
    ImageView mSuoyouFenleiIv;
    Unbinder unbinder;
    @BindView(R.id.message_img)
    ImageView mMessageImg;
    private CommonPopupWindow mCommonPopupWindow;
    /**
     * Search mode: 0 (the default) makes the search bar open goods search, 1 makes it open the
     * store list; changed only from the popup in getChildView.
     */
    private int type;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.home_home_layout_fragment;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @NonNull
    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // 9: switch to the tab of the given category; 16: show or hide the message indicator
        if (eventCenter.getEventCode() == 9) {
            // The category is matched by gcId against each tab; the home entry at index 0 is never
            // given a gcId, and if nothing matches the current page is left as it is.
            HomePageBean.DataBean.ClassBean data = (HomePageBean.DataBean.ClassBean) eventCenter.getEventData();
            for (int i = 0; i < mClass.size(); i++) {
                if (data.getGcId() == mClass.get(i).getGcId()) {
                    mViewpage.setCurrentItem(i);
                    return;
                }
            }
        } else if (16 == eventCenter.getEventCode()) {
            // The event data is unboxed to int: 1 shows the message image, any other value hides
            // it.
            if ((int) eventCenter.getEventData() == 1)
                mMessageImg.setVisibility(View.VISIBLE);
            else
                mMessageImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Order matters: mList must exist before onRefreshList appends to it, and the indicator
        // must be bound to the pager before data arrives; at this point mClass is null, so the
        // indicator shows zero titles.
        CommonUtil.setStatusHight(getContext(), status);
        mList = new ArrayList<>();
        initMagicIndicator4();
        // The loading state covers the ViewPager, which getLoadingTargeView returns, until the
        // presenter reports back.
        showPageLoading();
        getPresenter().getHomePage("", 1);
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public View getLoadingTargeView() {
        return mViewpage;
    }

    @OnClick({R.id.search_linear, R.id.toolbar_search, R.id.select_sear_type_tv, R.id.suoyou_fenlei_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_linear:
                // type picks the destination: 0 goes to SearchActivity, any other value to
                // StoreListActivity.
                if (type == 0) {
                    SearchActivity.getInstance(getActivity());
                } else {
                    StoreListActivity.getInstance(getActivity());
                }
                break;
            case R.id.toolbar_search:
                MessageActivity.getInstance(getContext());
                break;
            case R.id.select_sear_type_tv:
                showSelectType(view);
                break;
            case R.id.suoyou_fenlei_iv:
                // Nothing happens before the categories load; once they have loaded, the list
                // passed on still includes the home entry at index 0.
                if (EmptyUtils.isNotEmpty(mClass))
                    Router.newIntent(getActivity())
                            .to(GoodClassActivity.class)
                            .putSerializable("info", (Serializable) mClass)
                            .launch();

                break;
        }
    }


    /**
     * Builds a fresh popup on each tap and anchors it below the tapped view; passing this as the
     * view listener makes the popup call getChildView with its inflated layout, where the two
     * choices are wired.
     */
    private void showSelectType(View view) {
        mCommonPopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_select_type_layout)
                .setOutsideTouchable(true)
                .setViewOnclickListener(this)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.DialogWindowStyle)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        mCommonPopupWindow.showAsDropDown(view);
    }


    /**
     * Takes the presenter's result and puts a home entry, carrying only a name, in front of the
     * server's categories, changing the list held in the bean; for example, 3 categories from the
     * server give 4 tabs, with index 0 the home page.
     */
    public void getHomPageSuccess(HomePageBean data) {
        mClass = data.getData().getClassX();
        // the first tab is the home page
        HomePageBean.DataBean.ClassBean classBean = new HomePageBean.DataBean.ClassBean();
        classBean.setGcName(getString(R.string.shouye));
        mClass.add(0, classBean);
        onRefreshList();
    }


    public void onRefreshList() {
        // Skipped while mClass is null or empty; after getHomPageSuccess it always holds at least
        // the home entry.
        if (EmptyUtils.isNotEmpty(mClass)) {
            // Tells the navigator to rebuild its titles from mClass before the pages are made.
            mAdapter.notifyDataSetChanged();
            String[] titles = new String[mClass.size()];
            for (int i = 0; i < mClass.size(); i++) {
                // Index 0 gets HomeFirstFragment, and every other index gets a HomeClassFragment
                // keyed by that category's gcId; titles[i] takes the same entry's name, so titles
                // and pages line up.
                if (i == 0)
                    mList.add(new HomeFirstFragment());
                else {
                    HomeClassFragment fragment = new HomeClassFragment();
                    fragment.setType(mClass.get(i).getGcId());
                    mList.add(fragment);
                }
                titles[i] = mClass.get(i).getGcName();
            }

            // The pages are hosted through this fragment's child manager.
            BasePageAdapter mTableViewPageAdapter = new BasePageAdapter(getChildFragmentManager(), mList,titles);
            mViewpage.setAdapter(mTableViewPageAdapter);
        }
    }

    private void initMagicIndicator4() {
        mMagicIndicator8.setBackgroundColor(getResources().getColor(R.color.main_color));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.25f);
        mAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 until mClass is set, so the navigator can be built before any data
                // arrives; getTitleView is only asked for indices below this count.
                return mClass == null ? 0 : mClass.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mClass.get(index).getGcName());
                // Normal and selected colours are both white, so the current tab is marked by the
                // line indicator rather than by the title colour.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind below carries
                        // pager scrolls back to the indicator.
                        mViewpage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(getResources().getColor(R.color.white));
                return indicator;
            }
        };
        commonNavigator.setAdapter(mAdapter);
        mMagicIndicator8.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator8, mViewpage);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the search-type popup layout is handled; choosing the store option sets type 1 and
        // also opens the store list at once, while choosing goods sets type 0 and only updates the
        // label.
        switch (layoutResId) {
            case R.layout.dialog_select_type_layout:
                view.findViewById(R.id.dianpu_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        type = 1;
                        setText();
                        StoreListActivity.getInstance(getActivity());
                    }
                });
                view.findViewById(R.id.shangpin_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        type = 0;
                        setText();
                    }
                });
                break;
        }
    }

    private void setText() {
        // Dismisses the popup first, so this must only be called from the popup's own listeners,
        // after showSelectType has set mCommonPopupWindow; the label is then set to match type.
        mCommonPopupWindow.dismiss();
        if (type == 0)
            mSelectSearTypeTv.setText(R.string.shangping);
        else {
            mSelectSearTypeTv.setText(R.string.dianpu);
        }
    }
}
