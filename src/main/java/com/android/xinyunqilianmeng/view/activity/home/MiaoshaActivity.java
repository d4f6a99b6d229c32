/*
 * Shows flash-sale time slots as tabs above a ViewPager that holds one MiaoshaFragment per slot.
 * initBefore reads the activity info from the intent, and initData builds an empty tab strip
 * before asking the presenter for the slots. getMiaoshaSuccess stores the list and refreshes the
 * tab adapter, whose getTitleView labels each slot as upcoming, in progress or ended and records
 * that in mIndex and mIndex1. It then builds the pages and later selects a tab from those two
 * fields. The tab adapter must exist before the success callback arrives, because that callback
 * calls notifyDataSetChanged on it.
 */
package com.android.xinyunqilianmeng.view.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.BasePageAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.entity.home_good.MiaoshaBean;
import com.android.xinyunqilianmeng.inter.home_inter.MiaoshaView;
import com.android.xinyunqilianmeng.presenter.home_presenter.MiaoshaMainPresenter;
import com.android.xinyunqilianmeng.view.fragment.goods.MiaoshaFragment;
import com.base.library.Event.EventCenter;
import com.base.library.util.DateUtil;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MiaoshaActivity extends BaseAppActivity<MiaoshaView, MiaoshaMainPresenter> implements MiaoshaView {
    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.viewpage)
    ViewPager mViewpage;
    @BindView(R.id.magic_indicator8)
    MagicIndicator mMagicIndicator8;
    private CommonNavigatorAdapter mAdapter;
    private BasePageAdapter mBasePageAdapter;
    private List<MiaoshaBean> miaoshaBean;
    /**
     * Index of the in-progress tab. Each in-progress title view overwrites it, so the last one
     * built wins; -1 means none was seen.
     */
    private int mIndex = -1;
    /**
     * Smallest index among upcoming tabs, or -1 if none. It is only read when mIndex is still -1.
     */
    private int mIndex1 = -1;
    /**
     * Passed to the presenter request and to every page fragment.
     */
    private HomePageBean.DataBean.ActivityBean mActivityBeaninfo;

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        mActivityBeaninfo = (HomePageBean.DataBean.ActivityBean) getIntent().getSerializableExtra("info");
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.miaosha_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public int getTopTitle() {
        return R.string.xianshimi;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Creating the navigator first gives mAdapter a value before getMiaosha can report back.
        // Until then miaoshaBean is null and the strip shows zero tabs.
        initMagicIndicator8();
        getPresenter().getMiaosha(mActivityBeaninfo, 1, "");
    }

    /**
     * Builds one fragment per slot, in list order, so a page's position matches its tab's index.
     * Each fragment receives the slot's goods, its spike id as a string, its spike, its server
     * time and its position.
     */
    private void initViewPager() {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < miaoshaBean.size(); i++) {
            MiaoshaFragment live = new MiaoshaFragment();
            live.setdata(mActivityBeaninfo, miaoshaBean.get(i).getGoods(), miaoshaBean.get(i).getSpikeId() + "", miaoshaBean.get(i).getSpike(), miaoshaBean.get(i).getServerTime(), i);
            list.add(live);
        }
        mBasePageAdapter = new BasePageAdapter(getActivity().getSupportFragmentManager(), list);
        // Keeps every other page alive, so 5 slots give a limit of 4. ViewPager raises any value
        // below 1 to its default of 1.
        mViewpage.setOffscreenPageLimit(miaoshaBean.size() - 1);
        mViewpage.setAdapter(mBasePageAdapter);
    }

    private void initMagicIndicator8() {
        mMagicIndicator8.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.35f);
        mAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while the presenter has not answered yet.
                return miaoshaBean == null ? 0 : miaoshaBean.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.title_layout_view, null);
                TextView data_tv = customLayout.findViewById(R.id.data_tv);
                TextView status_tv = customLayout.findViewById(R.id.status_tv);
                final ImageView root_iv = customLayout.findViewById(R.id.root_iv);
                final LinearLayout root_bg = customLayout.findViewById(R.id.root_bg);
                if (miaoshaBean != null && miaoshaBean.size() > 0) {
                    ViewGroup.MarginLayoutParams mImageViewLP = (ViewGroup.MarginLayoutParams) root_iv.getLayoutParams();
                    // The tab width is the screen width split evenly across slots, so all tabs fit
                    // on one screen. For example, 1080 px with 4 slots gives 270 wide and an image
                    // height of 270*119/140 = 229 after integer division.
                    mImageViewLP.width = ScreenUtils.getScreenWidth(context) / miaoshaBean.size();
                    mImageViewLP.height =mImageViewLP.width * 119/140;
                    root_iv.setLayoutParams(mImageViewLP);

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) root_bg.getLayoutParams();
                    layoutParams.width = ScreenUtils.getScreenWidth(context) / miaoshaBean.size();
                    // The background keeps a 105:82 ratio: a 270 px width gives 270*82/105 = 210.
                    layoutParams.height =layoutParams.width * 82/105;
                    root_bg.setLayoutParams(layoutParams);
                }
                commonPagerTitleView.setContentView(customLayout);
                data_tv.setText(miaoshaBean.get(index).getSpike().getSpikeTime());
                // Use the device clock when the server time is missing
                String spiketime =miaoshaBean.get(index).getServerTime()==0 ? DateUtil.now().getTime()+"" : miaoshaBean.get(index).getServerTime()+"";
                // Keep the current date and replace the time part with the spike start time
                String[] split = DateUtil.getSMillon1(Long.parseLong(spiketime)).split(" ");
                // Keeps element 0, the date, and replaces every later element with the slot's time
                // plus ":00". The parse below expects HH:mm:ss, so getSpikeTime must be in HH:mm
                // form.
                for (int i = 0; i < split.length; i++) {
                    if (i != 0)
                        split[i] = miaoshaBean.get(index).getSpikeTime() + ":00";

                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    sb.append(split[i]).append(" ");
                }
                // Drops the trailing space that the loop adds after the last element.
                sb.delete(sb.length() - 1, sb.length());
                Date date = DateUtil.str2Date(sb.toString(), "yyyy-MM-dd HH:mm:ss");
                // Slot start in milliseconds. The end adds getSpikeLasttime minutes, so 60 minutes
                // adds 3,600,000 ms.
                long spikeLasttime = Long.parseLong(date.getTime()+"");
                long spikeLasttime1 = spikeLasttime + ((miaoshaBean.get(index).getSpikeLasttime()*60)*1000);
                // The reference "now": the server time, or the device clock when that is 0.
                long l1 = Long.parseLong(spiketime);
                // The slot is upcoming if both its start and its end lie after now. It is in
                // progress if it started at or before now but has not ended. Otherwise it has
                // ended.
                if (spikeLasttime1 -l1> 0) {
                    if (date.getTime()-l1>0) {
                        status_tv.setText(getResources().getString(R.string.jijiangkaishi));
                        // mIndex1 keeps the smaller of its current value and this index. -1 means
                        // no upcoming tab has been seen yet.
                        int mIndex3 = mIndex1;
                        mIndex1 = index;
                        if(mIndex3 != -1 && mIndex1>mIndex3)
                        mIndex1 = mIndex3;

                    } else {
                        status_tv.setText(R.string.qinggouzhong);
                        // If several slots count as in progress, the highest index built last is
                        // kept.
                        mIndex = index;
                    }
                } else {
                    status_tv.setText(R.string.yijieshu);
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Only the selected tab shows the flash-sale image; a deselected tab
                        // clears it by setting resource 0.
                        root_iv.setImageResource(R.drawable.img_miaosha);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        root_iv.setImageResource(0);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager, and the binding below carries that
                        // selection back to the strip.
                        mViewpage.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // No indicator line is drawn, so the image swap above is the only mark of the
                // selected tab.
                return null;
            }
        };
        commonNavigator.setAdapter(mAdapter);
        mMagicIndicator8.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so swiping pages updates
        // the tab highlights.
        ViewPagerHelper.bind(mMagicIndicator8, mViewpage);
        mViewpage.setCurrentItem(mIndex);
    }

    @NonNull
    @Override
    public MiaoshaMainPresenter createPresenter() {
        return new MiaoshaMainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void getMiaoshaSuccess(List<MiaoshaBean> miaoshaBean) {
        this.miaoshaBean = miaoshaBean;
        // Rebuilds the tab views from the new list, and building them sets mIndex and mIndex1.
        mAdapter.notifyDataSetChanged();
        // The runnable is posted, so it runs after initViewPager below has set the pager adapter.
        // It opens the in-progress tab if there is one, and otherwise the first upcoming tab.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIndex == -1)
                    mViewpage.setCurrentItem(mIndex1);
                else
                    mViewpage.setCurrentItem(mIndex);

            }
        }, 500);
        initViewPager();
    }
}
