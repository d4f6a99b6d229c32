/*
 * Renders a score-exchange screen as one list. A header row holds a two-tab MagicIndicator tied to
 * the host's ViewPager plus two score totals, and goods rows follow it. The ViewPager's current
 * page controls whether goods rows show a money price. Tab taps call
 * IntegralAreaActivity.setCurrentItem, and the indicator's navigator is built once and then kept
 * in fields across header binds. The two header buttons and goods-row taps open other activities
 * through their static getInstance methods.
 */
package com.android.xinyunqilianmeng.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.bean.ScoreBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.view.activity.Kaifazhong;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.goods.IntegralAreaActivity;
import com.base.library.util.EmptyUtils;
import com.github.library.BaseMultiItemQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

import java.math.BigDecimal;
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

public class IntegralAreaAdapter extends BaseMultiItemQuickAdapter<ScoreBean.DataBean.ScoreExchangeBean, BaseViewHolder> {

    /**
     * These type values map to the header and goods layouts in the constructor. Each bean's item
     * type must be one of them.
     */
    public static final int HEADER_VIEW = 0;
    public static final int ITEM_VIEW = 1;
    /**
     * These are string resource ids for the tab titles. Their order sets the tab index, 0 then 1,
     * which is the same index passed to setCurrentItem.
     */
    private Integer[] mClass = {R.string.jifendui, R.string.jifengou};
    private final ViewPager mViewPager;
    private CommonNavigator mCommonNavigator;
    private CommonNavigatorAdapter mAdapter;
    private final Activity mActivity;
    /**
     * This is set on each header bind, so it stays null until the header row has been bound once.
     * The getter returns the view from the latest header bind.
     */
    private MagicIndicator mMagicIndicator;

    public IntegralAreaAdapter(List<ScoreBean.DataBean.ScoreExchangeBean> data, Activity activity, ViewPager viewPager) {
        super(data);
        addItemType(HEADER_VIEW, R.layout.item_integral_header_layout);
        addItemType(ITEM_VIEW, R.layout.item_integral_good_layout);
        this.mViewPager = viewPager;
        mActivity = activity;
    }

    public MagicIndicator getMagicIndicator() {
        return mMagicIndicator;
    }

    @Override
    protected void convert(BaseViewHolder holder, ScoreBean.DataBean.ScoreExchangeBean item) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
                mMagicIndicator = (MagicIndicator) holder.getView(R.id.magic_indicator8);
                initMagicIndicator4(mMagicIndicator);
                // The lower-level score and the agent score are summed, rounded half-even to two
                // places, then turned into a double. For example, 10.005 + 2 = 12.005 rounds to
                // 12.00, which displays as "12.0".
                BigDecimal AGENTSCORE = new BigDecimal(item.getLowerLevelScore());
                BigDecimal SCORE = new BigDecimal(item.getAgentAcore());
                BigDecimal goldScore = new BigDecimal(item.getBlueScore());
                holder.setText(R.id.textView60, String.valueOf(AGENTSCORE.add(SCORE).setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue()));
                holder.setText(R.id.textView61, String.valueOf(goldScore.setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue()));
                // Both header views share one listener, which opens the same screen.
                holder.setOnClickListener(R.id.textView66, mOnClickListener).setOnClickListener(R.id.imageView9, mOnClickListener);
                break;
            case ITEM_VIEW:
                ImageView imageView = (ImageView) holder.getView(R.id.imageView3);
                holder.setText(R.id.tv_name, item.getGoodsName()).setText(R.id.textView70, EmptyUtils.isEmpty(item.getScore()) ? "0" : item.getScore());
                GlideUtils.with().load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).into(imageView);
                // Page 0 hides the price and its label, and any other page shows them. The price
                // text is set in both cases. Because the page is read only at bind time, the rows
                // change only when they are bound again.
                if (mViewPager.getCurrentItem() == 0) {
                    holder.setVisible(R.id.textView57, false).setVisible(R.id.textView71, false).setText(R.id.textView71, mContext.getString(R.string.money_fuhao) + item.getGoodsPromotionPrice());
                } else {
                    holder.setVisible(R.id.textView57, true).setVisible(R.id.textView71, true).setText(R.id.textView71, mContext.getString(R.string.money_fuhao) + item.getGoodsPromotionPrice());
                }
                // Tapping a goods row opens its detail screen by goods id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsDetailsActivity.getInstance(mContext, item.getGoodsId());
                    }
                });
                break;
        }
    }

    /**
     * Shared by the header's two clickable views; it opens Kaifazhong with code 104.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Kaifazhong.getInstance(mContext, 104);
        }
    };


    /**
     * The background is set on every call, but once mCommonNavigator exists the method returns
     * early. The navigator, its adapter and the ViewPager binding are therefore built only on the
     * first header bind.
     */
    private void initMagicIndicator4(MagicIndicator magicIndicator) {
        final List<Integer> strings = Arrays.asList(mClass);
        magicIndicator.setBackgroundColor(Color.WHITE);
        if (mCommonNavigator != null) {
            return;
        }
        mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the two titles evenly across the indicator's width instead of
        // letting them scroll.
        mCommonNavigator.setAdjustMode(true);
        mAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // strings comes from Arrays.asList and so is never null here, which means the
                // count is always 2.
                return strings == null ? 0 : strings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // The Integer is unboxed and matches setText(int), so it is treated as a string
                // resource id and the tab shows that string.
                simplePagerTitleView.setText(strings.get(index));
                simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.main_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page changes only when the host is an IntegralAreaActivity. For any
                        // other host, tapping a tab does nothing.
                        if (mActivity instanceof IntegralAreaActivity) {
                            ((IntegralAreaActivity) mActivity).setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(mContext.getResources().getColor(R.color.main_color));
                return indicator;
            }
        };
        mCommonNavigator.setAdapter(mAdapter);
        magicIndicator.setNavigator(mCommonNavigator);
        // This ties the indicator to the ViewPager, so swipes move the selected tab and the
        // underline.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


}
