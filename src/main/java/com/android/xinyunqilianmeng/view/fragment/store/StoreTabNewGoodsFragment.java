/*
 * Shows a store's goods split into category tabs: a MagicIndicator title bar bound to a ViewPager
 * with one StoreNewGoodFramgent per category, plus a price-range filter popup. initData builds the
 * indicator first, with an adapter that reads mClass, then requests the categories for the store
 * id from StoreActivity. getClassSuccess replaces mClass and onRefreshList rebuilds the titles and
 * pages. Picking a price range dismisses the popup and posts an event with code 14 and the chosen
 * text on the default EventBus; this fragment itself does not register for events.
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class StoreTabNewGoodsFragment extends MvpFragment<StoreView, StorePresenter> implements StoreView, CommonPopupWindow.ViewInterface {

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

    @Override
    public int getContentViewLayoutId() {
        return R.layout.store_tab_all_goods_layout_framgent;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    @NonNull
    public StorePresenter createPresenter() {
        return new StorePresenter();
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


    /**
     * Categories from the last getClassSuccess; starts empty so the title adapter reports zero
     * tabs before data arrives.
     */
    private List<StoreClassBean.DataBean> mClass = new ArrayList<>();
    /**
     * Pager pages, one per category, rebuilt on each refresh.
     */
    private List<Fragment> mList;
    /**
     * Title adapter created in initMagicIndicator4; notified in onRefreshList so it rereads
     * mClass.
     */
    private CommonNavigatorAdapter mAdapter;
    private StoreActivity mActivity;
    @Override
    protected void initData() {
        // Runs before the request so mAdapter exists by the time onRefreshList notifies it.
        initMagicIndicator4();
        mActivity = (StoreActivity) getActivity();

        getPresenter().getStoreClass(mActivity.getId());
    }

    private void onRefreshList() {
        // A null or empty category list leaves the tabs and pager as they were.
        if (EmptyUtils.isNotEmpty(mClass)) {
            mList = new ArrayList<>();
            // Makes the title bar reread mClass; the pages are replaced below.
            mAdapter.notifyDataSetChanged();
            String[] title = new String[mClass.size()];
            for (int i = 0; i < mClass.size(); i++) {
                // Each page gets its category id through setType; title i matches page i so the
                // bar and pager line up.
                StoreNewGoodFramgent p = new StoreNewGoodFramgent();
                p.setType(mClass.get(i).getGcId());
                mList.add(p);
                title[i] = mClass.get(i).getGcName();
            }

            // The child fragment manager is used because the pages are nested in this fragment.
            BasePageAdapter basePage = new BasePageAdapter(getChildFragmentManager(), mList, title);
            mViewpage.setAdapter(basePage);

        }
    }


    @Override
    public boolean isRegisterEventBus() {
        return false;
    }


    private void initMagicIndicator4() {
        mMagicIndicator8.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.25f);
        mAdapter = new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                // Guards against getClassSuccess having stored a null list.
                return mClass == null ? 0 : mClass.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Titles come from the same mClass entries as the pages, by index.
                simplePagerTitleView.setText(mClass.get(index).getGcName());
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tapped title moves the pager to that index.
                        mViewpage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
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
        // Binds after the navigator is set, so pager scrolls and page changes move the indicator.
        ViewPagerHelper.bind(mMagicIndicator8, mViewpage);


    }

    public void getClassSuccess(StoreClassBean bean) {
        // Replaces the list outright, then rebuilds tabs and pages.
        mClass = bean.getData();
        onRefreshList();
    }

    private CommonPopupWindow mCommonPopupWindow;
    @OnClick(R.id.guolv_iv)
    public void goulv(View view) {
        // A new popup is built on each tap and kept in mCommonPopupWindow so option clicks can
        // dismiss it; this fragment is its view callback and fills the list in getChildView.
        mCommonPopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setBackGroundLevel(0.5f)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(R.layout.guolv_layout_dialog)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogWindowStyle)
                .setViewOnclickListener(this)
                .create();
        mCommonPopupWindow.showAsDropDown(view);
    }

    /**
     * Options shown in the filter popup, in order; each entry, the first included, posts its own
     * text when tapped.
     */
    private String[] title = {"价格筛选","0-100", "100-500","500-1000","1000-3000"};
    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the filter layout is filled; any other layout is left alone.
        if (layoutResId == R.layout.guolv_layout_dialog) {
            RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.text_wenben_layout, Arrays.asList(title)) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.text, item);
                    helper.getView(R.id.text).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mCommonPopupWindow.dismiss();
                            // The popup is dismissed first, then event code 14 carries the tapped
                            // text, e.g. "100-500".
                            EventBus.getDefault().post(new EventCenter<String>(14,item));
                        }
                    });
                }
            });
        }
    }
}
