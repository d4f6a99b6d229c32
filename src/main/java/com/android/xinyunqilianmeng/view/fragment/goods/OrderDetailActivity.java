/*
 * Shows one order's detail and runs the actions that can be taken on it: paying, cancelling,
 * tracking delivery and after-sale requests. initBefore reads the order id, initData asks the
 * presenter for orderInfo, and getSuccess renders the status, countdown, address, goods list and
 * totals, then wires the buttons. For states 30 and 40 it also requests logistics, which come back
 * later through wuliu and set mWuliuBean. Paying goes from showZhifuDialog through getChildView to
 * presenter.zhifu, or through the password popup for type "3". zhifuSuccess or event 7 opens the
 * success screen, posts event 10 and closes this screen, and event 11 reloads the order.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.home_good.OrderDetailBean;
import com.android.xinyunqilianmeng.entity.home_good.WuliuBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.helper.utils.MyCountDownTimer;
import com.android.xinyunqilianmeng.inter.good_inner.OrderDetailView;
import com.android.xinyunqilianmeng.presenter.goods.OrderDetailPresenter;
import com.android.xinyunqilianmeng.view.activity.goods.ChakanWoliuActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.goods.SelectServiceActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ShengqingTuikuangActivity;
import com.android.xinyunqilianmeng.view.activity.goods.TuikuangDetailActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ZhifuSuccessActivity;
import com.android.xinyunqilianmeng.view.wight.MyScrollview;
import com.android.xinyunqilianmeng.view.wight.PayPsdInputView;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.android.xinyunqilianmeng.view.wight.dialog.DialogUtil;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.CacheActivity;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.KeyBoardUtils;
import com.base.library.util.ScreenUtils;
import com.base.library.util.ToastUtil;
import com.base.library.util.router.Router;
import com.base.library.weight.CommonPopupWindow;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;

/**
 * 订单详细页
 */
public class OrderDetailActivity extends BaseAppActivity<OrderDetailView, OrderDetailPresenter> implements OrderDetailView, CommonPopupWindow.ViewInterface {

