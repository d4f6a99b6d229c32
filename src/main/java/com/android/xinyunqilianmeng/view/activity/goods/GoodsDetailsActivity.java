/*
 * Shows one product's details on three swipeable pages (summary, image description, comments)
 * under a title bar that fades in as the summary page scrolls, above a bottom action bar shaped by
 * the product's promotion type. initBefore reads the launch extras id and type, initData builds
 * the pages, and getData asks the presenter for the detail and the comments. getSuccess,
 * getCommentSuccess and getPerprotySuccess store the fetched beans and post each on the default
 * EventBus under codes 2, 3 and 4. The detail bean that getSuccess stores is later read by the
 * click, favourite and share handlers.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.GoodsDetailsPagerAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.home_good.GoodCommentBean;
import com.android.xinyunqilianmeng.entity.home_good.GoodDetailBean;
import com.android.xinyunqilianmeng.entity.home_good.PerprotyeBean;
import com.android.xinyunqilianmeng.helper.ShareHelper;
import com.android.xinyunqilianmeng.listener.ShareOnLisenter;
import com.android.xinyunqilianmeng.presenter.goods.GoodsDetailsPresenter;
import com.android.xinyunqilianmeng.view.activity.GouwucheActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.android.xinyunqilianmeng.view.fragment.goods.GoodsCommentFragment;
import com.android.xinyunqilianmeng.view.fragment.goods.GoodsImageDesFragment;
import com.android.xinyunqilianmeng.view.fragment.goods.GoodsSummaryFragment;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.android.xinyunqilianmeng.view.wight.view.VectorCompatTextView;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.BaseActivity;
import com.base.library.util.CommonUtil;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.StatusBarUtil;
import com.base.library.util.router.Router;
import com.base.library.weight.CommonPopupWindow;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ShareOnLisenter so that the ShareHelper built in showShareDialog can call back into
 * share(type) on this activity.
 */
public class GoodsDetailsActivity extends BaseAppActivity<GoodsDetailsActivity, GoodsDetailsPresenter>
        implements ShareOnLisenter {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_share)
    AppCompatImageView ivShare;
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_goods_details)
    TextView tvGoodsDetails;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_full_back)
    AppCompatImageView ivFullBack;
    @BindView(R.id.iv_full_share)
    AppCompatImageView ivFullShare;
    @BindView(R.id.tv_ke_fu)
    VectorCompatTextView tvKeFu;

    @BindView(R.id.shoucang_tv)
    VectorCompatTextView mShoucangTv;
    @BindView(R.id.diafukuan_tv)
    TextView mDiafukuanTv;
    @BindView(R.id.tv_shop_cart)
    VectorCompatTextView mTvShopCart;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Page order here is the page position: 0 summary, 1 image description, 2 comments. The tab
     * clicks and onPageSelected rely on these indices.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_zhichi)
    TextView mTvZhichi;
    /**
     * Scroll distance in pixels (200dp, set in initData) that scrollCallBack divides by. The title
     * becomes fully opaque at 70% of it, not at 100%.
     */
    private int totalHeight;
    private GoodsSummaryFragment goodsSummaryFragment;
    private GoodsImageDesFragment goodsImageDesFragment;
    private GoodsImageDesFragment mGoodsImageDesFragment;
    private GoodsCommentFragment goodsCommentFragment;
    /**
     * Last scroll offset reported for the summary page. It is kept so that swiping back to page 0
     * can restore the matching title state.
     */
    private int currScrollHeight;
    private CommonPopupWindow mCommonPopupWindow;
    private ShareHelper mShareHelper;

    /**
     * Promotion type from the launch intent. It is 0 when the one-argument getInstance was used,
     * because initBefore defaults the extra to 0.
     */
    public int getType() {
        return mType;
    }

    public int getId() {
        return mId;
    }

    private int mId;
    private int mType;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start this screen. No type extra is sent,
     * so mType reads as 0.
     */
    public static void getInstance(Context context, int id) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 把type也传过去
     *
     * @param context
     * @param id
     * @param type
     */
    public static void getInstance(Context context, int id, int type) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // With a transparent window, content draws under the status bar. That is why initStatus
        // sizes the statusbar spacer view to the status bar height.
        StatusBarUtil.setTransparentForWindow(this);
        mId = getIntent().getIntExtra("id", 0);
        mType = getIntent().getIntExtra("type", 0);
        // Starts in the non-full status mode to match the hidden title bar. Below Android M,
        // changeStatus(false) has no effect.
        changeStatus(false);
    }

    @Override
    public void initData() {
        initStatus();
        totalHeight = CommonUtil.dp2px(200);

        goodsSummaryFragment = GoodsSummaryFragment.newInstance();
        mFragments.add(goodsSummaryFragment);
        goodsImageDesFragment = GoodsImageDesFragment.newInstance();
        mFragments.add(goodsImageDesFragment);
        goodsCommentFragment = GoodsCommentFragment.newInstance();
        mFragments.add(goodsCommentFragment);

        GoodsDetailsPagerAdapter adapter = new GoodsDetailsPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every page alive, so switching tabs never
        // recreates a fragment or loses its scroll position.
        viewpager.setOffscreenPageLimit(3);
    }

    public void getData() {
        getPresenter().getGoodDetail(mId, mType);
        getPresenter().getGoodComment(mId);
        // The bottom bar stays hidden until getSuccess has configured its buttons for the
        // promotion type and made it visible again.
        llBottom.setVisibility(View.GONE);
    }

    private void initStatus() {
        setStatusBarHeight(statusbar);
        // Scrolling starts at 0, so the spacer and title bar start transparent and hidden,
        // matching what scrollCallBack produces for a progress of 0.1 or less.
        statusbar.setAlpha(0);
        rlTitle.setVisibility(View.GONE);
        tvGoodsDetails.setSelected(true);
    }

    private void setStatusBarHeight(View statusbar) {
        ViewGroup.LayoutParams layoutParams = statusbar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight1(this);
        statusbar.setLayoutParams(layoutParams);
    }

    @Override
    public void initListener() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {//商品
                    // Replays the stored summary-page offset, so the title bar and floating icons
                    // return to the state they had before the user left page 0.
                    scrollCallBack(currScrollHeight);
                    ivFullBack.setVisibility(View.VISIBLE);
                    ivFullShare.setVisibility(View.VISIBLE);
                    tvGoodsDetails.setSelected(true);
                    tvComment.setSelected(false);
                    tvDetails.setSelected(false);
                } else if (position == 1) {
                    // Pages 1 and 2 do not drive scrollCallBack here, so the title is forced fully
                    // opaque and the floating back and share icons are hidden.
                    changeStatus(true);
                    rlTitle.setVisibility(View.VISIBLE);
                    rlTitle.setAlpha(1f);
                    statusbar.setAlpha(1f);
                    ivFullBack.setVisibility(View.GONE);
                    ivFullShare.setVisibility(View.GONE);
                    tvGoodsDetails.setSelected(false);
                    tvDetails.setSelected(true);
                    tvComment.setSelected(false);
                } else {//商品评论
                    changeStatus(true);
                    rlTitle.setVisibility(View.VISIBLE);
                    rlTitle.setAlpha(1f);
                    statusbar.setAlpha(1f);
                    ivFullBack.setVisibility(View.GONE);
                    ivFullShare.setVisibility(View.GONE);
                    tvGoodsDetails.setSelected(false);
                    tvDetails.setSelected(false);
                    tvComment.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @NonNull
    @Override
    public GoodsDetailsPresenter createPresenter() {
        return new GoodsDetailsPresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.iv_full_back, R.id.iv_full_share, R.id.iv_share,
            R.id.tv_goods_details, R.id.tv_details, R.id.tv_comment, R.id.tv_ke_fu,
            R.id.tv_shop_cart, R.id.shoucang_tv, R.id.tv_left, R.id.tv_right, R.id.tv_zhichi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zhichi:

                // Reads mGoodDetailBean, which is only set in getSuccess. Promotion type 60 opens
                // the selection dialog without checking mIs_stop at all.
                if (mGoodDetailBean.getData().getGoodsPromotionType() == 60) {
                    //积分商品
                    if (EmptyUtils.isNotEmpty(goodsSummaryFragment)) {
                        goodsSummaryFragment.mHead.selectDialog(getActivity());
                    }
                    return;
                }
                // mIs_stop is only assigned in the type-30 branch of getSuccess, so for the other
                // types it keeps its last value (false by default).
                if (mIs_stop) {
                    ToastUtils.showLongToast(getActivity(), getString(R.string
                            .shangpinyijieshu));
                    return;
                }
                if (EmptyUtils.isNotEmpty(goodsSummaryFragment)) {
                    goodsSummaryFragment.mHead.selectDialog(getActivity());
                }
                break;
            // tv_left and tv_right both open the same selection dialog of the summary fragment's
            // mHead.
            case R.id.tv_left:

                if (EmptyUtils.isNotEmpty(goodsSummaryFragment)) {
                    goodsSummaryFragment.mHead.selectDialog(getActivity());
                }
                break;
            case R.id.tv_right:
                if (EmptyUtils.isNotEmpty(goodsSummaryFragment)) {
                    goodsSummaryFragment.mHead.selectDialog(getActivity());
                }
                break;
            case R.id.iv_back:
            case R.id.iv_full_back:
                finish();
                break;
            case R.id.iv_full_share:
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.tv_goods_details:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_details:
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_comment:
                viewpager.setCurrentItem(2);
                break;
            case R.id.tv_ke_fu:

                // Passes the store id as a String built from getStoreId, so mGoodDetailBean must
                // already be loaded.
                Router.newIntent(getActivity())
                        .to(StoreActivity.class)
                        .putString("id", "" + mGoodDetailBean.getData().getStoreId())
                        .launch();
                break;
            case R.id.tv_shop_cart:
                Router.newIntent(getActivity()).to(GouwucheActivity.class).launch();
                break;
            case R.id.shoucang_tv:


                // Ignores taps made before getSuccess has stored the detail bean.
                if(EmptyUtils.isEmpty(mGoodDetailBean)){
                    return;
                }


                // A flag of 1 routes to the presenter's quxiaoshoucan and anything else to
                // shuocan. The icon is redrawn afterwards in dianzanSuccess.
                if (mGoodDetailBean.getData().getFavoritesFlag() == 1) {
                    //已经收藏
                    getPresenter().quxiaoshoucan(mGoodDetailBean);
                } else {
                    //没有收藏
                    getPresenter().shuocan(mGoodDetailBean);
                }
                break;
            default:
                break;
        }
    }

    private void showShareDialog() {
        // Kept in a field because share(type) later calls shapeWeb on this same helper, so share
        // only works after this method has run.
        mShareHelper = ShareHelper
                .newInstance()
                .setShareOnLisenter(GoodsDetailsActivity.this)
                .buildBitmap((BaseActivity) getActivity());
    }


    //滚动回调
    public void scrollCallBack(int scrollHeight) {
        currScrollHeight = scrollHeight;
        // Example: at 3x density totalHeight is 600px. A scroll of 240 gives progress 0.4, so the
        // title is visible at alpha 0.4. A scroll of 30 gives 0.05, which hides it.
        float progress = currScrollHeight * 1f / totalHeight;
        if (progress > 0.1) {
            changeStatus(true);
            rlTitle.setVisibility(View.VISIBLE);
            if (progress < 0.7) {
                statusbar.setAlpha(progress);
                rlTitle.setAlpha(progress);
                ivFullBack.setVisibility(View.VISIBLE);
                ivFullShare.setVisibility(View.VISIBLE);
                // Between 0.1 and 0.2 the floating icons stay fully opaque while the title bar
                // starts fading in.
                if (progress < 0.2) {
                    ivFullBack.setAlpha(1f);
                    ivFullShare.setAlpha(1f);
                } else {
                    // Icons fade out as the title fades in. At progress 0.4 they are at alpha 0.5,
                    // and at 0.69 they reach 0.21, just before they are hidden at 0.7.
                    ivFullBack.setAlpha(0.9f - progress);
                    ivFullShare.setAlpha(0.9f - progress);
                }
            } else {
                statusbar.setAlpha(1f);
                rlTitle.setAlpha(1f);
                ivFullBack.setVisibility(View.GONE);
                ivFullShare.setVisibility(View.GONE);
            }
        } else {
            rlTitle.setVisibility(View.GONE);
            statusbar.setAlpha(0);
            changeStatus(false);
        }
    }

    private void changeStatus(boolean isFullStatus) {
        // On M and above the light-mode flag follows isFullStatus both ways. Below M only the full
        // state is applied, as a fixed grey status bar colour, and false leaves it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarLightMode(getWindow(), isFullStatus);
        } else if (isFullStatus) {
            StatusBarUtil.setColor(this, 0xFFF2F2F2);
        }
    }

    /**
     * True when a type-30 activity is judged ended in getSuccess. tv_zhichi then shows a toast
     * instead of opening the dialog.
     */
    private boolean mIs_stop;
    private GoodDetailBean mGoodDetailBean;

    public void getSuccess(GoodDetailBean bean) {


        llBottom.setVisibility(View.VISIBLE);

        mGoodDetailBean = bean;


        // The favourite icon shows the selected drawable only when favoritesFlag is exactly 1.
        if (mGoodDetailBean.getData().getFavoritesFlag() == 1) {
            mShoucangTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources()
                    .getDrawable(R.drawable.shoucang_xuanzhongzhuangtai), null, null);
        } else {
            mShoucangTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources()
                    .getDrawable(R.drawable.shoucang), null, null);
        }

        // Limited-time sale: the start time is that day's date from the server time combined with
        // spikeTime. The button state comes from where now falls against start and start plus
        // spikeLasttime minutes.
        if (bean.getData().getGoodsPromotionType() == 20) {//限量抢购

            mTvLeft.setVisibility(View.GONE);
            mTvZhichi.setVisibility(View.GONE);
            mTvRight.setVisibility(View.VISIBLE);

            String serverTime = bean.getData().getServerTime();//当前时间
            String serverData = DateUtil.getSMillon1(Long.parseLong(serverTime));//当前时间日期字符串

            // Keeps the date part (index 0) and replaces every later part with spikeTime plus
            // ":00". If spikeTime were 10:00, the rebuilt string ends in 10:00:00 on the server's
            // day.
            String[] split = serverData.split(" ");
            for (int i = 0; i < split.length; i++) {
                if (i != 0) {
                    split[i] = bean.getData().getSpikeTime() + ":00";
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < split.length; i++) {
                stringBuilder.append(split[i]).append(" ");
            }

            // Drops the trailing space left by the join loop, so the string fits the yyyy-MM-dd
            // HH:mm:ss pattern exactly.
            Date date = DateUtil.str2Date(stringBuilder.delete(stringBuilder.length() - 1,
                    stringBuilder.length()).toString(), "yyyy-MM-dd HH:mm:ss");
            long startDate = date.getTime();

            String startTime = startDate + "";//开始时间(Long类型)


            if (EmptyUtils.isNotEmpty(serverTime) && EmptyUtils.isNotEmpty(startTime)) {
                long nowTime = Long.parseLong(serverTime);
                long durationTime = Long.parseLong(startTime);
                // Example: with spikeLasttime 30 the window adds 1,800,000 ms. A start 600,000 ms
                // after now gives duration 2,400,000 and positive timeDiff (not started). A start
                // 2,000,000 ms before now gives -200,000 (ended).
                long duration = durationTime + bean.getData().getSpikeLasttime() * 60L
                        * 1000L - nowTime;
                if (duration > 0) {//大于0秒


                    // The sale has not ended here, so the sign of start minus now alone tells "not
                    // yet open" (disabled) from "buy now" (enabled).
                    long timeDiff = date.getTime() - nowTime;

                    if (timeDiff > 0) {
                        //未开启
                        mTvRight.setText(getString(R.string.kaiqiangtixing));
                        mTvRight.setEnabled(false);
                        mTvRight.setBackgroundColor(getResources().getColor(R.color.main_color));
                    } else {
                        mTvRight.setText(R.string.lijigoumai);
                        mTvRight.setEnabled(true);
                        mTvRight.setBackgroundColor(getResources().getColor(R.color.main_color));
                    }

                } else {
                    mTvRight.setText(R.string.yijieshu);
                    mTvRight.setEnabled(false);
                    mTvRight.setBackgroundColor(getResources().getColor(R.color.colorText));
                }

            }

        } else if (bean.getData().getGoodsPromotionType() == 30) {
            mTvLeft.setVisibility(View.GONE);
            mTvShopCart.setVisibility(View.VISIBLE);
            mTvRight.setVisibility(View.GONE);

            // Reset before the try, so a ParseException leaves the activity treated as running
            // rather than keeping an older value.
            mIs_stop = false;
            try {

                Date date = DateUtil.parseDatetime(DateUtil.getSMillon1(Long.parseLong
                        (mGoodDetailBean.getData()
                                .getActivityEndDate())));
                // The activity end time (milliseconds) is formatted and parsed back into a Date.
                // The activity counts as ended only when getDayDiff against now returns exactly
                // -1.
                if (DateUtil.getDayDiff(DateUtil.now(), date) == -1) {
                    mIs_stop = true;
                } else {
                    mIs_stop = false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mTvZhichi.setVisibility(View.VISIBLE);
            if (mIs_stop) {
                mTvZhichi.setBackgroundResource(R.color.colorText);
                mTvZhichi.setText(R.string.yijieshu);
            } else {
                mTvZhichi.setText(R.string.lijizhichi);
                mTvZhichi.setBackgroundResource(android.R.color.holo_red_dark);
            }

        } else if (bean.getData().getGoodsPromotionType() == 60) {//积分兑换
            mTvLeft.setVisibility(View.GONE);
            mTvShopCart.setVisibility(View.VISIBLE);
            mTvRight.setVisibility(View.GONE);

            mTvZhichi.setVisibility(View.VISIBLE);
            mTvZhichi.setText(R.string.lijiduihuan);

            mTvZhichi.setBackgroundResource(android.R.color.holo_red_dark);
        } else {

            mTvRight.setVisibility(View.VISIBLE);
            mTvLeft.setVisibility(View.VISIBLE);
            mTvZhichi.setVisibility(View.GONE);
            mTvShopCart.setVisibility(View.VISIBLE);
        }

        // Code 2 carries the detail bean to whichever EventBus subscribers handle it.
        EventBus.getDefault().post(new EventCenter<>(2, bean));

        //将商品id与goodsCommonid传递过去
        getPresenter().getPerproty(bean.getData().getGoodsId(), bean.getData().getGoodsCommonid());
    }

    private GoodCommentBean mCommentBean;

    public void getCommentSuccess(GoodCommentBean bean) {
        mCommentBean = bean;
        // Code 3 carries the comment bean. It is stored as well as posted.
        EventBus.getDefault().post(new EventCenter<>(3, mCommentBean));
    }

    private PerprotyeBean mPerprotyeBean;

    public void getPerprotySuccess(PerprotyeBean bean) {
        mPerprotyeBean = bean;
        // Code 4 carries the property bean, which is requested only from getSuccess.
        EventBus.getDefault().post(new EventCenter<>(4, mPerprotyeBean));
    }

    public void dianzanSuccess() {
        // Redraws the icon from whatever favoritesFlag the stored bean holds when this is called,
        // using the same drawables as getSuccess.
        if (mGoodDetailBean.getData().getFavoritesFlag() == 1) {
            mShoucangTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources()
                    .getDrawable(R.drawable.shoucang_xuanzhongzhuangtai), null, null);
        } else {
            mShoucangTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources()
                    .getDrawable(R.drawable.shoucang), null, null);
        }
    }


    @Override
    public void share(int type) {

        // Depends on showShareDialog having set mShareHelper and on getSuccess having stored
        // mGoodDetailBean.
        mShareHelper.shapeWeb(type, mGoodDetailBean);

    }
}