    /**
     * ButterKnife injects each field below by its layout id. getSuccess and setZhifufangshi fill
     * them and show or hide them according to the order state.
     */
    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.order_state_tv)
    TextView mOrderStateTv;
    @BindView(R.id.daojishi_tv)
    TextView mDaojishiTv;
    @BindView(R.id.current_address_tv)
    TextView mCurrentAddressTv;
    @BindView(R.id.current_address_time_tv)
    TextView mCurrentAddressTimeTv;
    @BindView(R.id.dizhi_shengshiqu_tv)
    TextView mDizhiShengshiquTv;
    @BindView(R.id.xiangxi_dizhi_tv)
    TextView mXiangxiDizhiTv;
    @BindView(R.id.phone_tv_name)
    TextView mPhoneTvName;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.zonggong_shangpin_shu_tv)
    TextView mZonggongShangpinShuTv;
    @BindView(R.id.shangpin_jiage_tv)
    TextView mShangpinJiageTv;
    @BindView(R.id.dingdan_bianhao_tv)
    TextView mDingdanBianhaoTv;
    @BindView(R.id.chuanjianshijian_tv)
    TextView mChuanjianshijianTv;
    @BindView(R.id.zhifushijian_tv)
    TextView mZhifushijianTv;
    @BindView(R.id.layout_1)
    LinearLayout mLayout1;
    @BindView(R.id.layout_2)
    LinearLayout mLayout2;
    @BindView(R.id.layout_3)
    LinearLayout mLayout3;
    @BindView(R.id.view_1)
    View mView1;
    @BindView(R.id.peisongdizhi_tv)
    TextView mPeisongdizhiTv;
    @BindView(R.id.quxiao_tv)
    TextView mQuxiaoTv;
    @BindView(R.id.xiadan_zhifu_tv)
    TextView mXiadanZhifuTv;
    @BindView(R.id.layout_4)
    LinearLayout mLayout4;
    @BindView(R.id.layout_5)
    LinearLayout mLayout5;
    @BindView(R.id.zhifufangshi_tv_1)
    TextView mZhifufangshiTv1;
    @BindView(R.id.layout_6)
    LinearLayout mLayout6;
    @BindView(R.id.layout_7)
    LinearLayout mLayout7;
    @BindView(R.id.yunfei_tv)
    TextView mYunfeiTv;
    @BindView(R.id.jiage_tv)
    TextView mJiageTv;
    @BindView(R.id.relative_5)
    RelativeLayout mRelative5;
    @BindView(R.id.zhifufangshi_tv)
    TextView mZhifufangshiTv;
    @BindView(R.id.xiangmu_tv)
    TextView mXiangmuTv;
    @BindView(R.id.order_state_iv)
    ImageView mOrderStateIv;
    @BindView(R.id.zhifufangshi_iv)
    ImageView mZhifufangshiIv;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;
    @BindView(R.id.hongjifen_tv)
    TextView mHongjifenTv;
    @BindView(R.id.hongjifen_ll)
    LinearLayout mHongjifenLl;
    @BindView(R.id.scroll_view)
    MyScrollview mScrollView;
    @BindView(R.id.lanjifen_tv)
    TextView mLanjifenTv;
    @BindView(R.id.lanjifen_ll)
    LinearLayout mLanjifenLl;

    /**
     * Order id taken from the launching intent's "id" extra. orderInfo, getLogisticsInfo and
     * cancelOrder are all sent with it, so if the extra is missing every one of these requests
     * carries null.
     */
    private String mId;
    /**
     * Logistics reply stored by wuliu. The mLayout2 click opens the tracking screen only when this
     * and its data are non-empty, so a click before the reply arrives shows the no-info toast.
     */
    private WuliuBean mWuliuBean;
    /**
     * Password input of the pop_play_editext popup, assigned in getChildView when that popup is
     * built. The delayed keyboard open after editPwd and the delete row both use it.
     */
    private PayPsdInputView mPop_editext_pwd;
    /**
     * Password popup built by editPwd. Its delete row dismisses it, and so does zhifuSuccess.
     */
    private CommonPopupWindow mPasswordDialog;
    /**
     * Payment popup built by showZhifuDialog. It stays null until the pay button is first pressed,
     * which is why it is checked for non-empty before every dismiss.
     */
    private CommonPopupWindow mCommonPopupWindow;
    /**
     * Latest order reply. The adapter, both popups and the success navigation read it, so all of
     * them assume getSuccess has already run at least once.
     */
    private OrderDetailBean mOrderDetailBean;
    /**
     * Payment type chosen in the payment popup: "1", "2", "UnionPay", "3" or "4", or empty when
     * nothing is selected. The password popup reuses the value it left behind when it submits.
     */
    private String mType;
    /**
     * Amount parsed from the payment popup's rounded price text when the confirm button is
     * pressed.
     */
    private double mDoubleValue;
    /**
     * Only the latest countdown is referenced; a reload cancels the one before it, and onDestroy
     * the last.
     */
    private MyCountDownTimer mCountDownTimer;

    /**
     * Gives the base class the scroll view as the area that showPageLoading covers; initData calls
     * showPageLoading before the first request.
     */
    @Override
    public View getLoadingTargeView() {
        return mScrollView;
    }

    /**
     * Handles events delivered to this screen. Only codes 7 and 11 act; every other code is
     * ignored.
     */
    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case 7:
                if (EmptyUtils.isNotEmpty(mCommonPopupWindow)) {
                    mCommonPopupWindow.dismiss();
                }
                // Same exit as zhifuSuccess. The success screen gets the first goods line's gcId,
                // the order id and money, so a loaded order with at least one goods line is
                // required or the get(0) call fails.
                Router.newIntent(OrderDetailActivity.this)
                        .to(ZhifuSuccessActivity.class)
                        .putString("gcId", "" + mOrderDetailBean.getData().getGoodsList().get(0).getGcId())
                        .putString("order_num", "" + mOrderDetailBean.getData().getOrderId())
                        .putDouble("amount", mOrderDetailBean.getData().getMoney())
                        .launch();
                // Posts code 10 before closing so other listeners can react, then removes this
                // screen through CacheActivity.
                EventBus.getDefault().post(new EventCenter(10));
                CacheActivity.finishSingleActivityByClass(OrderDetailActivity.class);
                break;
            case 11:
                // Reloads without showing page loading. getSuccess re-renders everything, rebuilds
                // the list and replaces any running countdown.
                getPresenter().orderInfo(mId);
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // A missing extra leaves mId null, and every later presenter call then sends null.
        mId = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        showPageLoading();
        // The request runs asynchronously; its result arrives through getSuccess.
        getPresenter().orderInfo(mId);
    }

    @NonNull
    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getSuccess(final OrderDetailBean orderDetailBean) {
        // The reply is stored even when its data is empty, and the adapter, popups and navigation
        // read it afterwards.
        this.mOrderDetailBean = orderDetailBean;
        // With empty data nothing below runs, so the screen keeps the content and listeners from
        // any earlier load.
        if (EmptyUtils.isNotEmpty(mOrderDetailBean.getData())) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            // Each state branch sets only some views. A view a branch leaves alone keeps the
            // visibility it had from the layout or from an earlier load, so check every branch
            // when adding a view. States other than 10, 11, 12, 20, 30 and 40 change no state
            // views at all.
            if (orderDetailBean.getData().getOrderState() == 10) {
                //待付款
                mOrderStateIv.setImageResource(R.drawable.img_3);
                mOrderStateTv.setText(R.string.dengdaimaijiafukuang);


                // Seconds left before the unpaid order expires: the order time in epoch seconds
                // plus expireMinute minutes, minus serverTime in seconds. For example,
                // expireMinute "30" with serverTime 600 s after the order time gives 1800 - 600 =
                // 1200 s, and the timer below gets 1,200,000 ms. A non-numeric expireMinute makes
                // parseLong throw NumberFormatException.
                long between = DateUtil.date2Time(orderDetailBean.getData().getOrderTime(),"yyyy-MM-dd HH:mm:ss") / 1000
                        + Long.parseLong(orderDetailBean.getData().getExpireMinute()) * 60L  - mOrderDetailBean.getData().getServerTime();

                // Ticks once a second and shows the remaining whole seconds. On finish it shows a
                // toast, posts event 10 and closes this screen.
                mCountDownTimer = new MyCountDownTimer(between * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mDaojishiTv.setText(getResources().getString(R.string.shengxia) + DateUtil.secondToTime(millisUntilFinished / 1000) + getResources().getString(R.string.zidongguangbi));
                    }

                    @Override
                    public void onFinish() {
                        ToastUtils.showLongToast(getActivity(),getString(R.string.order_auto_cancle));
                        EventBus.getDefault().post(new EventCenter(10));
                        finish();
                    }
                };
                mCountDownTimer.start();

                // Writes the full remaining time straight from between, so the label has text
                // before any tick arrives.
                mDaojishiTv.setText(getResources().getString(R.string.shengxia) + DateUtil.secondToTime(between) + getResources().getString(R.string.zidongguangbi));
                // The countdown label is shown only when crowdType is 5 and there are goods lines.
                // For every other type the timer keeps running, and its onFinish still closes the
                // screen.
                if (EmptyUtils.isNotEmpty(mOrderDetailBean)
                        && EmptyUtils.isNotEmpty(mOrderDetailBean.getData().getGoodsList())
                        && mOrderDetailBean.getData().getCrowdType() == 5) {
                    mDaojishiTv.setVisibility(View.VISIBLE);
                } else {
                    mDaojishiTv.setVisibility(View.GONE);
                }

                // Unpaid orders show mLayout4, which holds the cancel and pay buttons wired at the
                // end of this method, and hide the payment method and payment time views.
                mLayout2.setVisibility(View.GONE);
                mLayout3.setVisibility(View.GONE);
                mLayout4.setVisibility(View.VISIBLE);

                mZhifufangshiTv.setVisibility(View.GONE);
                mLayout7.setVisibility(View.GONE);
                mZhifushijianTv.setVisibility(View.GONE);

                mLayout6.setVisibility(View.GONE);
            } else if (orderDetailBean.getData().getOrderState() == 20) {
                //待发货
                mOrderStateIv.setImageResource(R.drawable.img_2);

                mOrderStateTv.setText(R.string.maijiayifukuang);
                mDaojishiTv.setVisibility(View.GONE);
                mLayout2.setVisibility(View.GONE);
                mLayout7.setVisibility(View.GONE);
                mLayout4.setVisibility(View.GONE);

                // mLayout7 was hidden just above. It is shown again with a result text only for
                // crowdType 1 or 2.
                if (orderDetailBean.getData().getCrowdType() == 1) {
                    mLayout7.setVisibility(View.VISIBLE);
                    mXiangmuTv.setText(R.string.yizhongjiang);
                } else if (orderDetailBean.getData().getCrowdType() == 2) {
                    mLayout7.setVisibility(View.VISIBLE);
                    mXiangmuTv.setText(R.string.zhongchouchenggong);
                }
                // Fills the payment method views. Every state except 10 calls this.
                setZhifufangshi(orderDetailBean);
            } else if (orderDetailBean.getData().getOrderState() == 30) {

                // Logistics arrive later through wuliu. That callback fills the current location
                // views and sets the data the mLayout2 click checks.
                getPresenter().getLogisticsInfo(mId);
                //待收货
                mOrderStateIv.setImageResource(R.drawable.img_4);
                mOrderStateTv.setText(R.string.maijiyifahuo);


                // Seconds left are 864000 minus the time elapsed since deliveryTime. For example,
                // serverTime 86400 s after deliveryTime leaves 777600 s, so the timer gets
                // 777,600,000 ms. The string round trip through parseLong only turns the
                // difference into a long.
                mCountDownTimer = new MyCountDownTimer(1000L * Long.parseLong(864000 - (orderDetailBean.getData().getServerTime() - orderDetailBean.getData().getDeliveryTime()) + ""), 1000) {
                    @Override
                    public void onTick(long l) {
                        mDaojishiTv.setText(getResources().getString(R.string.shengxia) + DateUtil.secondToTime(l / 1000) + getResources().getString(R.string.querenshouhuo));
                    }

                    // Reaching zero changes nothing on screen, and the label keeps its last tick
                    // text.
                    @Override
                    public void onFinish() {
                    }
                };
                mCountDownTimer.start();
                // Hidden first so that crowdTypes other than 1 and 2 leave mLayout7 hidden.
                mLayout7.setVisibility(View.GONE);


                if (orderDetailBean.getData().getCrowdType() == 1) {
                    mXiangmuTv.setText(R.string.yizhongjiang);
                    mLayout7.setVisibility(View.VISIBLE);
                } else if (orderDetailBean.getData().getCrowdType() == 2) {
                    mXiangmuTv.setText(R.string.zhongchouchenggong);
                    mLayout7.setVisibility(View.VISIBLE);
                }
                // Writes the same remaining seconds as the timer, so the label shows the value
                // before the first tick.
                mDaojishiTv.setText(getResources().getString(R.string.shengxia) + DateUtil.secondToTime(Long.parseLong(864000 - (orderDetailBean.getData().getServerTime() - orderDetailBean.getData().getDeliveryTime()) + ""))+ getResources().getString(R.string.querenshouhuo));
                // Shows the logistics row whose click opens tracking once wuliu has data.
                mLayout2.setVisibility(View.VISIBLE);
                mLayout4.setVisibility(View.GONE);
                setZhifufangshi(orderDetailBean);
            } else if (orderDetailBean.getData().getOrderState() == 40) {
                //交易完成
                getPresenter().getLogisticsInfo(mId);
                mOrderStateIv.setImageResource(R.drawable.img_1);
                mOrderStateTv.setText(R.string.jiaoyiwancheng);
                mDaojishiTv.setVisibility(View.GONE);
                // Completed orders also show the logistics row, and logistics were requested just
                // above.
                mLayout2.setVisibility(View.VISIBLE);
                mLayout7.setVisibility(View.GONE);
                if (orderDetailBean.getData().getCrowdType() == 1) {
                    mXiangmuTv.setText(R.string.yizhongjiang);
                    mLayout7.setVisibility(View.VISIBLE);
                } else if (orderDetailBean.getData().getCrowdType() == 2) {
                    mXiangmuTv.setText(R.string.zhongchouchenggong);
                    mLayout7.setVisibility(View.VISIBLE);
                }
                mLayout4.setVisibility(View.GONE);
                setZhifufangshi(orderDetailBean);
            } else if (orderDetailBean.getData().getOrderState() == 11) {
                //有待开奖 ------>众筹中
                mLayout5.setVisibility(View.GONE);
                // States 11 and 12 hide mLayout5 and mRelative5. No other branch shows them again,
                // so they stay hidden if a reload moves the order to another state.
                mRelative5.setVisibility(View.GONE);
                mLayout7.setVisibility(View.VISIBLE);
                mLayout4.setVisibility(View.GONE);
                // mLayout7 is already visible here. A crowdType other than 1 or 2 leaves
                // mXiangmuTv with whatever text it had before.
                if (orderDetailBean.getData().getCrowdType() == 1) {
                    mXiangmuTv.setText(R.string.daikaijiang);
                } else if (orderDetailBean.getData().getCrowdType() == 2) {
                    mXiangmuTv.setText(R.string.zhongchouzhong);
                }

                setZhifufangshi(orderDetailBean);
            } else if (orderDetailBean.getData().getOrderState() == 12) {
                //未中奖 ，众筹失败
                mLayout4.setVisibility(View.GONE);
                mLayout5.setVisibility(View.GONE);
                mRelative5.setVisibility(View.GONE);
                mLayout7.setVisibility(View.VISIBLE);

                if (orderDetailBean.getData().getCrowdType() == 1) {
                    mXiangmuTv.setText(R.string.weizhongjiang);
                } else if (orderDetailBean.getData().getCrowdType() == 2) {
                    mXiangmuTv.setText(R.string.zhongchoushibai);
                }
                setZhifufangshi(orderDetailBean);
            }

            // Both score rows are hidden first so that a reload with a different crowdType does
            // not keep a stale row.
            mHongjifenLl.setVisibility(View.GONE);
            mLanjifenLl.setVisibility(View.GONE);
            // crowdType 4 shows only the blue score. crowdType 3 shows the blue score, plus the
            // red one when redScore is above zero. Other types show neither. Each value gets a
            // minus sign in front, so blueScore 50 shows as "-50".
            if (orderDetailBean.getData().getCrowdType() == 4) {
                //蓝积分产品
                mHongjifenLl.setVisibility(View.GONE);
                mLanjifenLl.setVisibility(View.VISIBLE);
                mLanjifenTv.setText("-" + orderDetailBean.getData().getBlueScore());
            } else if (orderDetailBean.getData().getCrowdType() == 3) {
                if (orderDetailBean.getData().getRedScore() <= 0) {
                    mHongjifenLl.setVisibility(View.GONE);
                    mLanjifenLl.setVisibility(View.VISIBLE);
                    mLanjifenTv.setText("-" + orderDetailBean.getData().getBlueScore());
                } else {
                    mHongjifenLl.setVisibility(View.VISIBLE);
                    mLanjifenLl.setVisibility(View.VISIBLE);
                    mLanjifenTv.setText("-" + orderDetailBean.getData().getBlueScore());
                    mHongjifenTv.setText("-" + orderDetailBean.getData().getRedScore());
                }
            }


            // The listener is replaced on every load. It reads mWuliuBean at click time, so
            // tracking opens, with the order id and current state, only after wuliu has delivered
            // non-empty data.
            mLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (EmptyUtils.isNotEmpty(mWuliuBean) && EmptyUtils.isNotEmpty(mWuliuBean.getData())) {
                        Router.newIntent(OrderDetailActivity.this)
                                .to(ChakanWoliuActivity.class)
                                .putString("id", mId)
                                .putInt("status", mOrderDetailBean.getData().getOrderState())
                                .launch();
                    } else {
                        ToastUtil.showToast(R.string.zanwuwuliuxinxi);
                    }
                }
            });

            //收货人数据
            if (EmptyUtils.isNotEmpty(orderDetailBean.getData())) {
                mDizhiShengshiquTv.setText(orderDetailBean.getData().getProvince() + " " + orderDetailBean.getData().getCity());
                mXiangxiDizhiTv.setText(orderDetailBean.getData().getAddressMessage());
                mPhoneTvName.setText(orderDetailBean.getData().getReciverName() + "  " + orderDetailBean.getData().getReciverPhone());
            }
            // A new layout manager and adapter are built on every load, so a reload replaces the
            // whole list and its click handlers.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<OrderDetailBean.DataBean.GoodsListBean, BaseViewHolder>(R.layout.shangpin_xinxi_layout, orderDetailBean.getData().getGoodsList()) {
                @Override
                protected void convert(final BaseViewHolder helper, final OrderDetailBean.DataBean.GoodsListBean item) {
                    // The store header shows on the first row, and on a later row only when its
                    // storeId differs from the row before it, so neighbouring rows of one store
                    // share a single header. For example, storeIds 5, 5, 8 show headers on rows 0
                    // and 2.
                    if (helper.getAdapterPosition() == 0) {
                        helper.setVisible(R.id.ll_store,true);
                        helper.itemView.setTag(Integer.valueOf(273));
                    } else {
                        long storeId = item.getStoreId();
                        long lastStoreId = getData().get(helper.getAdapterPosition()-1).getStoreId();
                        if(storeId == lastStoreId){
                            helper.setVisible(R.id.ll_store,false);
                            helper.itemView.setTag(Integer.valueOf(819));
                        }else{
                            helper.setVisible(R.id.ll_store,true);
                            helper.itemView.setTag(Integer.valueOf(546));
                        }
                    }
                    // Every header shows the order-level store name, even when the rows come from
                    // different storeIds.
                    helper.setText(R.id.tv_store_name, mOrderDetailBean.getData().getStoreName());
                    helper.setText(R.id.title_name_tv, item.getGoodsName());
                    // Promotion types 20, 30 and 60 show goodsPromotionPrice; every other type
                    // shows goodsPrice.
                    helper.setText(R.id.money_tv, String.format(getResources().getString(R.string.money), item.getGoodsPromotionType() == 20
                            || item.getGoodsPromotionType() == 30
                            || item.getGoodsPromotionType() == 60 ? item.getGoodsPromotionPrice()+"" : item.getGoodsPrice() + ""));
                    helper.setText(R.id.jifen_tv, getResources().getString(R.string.jifenmaohao) + item.getGoodsScore());
                    helper.setText(R.id.shuliang_tv_shangpin, "x" + item.getGoodsNum());
                    helper.setText(R.id.shuxing_tv, item.getGoodsSpec());
                    ImageView imageView = (ImageView) helper.getView(R.id.image_iv);

                    // The image path is built from goodsImage and the line's storeId and loaded
                    // with the shared options from Constant.
                    Glide.with(MyApplication.getContext())
                            .load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId()))
                            .apply(Constant.getmGifOptions())
                            .into(imageView);

                    // For states 40, 30 and 20 the button text comes from the refund seller status
                    // "0" to "3". Any other value, including null or empty, gets the default text,
                    // which is different for state 40 than for 30 and 20. All other states hide
                    // the button.
                    if (orderDetailBean.getData().getOrderState() == 40) {
                        //交易完成 ，退款
                        helper.setVisible(R.id.shengqingshouhou_tv, true);
                        if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("0")) {
                            helper.setText(R.id.shengqingshouhou_tv, R.string.shengqingshouhouzhong);
                        } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("1")) {
                            helper.setText(R.id.shengqingshouhou_tv, R.string.yiwanchengshouhou);
                        } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("3")) {
                            helper.setText(R.id.shengqingshouhou_tv, R.string.yichexiaoshouhou);
                        } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("2")) {
                            helper.setText(R.id.shengqingshouhou_tv, R.string.shouhoubeijujue);
                        } else {
                            helper.setText(R.id.shengqingshouhou_tv, getResources().getString(R.string.shenqingshouhou));
                        }

                    } else if (orderDetailBean.getData().getOrderState() == 30) {
                        helper.setVisible(R.id.shengqingshouhou_tv, true);
                        if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("0")) {
                            helper.setText(R.id.shengqingshouhou_tv, R.string.shengqingshouhouzhong);
                        } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("1")) {
                            helper.setText(R.id.shengqingshouhou_tv, R.string.yiwanchengshouhou);
                        } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("3")) {
                            helper.setText(R.id.shengqingshouhou_tv, R.string.yichexiaoshouhou);
                        } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("2")) {
                            helper.setText(R.id.shengqingshouhou_tv, R.string.shouhoubeijujue);
                        } else {
                            helper.setText(R.id.shengqingshouhou_tv, getResources().getString(R.string.tuikuang));
                        }
                    } else if (orderDetailBean.getData().getOrderState() == 20) {
                        //待发货
                        helper.setVisible(R.id.shengqingshouhou_tv, true);
                        if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("0")) {
                            helper.setText(R.id.shengqingshouhou_tv, R.string.shengqingshouhouzhong);
                        } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("1")) {
                            helper.setText(R.id.shengqingshouhou_tv, R.string.yiwanchengshouhou);
                        } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("3")) {
                            helper.setText(R.id.shengqingshouhou_tv, R.string.yichexiaoshouhou);
                        } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("2")) {
                            helper.setText(R.id.shengqingshouhou_tv, R.string.shouhoubeijujue);
                        } else {
                            helper.setText(R.id.shengqingshouhou_tv, getResources().getString(R.string.tuikuang));
                        }
                    } else {
                        helper.setVisible(R.id.shengqingshouhou_tv, false);
                    }
                    // These checks run after the state switch and override it in order. Refund
                    // status 4 forces the button visible with the revoked text, then an evaluated
                    // line or a crowdType 4 order hides it, even when status 4 applies.
                    if (item.getOrderGoodsRefundStatus() == 4) {
                        helper.setVisible(R.id.shengqingshouhou_tv, true);
                        helper.setText(R.id.shengqingshouhou_tv, getResources().getString(R.string.yichexiaoshouhou));

                    }
                    //评价过的不在显示售后展示
                    if ("1".equals(item.getEvaluationState())) {
                        helper.setVisible(R.id.shengqingshouhou_tv, false);
                    }
                    //蓝积分产品不能退款
                    if (mOrderDetailBean.getData().getCrowdType() == 4) {
                        helper.setVisible(R.id.shengqingshouhou_tv, false);
                    }
                    //跳转对应商品详情
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // goodsType 30 asks the presenter for a common id instead of opening
                            // details directly. Every other type opens GoodsDetailsActivity with
                            // the goodsId and the promotion type.
                            if (item.getGoodsType() == 30) {
                                getPresenter().getGoodsCommonId(item.getGoodsId());
                            } else {
                                GoodsDetailsActivity.getInstance(getActivity(), item.getGoodsId(), item.getGoodsPromotionType());
                            }
                        }
                    });

                    // A refund seller status of "0" to "3" opens TuikuangDetailActivity with the
                    // order, goods and rec ids. Otherwise state 40 opens SelectServiceActivity,
                    // and states 30 and 20 open ShengqingTuikuangActivity with type "0". Any other
                    // state does nothing on click.
                    helper.getView(R.id.shengqingshouhou_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The order state, shipping fee and money are copied onto the line
                            // before it goes out as the Serializable "info" extra, so the next
                            // screen receives them with the line.
                            item.setOrderStatus(orderDetailBean.getData().getOrderState());
                            item.setYoufei(orderDetailBean.getData().getShippingFee() + "");
                            item.setMoney(orderDetailBean.getData().getMoney());
                            //交易完成
                            //40
                            if (orderDetailBean.getData().getOrderState() == 40) {
                                helper.setVisible(R.id.shengqingshouhou_tv, true);
                                //已申请售后
                                if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("0")) {
                                    //跳转协商历史页面
                                    Router.newIntent(OrderDetailActivity.this)
                                            .to(TuikuangDetailActivity.class)
                                            .putString("id", item.getOrderId() + "")
                                            .putString("good_id",item.getGoodsId()+"")
                                            .putString("rec_id", item.getRecId()+"")
                                            .launch();
                                } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("1")) {
                                    //已完成售后
                                    Router.newIntent(OrderDetailActivity.this)
                                            .to(TuikuangDetailActivity.class)
                                            .putString("id", item.getOrderId() + "")
                                            .putString("good_id",item.getGoodsId()+"")
                                            .putString("rec_id", item.getRecId()+"")
                                            .launch();
                                } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("3")) {
                                    //已撤销售后
                                    Router.newIntent(OrderDetailActivity.this)
                                            .to(TuikuangDetailActivity.class)
                                            .putString("id", item.getOrderId() + "")
                                            .putString("good_id",item.getGoodsId()+"")
                                            .putString("rec_id", item.getRecId()+"")
                                            .launch();
                                } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("2")) {
                                    //售后被拒绝
                                    Router.newIntent(OrderDetailActivity.this)
                                            .to(TuikuangDetailActivity.class)
                                            .putString("id", item.getOrderId() + "")
                                            .putString("good_id",item.getGoodsId()+"")
                                            .putString("rec_id", item.getRecId()+"")
                                            .launch();
                                } else {
                                    //没有售后
                                    //申请售后
                                    Router.newIntent(OrderDetailActivity.this.getActivity())
                                            .to(SelectServiceActivity.class)
                                            .putSerializable("info", item)
                                            .launch();
                                }
                                //30
                            } else if (orderDetailBean.getData().getOrderState() == 30) {
                                // State 30 hides the button on click. States 40 and 20 set it
                                // visible, which changes nothing for a button that is already
                                // showing.
                                helper.setVisible(R.id.shengqingshouhou_tv, false);
                                if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("0")) {
                                    //跳转协商历史页面
                                    Router.newIntent(OrderDetailActivity.this)
                                            .to(TuikuangDetailActivity.class)
                                            .putString("id", item.getOrderId() + "")
                                            .putString("good_id",item.getGoodsId()+"")
                                            .putString("rec_id", item.getRecId()+"")
                                            .launch();
                                } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("1")) {
                                    //已完成售后
                                    Router.newIntent(OrderDetailActivity.this)
                                            .to(TuikuangDetailActivity.class)
                                            .putString("id", item.getOrderId() + "")
                                            .putString("good_id",item.getGoodsId()+"")
                                            .putString("rec_id", item.getRecId()+"")
                                            .launch();
                                } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("3")) {
                                    //已撤销售后
                                    Router.newIntent(OrderDetailActivity.this)
                                            .to(TuikuangDetailActivity.class)
                                            .putString("id", item.getOrderId() + "")
                                            .putString("good_id",item.getGoodsId()+"")
                                            .putString("rec_id", item.getRecId()+"")
                                            .launch();
                                } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("2")) {
                                    //售后被拒绝
                                    Router.newIntent(OrderDetailActivity.this)
                                            .to(TuikuangDetailActivity.class)
                                            .putString("id", item.getOrderId() + "")
                                            .putString("good_id",item.getGoodsId()+"")
                                            .putString("rec_id", item.getRecId()+"")
                                            .launch();
                                } else {
                                    //没有售后
                                    //申请售后
                                    Router.newIntent(OrderDetailActivity.this.getActivity())
                                            .to(ShengqingTuikuangActivity.class)
                                            .putString("type", "0")
                                            .putSerializable("info", item)
                                            .launch();
                                }
                                //20
                            } else if (orderDetailBean.getData().getOrderState() == 20) {
                                helper.setVisible(R.id.shengqingshouhou_tv, true);
                                if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("0")) {
                                    //跳转协商历史页面
                                    Router.newIntent(OrderDetailActivity.this)
                                            .to(TuikuangDetailActivity.class)
                                            .putString("id", item.getOrderId() + "")
                                            .putString("good_id",item.getGoodsId()+"")
                                            .putString("rec_id", item.getRecId()+"")
                                            .launch();
                                } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("1")) {
                                    //已完成售后
                                    Router.newIntent(OrderDetailActivity.this)
                                            .to(TuikuangDetailActivity.class)
                                            .putString("id", item.getOrderId() + "")
                                            .putString("good_id",item.getGoodsId()+"")
                                            .putString("rec_id", item.getRecId()+"")
                                            .launch();
                                } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("3")) {
                                    //已撤销售后
                                    Router.newIntent(OrderDetailActivity.this)
                                            .to(TuikuangDetailActivity.class)
                                            .putString("id", item.getOrderId() + "")
                                            .putString("good_id",item.getGoodsId()+"")
                                            .putString("rec_id", item.getRecId()+"")
                                            .launch();
                                } else if (EmptyUtils.isNotEmpty(item.getOrderGoodsRefundSellerStratus()) && item.getOrderGoodsRefundSellerStratus().equals("2")) {
                                    //售后被拒绝
                                    Router.newIntent(OrderDetailActivity.this)
                                            .to(TuikuangDetailActivity.class)
                                            .putString("id", item.getOrderId() + "")
                                            .putString("good_id",item.getGoodsId()+"")
                                            .putString("rec_id", item.getRecId()+"")
                                            .launch();
                                } else {
                                    //没有售后
                                    //申请售后
                                    Router.newIntent(OrderDetailActivity.this.getActivity())
                                            .to(ShengqingTuikuangActivity.class)
                                            .putString("type", "0")
                                            .putSerializable("info", item)
                                            .launch();
                                }
                            }
                        }
                    });
                }
            };
            mRecyclerView.setAdapter(baseQuickAdapter);
            // Total quantity over all lines; for example, quantities 2 and 1 give 3.
            int goodsNum = 0;
            for (OrderDetailBean.DataBean.GoodsListBean goodsListBean : orderDetailBean.getData().getGoodsList()) {
                goodsNum += goodsListBean.getGoodsNum();
            }
            // Adds each line's goodsPrice times its quantity, ignoring promotion price.
            // Example: lines of 10.5 x2 and 3 x1 give 24.
            double sumPrice = 0;
            for (int i = 0; i < orderDetailBean.getData().getGoodsList().size(); i++) {
                sumPrice += orderDetailBean.getData().getGoodsList().get(i).getGoodsPrice() * orderDetailBean.getData().getGoodsList().get(i).getGoodsNum();
            }
            //商品件数，商品数据，价格
            BigDecimal bigDecimal = new BigDecimal(sumPrice);
            mZonggongShangpinShuTv.setText(getResources().getString(R.string.zongji) + goodsNum + getResources().getString(R.string.jian) + getResources().getString(R.string.shangpin));
            // Rounds to two places with half-even and converts back to double, so trailing zeros
            // are dropped. For example, 24 shows as 24.0, and 10.125, which a double holds
            // exactly, rounds to 10.12.
            mShangpinJiageTv.setText(getResources().getString(R.string.jiaoji) + getResources().getString(R.string.money_fuhao) + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue());
            // A shipping fee of zero shows the mianyou string instead of a number. Any other fee
            // is shown followed by the yuan string.
            mYunfeiTv.setText(orderDetailBean.getData().getShippingFee() == 0 ? getResources().getString(R.string.mianyou) : orderDetailBean.getData().getShippingFee() + getResources().getString(R.string.yuan));
            // The payable amount comes from the order's money field, not from the summed line
            // prices above.
            mJiageTv.setText(getResources().getString(R.string.money_fuhao) + orderDetailBean.getData().getMoney());
            mDingdanBianhaoTv.setText(getResources().getString(R.string.dingdanbianhao) + orderDetailBean.getData().getOrderId());
            mChuanjianshijianTv.setText(getResources().getString(R.string.chuangjianshijian) + orderDetailBean.getData().getOrderTime());

            //下单支付
            mXiadanZhifuTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup's contents are wired in getChildView when the builder creates it.
                    showZhifuDialog();
                }
            });
            //取消订单
            mQuxiaoTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the right button acts: it asks the presenter to cancel the order with
                    // mId. The left button just closes the dialog.
                    DialogUtil.showmyDialog((BaseAppActivity) getActivity(), getResources().getString(R.string.tishi), getResources().getString(R.string.shifouquerenquxiaogaidingdan), getResources().getString(R.string.quxiao), getResources().getString(R.string.queren), new DialogUtil.OnDialogClickListener() {
                        @Override
                        public void onRight() {
                            getPresenter().cancelOrder(mId);
                        }

                        @Override
                        public void onLeft() {

                        }
                    });
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to views of a destroyed screen, and stops onFinish
        // from posting and finishing afterwards.
        super.onDestroy();
        if(mCountDownTimer!=null)
            mCountDownTimer.cancel();
    }
    @Override
    public void wuliu(WuliuBean wuliuBean) {
        // The reply is stored even when it is empty; the mLayout2 click reads this field.
        this.mWuliuBean = wuliuBean;
        if (EmptyUtils.isNotEmpty(mWuliuBean) && EmptyUtils.isNotEmpty(mWuliuBean.getData())
                && EmptyUtils.isNotEmpty(mWuliuBean.getData().getData())) {
            // Shows the newest entry as the first element of the nested list. An empty nested
            // list falls through to the placeholder below.
            mCurrentAddressTv.setText(wuliuBean.getData().getData().get(0).getContext());
            mCurrentAddressTimeTv.setText(wuliuBean.getData().getData().get(0).getTime());
        } else {
            // With no entries, shows the no-info text and the current date.
            mCurrentAddressTv.setText(R.string.zanwuwuliuxinxi);
            mCurrentAddressTimeTv.setText(DateUtil.getCurDateStr());
        }
    }

    @Override
    public void zhifuSuccess() {
        // Either popup may be open, closed or never created, hence the separate check on each.
        if (EmptyUtils.isNotEmpty(mCommonPopupWindow)) {
            mCommonPopupWindow.dismiss();
        }
        if (EmptyUtils.isNotEmpty(mPasswordDialog)) {
            mPasswordDialog.dismiss();
        }
        // Needs at least one goods line to read gcId from.
        Router.newIntent(OrderDetailActivity.this)
                .to(ZhifuSuccessActivity.class)
                .putString("gcId", "" + mOrderDetailBean.getData().getGoodsList().get(0).getGcId())
                .putString("order_num", "" + mOrderDetailBean.getData().getOrderId())
                .putDouble("amount", mOrderDetailBean.getData().getMoney())
                .launch();
        EventBus.getDefault().post(new EventCenter(10));
        CacheActivity.finishSingleActivityByClass(OrderDetailActivity.class);
    }

    @SuppressLint("SetTextI18n")
    private void setZhifufangshi(OrderDetailBean orderDetailBean) {
        //付款方式
        if ("UnionPay".equals(orderDetailBean.getData().getPayMethod())) {
            mZhifufangshiTv1.setText(R.string.yinglianzhifu);
            mZhifufangshiIv.setImageResource(R.drawable.yinlian);
            mZhifufangshiTv.setText(getResources().getString(R.string.zhifufangshi) + ":" + getResources().getString(R.string.yinglianzhifu));
        } else if ("aliPay".equals(orderDetailBean.getData().getPayMethod())) {
            mZhifufangshiTv1.setText(R.string.zhifubaozhifu);
            mZhifufangshiIv.setImageResource(R.drawable.zhifubao);
            mZhifufangshiTv.setText(getResources().getString(R.string.zhifufangshi) + ":" + getResources().getString(R.string.zhifubaozhifu));
        } else if ("blueScorePay".equals(orderDetailBean.getData().getPayMethod())) {
            mZhifufangshiTv1.setText(getResources().getString(R.string.lanjifenzhifu));
            mZhifufangshiIv.setImageResource(R.drawable.hongjifen);
            mZhifufangshiTv.setText(getResources().getString(R.string.zhifufangshi) + ":" + getString(R.string.lanjifenzhifu));
        }else if ("redScorePay".equals(orderDetailBean.getData().getPayMethod())) {
            mZhifufangshiTv1.setText(getResources().getString(R.string.hongjifenzhifu));
            mZhifufangshiIv.setImageResource(R.drawable.hongjifen);
            mZhifufangshiTv.setText(getResources().getString(R.string.zhifufangshi) + ":" + getString(R.string.hongjifenzhifu));
        } else {
            mZhifufangshiTv1.setText(R.string.weixinzhifu);
            mZhifufangshiIv.setImageResource(R.drawable.weixinzhifu);
            mZhifufangshiTv.setText(getResources().getString(R.string.zhifufangshi) + ":" + getResources().getString(R.string.weixinzhifu));
        }
        // The time label is filled from orderTime.
        mZhifushijianTv.setText(getResources().getString(R.string.zhifushijian) + orderDetailBean.getData().getOrderTime());
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.order_detail_layout_activity;
    }

    @Override
    public int getTopTitle() {

        return R.string.dingdangxiangqing;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getChildView(View view, int layoutResId) {
        // CommonPopupWindow calls this for each popup built with this activity as its listener,
        // and layoutResId selects which popup's view to wire. Any other layout is ignored.
        if (layoutResId == R.layout.zhifu_layout_dialog) {
            // select_1 starts selected, so confirming without touching any option pays with type
            // "1".
            view.findViewById(R.id.select_1).setSelected(true);
            LinearLayout mCaishenbaoLl = (LinearLayout) view.findViewById(R.id.layout_4);
            ImageView select4_iv = (ImageView) view.findViewById(R.id.select_4);
            // This layout_4 belongs to the popup, not to the activity's mLayout4. It is shown only
            // for crowdType 3 orders with redScore zero or below.
            if (mOrderDetailBean.getData().getCrowdType() == 3 && mOrderDetailBean.getData().getRedScore() <= 0) {
                mCaishenbaoLl.setVisibility(View.VISIBLE);
            } else {
                mCaishenbaoLl.setVisibility(View.GONE);
            }

            // Closing asks for confirmation first. The left button dismisses the payment popup,
            // and the right one leaves it open.
            view.findViewById(R.id.dissmiss_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showmyDialog(OrderDetailActivity.this, getResources().getString(R.string.tishi), getResources().getString(R.string.shifouqueren), getResources().getString(R.string.querenlikai), getResources().getString(R.string.jixuzhifu), new DialogUtil.OnDialogClickListener() {
                        @Override
                        public void onLeft() {
                            mCommonPopupWindow.dismiss();
                        }

                        @Override
                        public void onRight() {

                        }
                    });

                }
            });

            // The five select views behave as one radio group: each click selects its own view and
            // clears the other four.
            view.findViewById(R.id.select_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.findViewById(R.id.select_1).setSelected(true);
                    view.findViewById(R.id.select_2).setSelected(false);
                    view.findViewById(R.id.select_3).setSelected(false);
                    view.findViewById(R.id.select_4).setSelected(false);
                    view.findViewById(R.id.select_5).setSelected(false);
                }
            });
            view.findViewById(R.id.select_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.findViewById(R.id.select_1).setSelected(false);
                    view.findViewById(R.id.select_2).setSelected(true);
                    view.findViewById(R.id.select_3).setSelected(false);
                    view.findViewById(R.id.select_4).setSelected(false);
                    view.findViewById(R.id.select_5).setSelected(false);

                }
            });
            view.findViewById(R.id.select_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.findViewById(R.id.select_1).setSelected(false);
                    view.findViewById(R.id.select_2).setSelected(false);
                    view.findViewById(R.id.select_3).setSelected(true);
                    view.findViewById(R.id.select_4).setSelected(false);
                    view.findViewById(R.id.select_5).setSelected(false);
                }
            });
            view.findViewById(R.id.select_4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.findViewById(R.id.select_1).setSelected(false);
                    view.findViewById(R.id.select_2).setSelected(false);
                    view.findViewById(R.id.select_3).setSelected(false);
                    view.findViewById(R.id.select_4).setSelected(true);
                    view.findViewById(R.id.select_5).setSelected(false);
                }
            });
            view.findViewById(R.id.select_5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.findViewById(R.id.select_1).setSelected(false);
                    view.findViewById(R.id.select_2).setSelected(false);
                    view.findViewById(R.id.select_3).setSelected(false);
                    view.findViewById(R.id.select_4).setSelected(false);
                    view.findViewById(R.id.select_5).setSelected(true);
                }
            });
            final TextView jiageTv = (TextView) view.findViewById(R.id.jiage_tv);
            // Shows money rounded half-even to two places. For example, 99.999 becomes 100.0, and
            // that text is what the confirm button parses later.
            BigDecimal bigDecimal = new BigDecimal(mOrderDetailBean.getData().getMoney());
            jiageTv.setText(bigDecimal.setScale(2,BigDecimal.ROUND_HALF_EVEN).doubleValue()+"");
            view.findViewById(R.id.zhuce_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset on each confirm, so if nothing is selected an empty type is sent.
                    mType = "";
                    if (view.findViewById(R.id.select_1).isSelected()) {
                        //支付宝支付
                        mType = "1";
                    } else if (view.findViewById(R.id.select_2).isSelected()) {
                        //微信支付
                        mType = "2";

                    } else if (view.findViewById(R.id.select_3).isSelected()) {
                        //银联
                        mType = "UnionPay";
                    } else if (view.findViewById(R.id.select_4).isSelected()) {
                        //蓝积分
                        mType = "3";

                    }else if (view.findViewById(R.id.select_5).isSelected()) {
                        //红积分
                        mType = "4";

                    }
                    // Type "3" does not pay here. It swaps to the password popup, whose callback
                    // then pays with this same mType.
                    if ("3".equals(mType)) {
                        //蓝积分
                        mCommonPopupWindow.dismiss();
                        editPwd();
                        // The keyboard opens 500 ms later, giving the new popup time to show and
                        // set mPop_editext_pwd before its input is focused.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                KeyBoardUtils.openKeybord(mPop_editext_pwd, getActivity());
                            }
                        }, 500);
                        return;
                    }

                    // Parses the rounded text written above, so the amount is the one the user
                    // saw.
                    mDoubleValue = Double.parseDouble(jiageTv.getText().toString());
                    // Every type except "3" pays with an empty password and the order's
                    // outTradeNo.
                    getPresenter().zhifu("", mOrderDetailBean.getData().getOutTradeNo(), mType);
                }
            });
        } else if (layoutResId == R.layout.pop_play_editext) {
            // Stored so the delayed keyboard open and the delete row can reach the input.
            mPop_editext_pwd = (PayPsdInputView) view.findViewById(R.id.pop_editext_pwd);
            TextView jiaTv = (TextView) view.findViewById(R.id.pop_editext_amount);
            BigDecimal bigDecimal = new BigDecimal(mOrderDetailBean.getData().getMoney());
            jiaTv.setText(bigDecimal.setScale(2,BigDecimal.ROUND_HALF_EVEN).doubleValue() + "");
            // Closing also hides the keyboard, which was opened for this input.
            view.findViewById(R.id.pay_delete_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPasswordDialog.dismiss();
                    KeyBoardUtils.closeKeybord(mPop_editext_pwd, getActivity());

                }
            });

            //参数为比较的密码
            mPop_editext_pwd.setComparePassword("123455456", new PayPsdInputView.onPasswordListener() {
                @Override
                public void onDifference(String oldPsd) {
                    KeyBoardUtils.closeKeybord(mPop_editext_pwd, getActivity());
                    // Sends the typed password with the order's outTradeNo and the mType left by
                    // the payment popup. onEqual does nothing.
                    getPresenter().zhifu(oldPsd, mOrderDetailBean.getData().getOutTradeNo(), mType);
                }

                @Override
                public void onEqual(String psd) {

                }
            });
        }
    }

    private void editPwd() {
        // The popup is screen width minus 100 px wide, an outside touch closes it, and it is
        // anchored to the top of root_layout. Building it with this as the listener makes
        // getChildView wire the pop_play_editext branch.
        mPasswordDialog = new CommonPopupWindow.Builder(this)
                //设置弹出动画
                .setAnimationStyle(R.style.dialogAnim)
                //设置背景的透明度
                .setBackGroundLevel(0.5f)
                //设置PopupWindow的宽度和高度
                .setWidthAndHeight(ScreenUtils.getScreenWidth(getActivity()) - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                //是否外部触摸可以取消弹窗
                .setOutsideTouchable(true)
                .setView(R.layout.pop_play_editext)
                //设置布局的监听
                .setViewOnclickListener(this)
                .create();

        mPasswordDialog.showAtLocation(findViewById(R.id.root_layout), Gravity.TOP, 0, 0);
    }

    private void showZhifuDialog() {
        // Full width and not closed by outside touches, so it goes away through the close icon's
        // confirmation dialog or on payment success. It is anchored to the bottom of root_layout.
        mCommonPopupWindow = new CommonPopupWindow.Builder(this)
                //设置弹出动画
                .setAnimationStyle(R.style.dialogAnim)
                //设置背景的透明度
                .setBackGroundLevel(0.5f)
                //设置PopupWindow的宽度和高度
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //是否外部触摸可以取消弹窗
                .setOutsideTouchable(false)
                .setView(R.layout.zhifu_layout_dialog)
                //设置布局的监听
                .setViewOnclickListener(this)
                .create();
        mCommonPopupWindow.showAtLocation(findViewById(R.id.root_layout), Gravity.BOTTOM, 0, 0);
    }

}
