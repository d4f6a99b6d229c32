/*
 * Fills a product-detail header from a goods detail bean and opens bottom popups for choosing
 * specs and reading service terms. The constructor binds the views. setValue must run before any
 * popup opens, because both popups and the promotion countdown read the mDetailBean it stores.
 * setPerproValue must run before the spec popup opens, because that popup builds its list from
 * mPerprotyeBean. The class passes itself to CommonPopupWindow as the ViewInterface, so
 * getChildView gets each inflated popup and chooses by layout id how to fill it. Buy, cart,
 * support and redeem taps go to GoodDetailClickListener. State shared across calls includes the
 * countdown timer, mIs_stop, mValue and crowdfundingType.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.constraint.Group;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.FlowAdapter;
import com.android.xinyunqilianmeng.entity.CommBannerBean;
import com.android.xinyunqilianmeng.entity.TestBean;
import com.android.xinyunqilianmeng.entity.home_good.GoodCommentBean;
import com.android.xinyunqilianmeng.entity.home_good.GoodDetailBean;
import com.android.xinyunqilianmeng.entity.home_good.PerprotyeBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.helper.utils.MyCountDownTimer;
import com.android.xinyunqilianmeng.helper.utils.MyMathUtil;
import com.android.xinyunqilianmeng.listener.GoodDetailClickListener;
import com.android.xinyunqilianmeng.view.activity.goods.AllCommentActivity;
import com.android.xinyunqilianmeng.view.activity.home.ImagePagerActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreDetailActivity;
import com.android.xinyunqilianmeng.view.wight.FlowLayout;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.android.xinyunqilianmeng.view.wight.progressbar.RxRoundProgressBar;
import com.android.xinyunqilianmeng.viewholder.CommBannerViewHolder;
import com.base.library.net.MyApplication;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.JsonUtil;
import com.base.library.util.router.Router;
import com.base.library.weight.CommonPopupWindow;
import com.flyco.roundview.RoundTextView;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.jmf.addsubutils.AddSubUtils;
import com.yalantis.ucrop.util.FileUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Serves as both the header's view binder and the callback that CommonPopupWindow calls with each
 * freshly inflated popup layout.
 */
public class GoodsSummaryHeadLayout implements CommonPopupWindow.ViewInterface {
    /**
     * The inflated header root. Its context is used to build popups and read strings once the
     * calling method's context is out of scope.
     */
    View contentView;

    public View getDialogView() {
        return dialogView;
    }

    public void setDialogView(View dialogView) {
        this.dialogView = dialogView;
    }

    /**
     * Holds the spec popup's root, stored by getChildView just before setPropertyValue fills it.
     */
    private View dialogView;
    /**
     * setPropertyValue resets this to 2 each time the spec popup opens. The two header buttons of
     * a type 30 popup then switch it between 2 and 1.
     */
    private int crowdfundingType;//申请方式


    public int getCrowdfundingType() {
        return crowdfundingType;
    }

    public void setCrowdfundingType(int crowdfundingType) {
        this.crowdfundingType = crowdfundingType;
    }

    public boolean isIs_stop() {
        return mIs_stop;
    }

    public void setIs_stop(boolean is_stop) {
        this.mIs_stop = is_stop;
    }

    /**
     * Set by setValue for type 30 goods from the day difference to the activity end date. It
     * controls the support button's label and click outcome in the spec popup.
     */
    private boolean mIs_stop;
    /**
     * Rebuilt on every setPropertyValue call. For type 30 goods the header buttons swap its data
     * between the spec list and an empty list.
     */
    private BaseQuickAdapter<PerprotyeBean.DataBean, BaseViewHolder> mQuickAdapter;

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        this.mValue = value;
    }

    /**
     * mValue is the quantity from the dialog's stepper. It starts at 1 each time the dialog opens
     * and keeps the last value even after the stepper is removed.
     */
    private int mValue = 1;
    public PerprotyeBean getPerprotyeBean() {
        return mPerprotyeBean;
    }

    /**
     * Written only by setPerproValue. setPropertyValue passes its getData() straight to the
     * adapter constructor, so it must be set before the spec popup opens.
     */
    private PerprotyeBean mPerprotyeBean;

    /**
     * This field belongs to each instance, so every header keeps its own banner list. The click
     * handler reads it at click time, so it always uses the latest list set on this header.
     */
    private List<CommBannerBean> mBannerData;
    /**
     * Stored by setValue and read later by the service popup, setPropertyValue and the click
     * handlers. Those later calls therefore see whichever bean was passed last.
     */
    private GoodDetailBean mDetailBean;
    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    /**
     * May stay null. Most call sites check for that before calling it.
     */
    private GoodDetailClickListener mGoodDetailClickListener = null;
    @BindView(R.id.rl_select_address)
    RelativeLayout mRlSelectAddress;
    @BindView(R.id.rl_select_zizhi)
    RelativeLayout mRlSelectZizhi;
    @BindView(R.id.tv_goods_property)
    TextView mTvGoodsProperty;
    @BindView(R.id.rl_select_property)
    RelativeLayout mRlSelectProperty;
    @BindView(R.id.kucun_tv)
    TextView mStorage;
    @BindView(R.id.yuexiao_tv)
    TextView mYuexiaoTv;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView44)
    TextView textview44;
    @BindView(R.id.textView64)
    TextView mTextView64;
    @BindView(R.id.text_fahuo_tv)
    TextView mTextFahuoTv;
    @BindView(R.id.dizhi_kuaidi_tv)
    TextView mDizhiKuaidiTv;
    @BindView(R.id.tv_comment_number)
    TextView mTvCommentNumber;
    @BindView(R.id.tv_haopinglv)
    TextView mTvHaopinglv;
    @BindView(R.id.chaping_tv)
    TextView mChapingTv;
    @BindView(R.id.zhongping_tv)
    TextView mZhongpingTv;
    @BindView(R.id.haoping_tv)
    TextView mHaopingTv;
    @BindView(R.id.tv_select_status)
    TextView mTvSelectStatus;
    @BindView(R.id.tv_goods_jifen)
    TextView mTvGoodsJifen;
    @BindView(R.id.rl_look_all_comment)
    RelativeLayout mRlLookAllComment;
    @BindView(R.id.xiaoliang_tv)
    TextView mSale;
    @BindView(R.id.liuliangliang_tv)
    TextView mLiuliangliangetv;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodsTitle;
    @BindView(R.id.rl_service)
    RelativeLayout rl_service;
    @BindView(R.id.flow_perproty)
    FlowLayout mFlowLayout;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.miaosha_rl)
    RelativeLayout miaoshaoRl;
    @BindView(R.id.time_1)
    TextView time_1;
    @BindView(R.id.time_2)
    TextView time_2;
    @BindView(R.id.time_3)
    TextView time_3;
    @BindView(R.id.root_layout)
    LinearLayout root_layout;
    @BindView(R.id.seekBar)
    RxRoundProgressBar seekBar;
    @BindView(R.id.layout_5)
    LinearLayout layout5;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.group_1)
    Group group1;

    /**
     * Replaces the banner pages and restarts the carousel. The FragmentActivity is captured by the
     * click handler to launch the image viewer.
     */
    public void setBannerData(List<CommBannerBean> banne, FragmentActivity context) {
        mBannerData = banne;
        //设置banner样式
        bannerNormal.setPages(mBannerData, new MZHolderCreator<CommBannerViewHolder>() {

            @Override
            public CommBannerViewHolder createViewHolder() {
                return new CommBannerViewHolder();
            }
        });
        // A banner tap opens the full-screen viewer on every banner path, starting at the tapped
        // position. The viewer gets the tapped page's measured size as its image size.
        bannerNormal.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // The path list is rebuilt on each tap, so it matches the list stored in
                // mBannerData at that moment.
                List<String> mBtyImageList = new ArrayList<>();
                for (CommBannerBean bean : mBannerData) {
                    mBtyImageList.add(bean.path);

                }
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(context, mBtyImageList, position, imageSize);


            }
        });
        //开始轮播
        bannerNormal.start();
    }

    View getContentView() {
        return contentView;
    }

    GoodsSummaryHeadLayout(View contentView) {
        ButterKnife.bind(this, contentView);
        this.contentView = contentView;
    }

    public void setGoodDetailClickListener(GoodDetailClickListener goodDetailClickListener) {
        mGoodDetailClickListener = goodDetailClickListener;
    }

    /**
     * Builds a flow of service tags from the parsed list. Tapping any tag opens the service detail
     * popup rather than changing a selection.
     */
    private FlowAdapter<TestBean> setServiceData(FlowLayout flowLayout, final List<TestBean> list) {
        FlowAdapter<TestBean> flowAdapter = new FlowAdapter<TestBean>() {
            @Override
            protected View onCreateView() {

                return LayoutInflater.from(flowLayout.getContext())
                        .inflate(R.layout.item_service_text, flowLayout, false);
            }


            @Override
            protected void onBindView(View T, TestBean bean, boolean IsSelect) {
                TextView contentTv = T.findViewById(R.id.textView41);
                contentTv.setText(bean.getTitle());
                contentTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialogService();
                    }
                });
            }

            @Override
            protected void isMaxChecked(int checkCount) {
                super.isMaxChecked(checkCount);
                ToastUtils.showLongToast(MyApplication.getContext(), "最多只能选择" + checkCount + "个");
            }

        };
        // Allows at most one checked tag. Going past the limit calls isMaxChecked, which shows the
        // toast with the limit count.
        flowAdapter.setCheckLimit(1);
        flowAdapter.setNewData(list);
        flowLayout.setAdapter(flowAdapter);
        return flowAdapter;
    }

    /**
     * Opens the service popup anchored to the bottom of root_layout. Its height is 400dp,
     * converted to pixels for this device's density. getChildView fills the list once the layout
     * is inflated.
     */
    private void showDialogService() {
        mCommonPopupWindow = new CommonPopupWindow.Builder(getContentView().getContext())
                .setView(R.layout.dialog_service_layout)
                .setViewOnclickListener(GoodsSummaryHeadLayout.this)
                .setAnimationStyle(R.style.dialogAnim)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2px(getContentView().getContext(), 400))
                .setBackGroundLevel(0.5f)
                .create();
        mCommonPopupWindow.showAtLocation(root_layout, Gravity.BOTTOM, 0, 0);


    }

    /**
     * Only one countdown runs at a time. success cancels the previous timer before replacing it.
     */
    private MyCountDownTimer mCountDownTimer;

    @SuppressLint("SetTextI18n")
    public void setValue(GoodDetailBean eventData, Context context) {
        mDetailBean = eventData;
        //设置商品价格信息
        mTvPrice.setText(context.getString(R.string.money_fuhao) + (eventData.getData().getGoodsPromotionType() == 20 ? eventData.getData().getGoodsPromotionPrice() : eventData.getData().getPrice()));
        //设置商品快递信息
        mDizhiKuaidiTv.setText(context.getString(R.string.kuaidi) + (EmptyUtils.isNotEmpty(eventData.getData().getExpressFee()) ? eventData.getData().getExpressFee() + context.getString(R.string.yuan) : context.getString(R.string.mianyou)));
        miaoshaoRl.setVisibility(View.INVISIBLE);
        mTextView64.setVisibility(View.VISIBLE);
        layout5.setVisibility(View.VISIBLE);
        mRlLookAllComment.setVisibility(View.VISIBLE);
        rl_service.setVisibility(View.GONE);
        mYuexiaoTv.setVisibility(View.GONE);
        group.setVisibility(View.VISIBLE);
        group1.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        line1.setVisibility(View.VISIBLE);
        // Only the type 20, 30 and 60 branches change layout. Types 40 and 50 only swap the price
        // label.
        if (eventData.getData().getGoodsPromotionType() == 20) {
            mTextView64.setText(R.string.miaoshaojia);
            miaoshaoRl.setVisibility(View.VISIBLE);
            mTvPrice.setText(context.getString(R.string.money_fuhao) + eventData.getData().getGoodsPromotionPrice());//秒杀价格显示妙杀价格
        } else if (eventData.getData().getGoodsPromotionType() == 30) {
            layout5.setVisibility(View.GONE);
            mRlLookAllComment.setVisibility(View.GONE);
            rl_service.setVisibility(View.VISIBLE);
            mYuexiaoTv.setVisibility(View.GONE);
            group.setVisibility(View.GONE);
            group1.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            mTextView64.setText(R.string.zhongzhoujia);
        } else if (eventData.getData().getGoodsPromotionType() == 40) {
            mTextView64.setText(R.string.remaijia);
        } else if (eventData.getData().getGoodsPromotionType() == 50) {
            mTextView64.setText(R.string.tuangoujia);
        } else if (eventData.getData().getGoodsPromotionType() == 60) {
            mTextView64.setVisibility(View.GONE);
            mTvPrice.setText(context.getString(R.string.jifenmaohao) + eventData.getData().getScore());//积分商品显示积分

        } else {
            // Any other type is labelled self-run when the store id is 1 or when getIsOwnShop
            // returns 1. Otherwise it gets the same label as type 40.
            if (eventData.getData().getStoreId() == 1) {
                mTextView64.setText(R.string.ziyingjia);
            } else {//根据字段在定义是不是自营品
                if (eventData.getData().getIsOwnShop() == 1) {
                    mTextView64.setText(R.string.ziyingjia);
                } else {
                    mTextView64.setText(R.string.remaijia);
                }
            }
        }
        //设置商品服务
        if (EmptyUtils.isNotEmpty(eventData.getData().getContent())) {


            Type type = new TypeToken<List<TestBean>>() {
            }.getType();
            List<TestBean> data = (List<TestBean>) JsonUtil.parseJsonToList(eventData.getData().getContent(), type);
            setServiceData(mFlowLayout, data);
        }
        // Builds the flash-sale start time from the date portion of the server time and
        // getSpikeTime. It then sorts the sale into not started, running or ended by comparing the
        // server time, the start time and the start time plus getSpikeLasttime minutes.
        if (eventData.getData().getGoodsPromotionType() == 20) {

            //计算时间
            String server_time = eventData.getData().getServerTime();
            // The formatted server time is split on a space, and every part after the first is
            // replaced by spikeTime plus ":00". This only parses with the pattern below if
            // spikeTime looks like HH:mm.
            String[] t = DateUtil.getSMillon1(Long.parseLong(server_time)).split(" ");
            for (int j = 0; j < t.length; j++) {
                if (j == 0) {

                } else {
                    t[j] = eventData.getData().getSpikeTime() + ":00";
                }
            }
            StringBuilder builder1 = new StringBuilder();
            for (int j = 0; j < t.length; j++) {
                builder1.append(t[j]);
                builder1.append(" ");
            }
            // Drops the trailing space added by the join loop so the string matches "yyyy-MM-dd
            // HH:mm:ss" exactly.
            StringBuilder builder = builder1.delete(builder1.length() - 1, builder1.length());
            Date date = DateUtil.str2Date(builder.toString(), "yyyy-MM-dd HH:mm:ss");
            String start_time = date.getTime() + "";

            if (EmptyUtils.isNotEmpty(server_time) && EmptyUtils.isNotEmpty(start_time)) {
                long start = Long.parseLong(server_time);
                // Sale length is in minutes, converted to milliseconds. Example: start 10:00 with
                // a length of 30 gives an end of 10:30.
                long end = Long.parseLong(start_time) + eventData.getData().getSpikeLasttime() * 60L * 1000L;
                Log.e("asdfasd", "start_time" + DateUtil.getSMillon1(start));
                Log.e("asdfasd", "end_time" + DateUtil.getSMillon1(end));
                // Milliseconds left until the sale ends, measured from server time rather than
                // device time.
                long between = end - start;
                if (between > 0) {

                    // A positive value means the start time is still ahead of server time.
                    // Example: server 10:10, start 10:00 and end 10:30 gives a negative value, so
                    // the timer counts down the 20 minutes left and the status becomes 1.
                    long a = date.getTime() - start;

                    if (a > 0) {
                        time_1.setText("00");
                        time_2.setText("00");
                        time_3.setText("00");
                        //秒杀未开始
                        eventData.getData().setSpileStatus(0);

                    } else {
                        success(time_1, time_2, time_3, between);
                        //秒杀开始
                        eventData.getData().setSpileStatus(1);
                    }
                } else {
                    //秒杀结束
                    time_1.setText("00");
                    time_2.setText("00");
                    time_3.setText("00");
                    eventData.getData().setSpileStatus(2);

                }
            }

        } else if (eventData.getData().getGoodsPromotionType() == 30) {
            // Both helpers compute the same rounded ratio. One returns it as a percent string for
            // display and the other as a number for the progress bar.
            String present = computerPresent(eventData.getData());
            int p = getValue(eventData.getData());
            // The bar tops out at 100. Past that the label gains the R.drawable.huo icon and the
            // text still shows the real percent, for example 150%.
            if (p <= 100) {
                textview44.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                seekBar.setProgress(p);
            } else {
                textview44.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.huo, 0, 0, 0);
                seekBar.setProgress(100);
            }
            textview44.setText(present);
            // Total supporters count both full-payment and one-off supporters. The full-payment
            // count alone goes into textView2.
            textView1.setText(MyMathUtil.formatNum((eventData.getData().getCurrentFullPeople() + eventData.getData().getCurrentOnePeople()) + "", true) + MyApplication.getContext().getString(R.string.ci));
            textView2.setText(MyMathUtil.formatNum((eventData.getData().getCurrentFullPeople()) + "", true) + MyApplication.getContext().getString(R.string.ren));
            textView3.setText(eventData.getData().getCrowdTotalMoney() + MyApplication.getContext().getString(R.string.yuan));
            try {
                Date date = DateUtil.parseDatetime(DateUtil.getSMillon1(Long.parseLong(eventData.getData().getActivityEndDate())));
                // A day difference of -1 is taken as ended, which sets mIs_stop. Any other value
                // is shown as a number of days left.
                long a = DateUtil.getDayDiff(DateUtil.now(), date);
                if (a == -1) {
                    mIs_stop = true;
                    textView4.setText(MyApplication.getContext().getString(R.string.yijieshu));
                } else {
                    mIs_stop = false;
                    textView4.setText(a + "" + MyApplication.getContext().getString(R.string.tian));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // For type 30 this replaces the express-fee text set earlier with the expected
            // delivery start date.
            mDizhiKuaidiTv.setText(MyApplication.getContext().getString(R.string.yuji) + eventData.getData().getPregoodsDeliverDate() + MyApplication.getContext().getString(R.string.kaishifahuo));
        }
        //设置销量和库存显示
        mSale.setText(context.getString(R.string.xiaoliang)+":" + (eventData.getData().getGoodsPromotionType() == 20 || eventData.getData().getGoodsPromotionType() == 60 ? eventData.getData().getActivitySellCount() : eventData.getData().getGoodsSalenum()));
        mStorage.setText(context.getString(R.string.kucun)+":" + (eventData.getData().getGoodsPromotionType() == 20 || eventData.getData().getGoodsPromotionType() == 60 ? (eventData.getData().getActivityCount() - eventData.getData().getActivitySellCount()) : eventData.getData().getGoodsStorage()));
        mTvGoodsJifen.setText(context.getString(R.string.jifenmaohao) + eventData.getData().getScore());
        // Type 60 swaps the two fields: the main price shows points and this field shows the
        // promotion money price.
        if (eventData.getData().getGoodsPromotionType() == 60) {
            mTvGoodsJifen.setText(context.getString(R.string.money_fuhao) + eventData.getData().getGoodsPromotionPrice());
        }
        mLiuliangliangetv.setText(context.getString(R.string.liuliangliang) + eventData.getData().getGoodsClick());//流浪量
        //设置商品标题
        mTvGoodsTitle.setText(eventData.getData().getGoodsName());
        // The handler captures this call's context, and the popup is only built when the row is
        // tapped.
        mRlSelectProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDialog(context);//选择属性弹框

            }
        });
        mRlSelectAddress.setOnClickListener(new View.OnClickListener() {//点击配送到
            @Override
            public void onClick(View view) {
            }
        });
        mRlSelectZizhi.setOnClickListener(new View.OnClickListener() {//点击进入店铺
            @Override
            public void onClick(View view) {
                // Both navigation handlers cast the captured context to Activity, so setValue must
                // be given an Activity context.
                Router.newIntent((Activity) context).to(StoreDetailActivity.class).putString("id", eventData.getData().getStoreId() + "").launch();
            }
        });


        mTvGoodsProperty.setText(R.string.qingxuanzeyanse);
        mYuexiaoTv.setText(context.getString(R.string.yuexiao)+ (eventData.getData().getGoodsPromotionType() == 20 || eventData.getData().getGoodsPromotionType() == 60 ? eventData.getData().getActivitySellCount() : eventData.getData().getGoodsSalenum()));

        //点击进行查看全部
        mRlLookAllComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.newIntent((Activity) context).to(AllCommentActivity.class).putInt("id", eventData.getData().getGoodsId()).launch();
            }
        });

    }

    /**
     * Rounds supporters divided by target to two decimal places with half-even rounding, then
     * multiplies by 100. Example: 37 of 200 gives 0.185, which rounds to 0.18, so the result is
     * "18%". A target of 0 is replaced by 1, so 5 supporters give "500%".
     */
    private String computerPresent(GoodDetailBean.DataBean data) {
        BigDecimal divisor = data.getFullPaymentPeople() == 0 ? new BigDecimal(1) : new BigDecimal(data.getFullPaymentPeople());//总数
        int fullPaymentPeople1 = data.getCurrentFullPeople() + data.getCurrentOnePeople();//支持人数
        BigDecimal dividend = new BigDecimal(fullPaymentPeople1);

        BigDecimal quotient = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100));
        return quotient.intValue() + "%";
    }

    /**
     * Same arithmetic as computerPresent but returns the whole number, so 37 of 200 gives 18.
     */
    private int getValue(GoodDetailBean.DataBean data) {
        BigDecimal divisor = data.getFullPaymentPeople() == 0 ? new BigDecimal(1) : new BigDecimal(data.getFullPaymentPeople());//总数
        int fullPaymentPeople1 = data.getCurrentFullPeople() + data.getCurrentOnePeople();//支持人数
        BigDecimal dividend = new BigDecimal(fullPaymentPeople1);

        BigDecimal quotient = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100));
        return quotient.intValue();
    }

    /**
     * Shared by the service and spec popups. It always points to the most recently created one,
     * which the dismiss calls in setPropertyValue rely on.
     */
    private CommonPopupWindow mCommonPopupWindow;

    /**
     * Opens the spec popup. CommonPopupWindow then calls getChildView with the inflated layout,
     * and that routes it to setPropertyValue.
     */
    public void selectDialog(Context context) {
        mCommonPopupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.select_perproty_dialog_layout)
                .setViewOnclickListener(this)
                .setAnimationStyle(R.style.dialogAnim)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .create();
        mCommonPopupWindow.showAtLocation(root_layout, Gravity.BOTTOM, 0, 0);


    }

    @SuppressLint("SetTextI18n")
    public void setCommonText(GoodCommentBean body, Context context) {
        mTvCommentNumber.setText(context.getString(R.string.yonghupingjia)+"(" + body.getData().getCountAll() + ")");
        BigDecimal divisor = body.getData().getCountAll() == 0 ? new BigDecimal(1) : new BigDecimal(body.getData().getCountAll());//总数
        BigDecimal dividend = new BigDecimal(body.getData().getScore5());//5评价人数
        BigDecimal present = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100));
        mTvHaopinglv.setText(context.getString(R.string.haopinglv)+"(" + present.intValue() + "%)");
        mChapingTv.setText(context.getString(R.string.chaping)+"(" + body.getData().getScore1() + ")");
        mZhongpingTv.setText(context.getString(R.string.zhongping)+"(" + body.getData().getScore3() + ")");
        mHaopingTv.setText(context.getString(R.string.haoping)+"(" + body.getData().getScore5() + ")");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.select_perproty_dialog_layout) {
            dialogView = view;
            setPropertyValue(dialogView);

        } else if (layoutResId == R.layout.dialog_service_layout) {
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContentView().getContext()));
            BaseQuickAdapter<TestBean, BaseViewHolder> bse = new BaseQuickAdapter<TestBean, BaseViewHolder>(R.layout.item_service_detail_layout) {
                @Override
                protected void convert(BaseViewHolder helper, TestBean item) {
                    helper.setText(R.id.textView41, item.getTitle());
                    helper.setText(R.id.textView47, item.getContent());

                }
            };

            Type type = new TypeToken<List<TestBean>>() {
            }.getType();
            // Re-parses the content JSON from the stored bean rather than reusing the header's tag
            // list, so it needs setValue to have run first.
            List<TestBean> data = (List<TestBean>) JsonUtil.parseJsonToList(mDetailBean.getData().getContent(), type);
            recyclerView.setAdapter(bse);
            bse.setNewData(data);
        }

    }

    @SuppressLint("SetTextI18n")
    public void setPropertyValue(View view) {
        Group group = view.findViewById(R.id.group);
        Group group1 = view.findViewById(R.id.group1);
        TextView tv_right = view.findViewById(R.id.tv_right);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView mTv2 = view.findViewById(R.id.tv_zhichi);
        ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        TextView mTextView = view.findViewById(R.id.tv_name);
        TextView mTextView1 = view.findViewById(R.id.tv_price);
        TextView mTextView2 = view.findViewById(R.id.tv_goods_jifen);
        TextView mTextView3 = view.findViewById(R.id.tv_goods_xiaoliang);
        TextView mTextView4 = view.findViewById(R.id.tv_goods_kucun);

        // Defaults for every type. Only types 20, 30 and 60 change them below.
        group1.setVisibility(View.VISIBLE);
        group.setVisibility(View.VISIBLE);
        mTv2.setVisibility(View.GONE);
        if (mDetailBean.getData().getGoodsPromotionType() == 20) {
            // Reads the status setValue wrote into the bean. Status 0 shows a disabled reminder
            // button, 1 an enabled buy button and 2 a disabled ended button in the text color.
            if (mDetailBean.getData().getSpileStatus() == 0) {
                tv_right.setText(R.string.kaiqiangtixing);
                tv_right.setEnabled(false);
                tv_right.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.main_color));

            } else if (mDetailBean.getData().getSpileStatus() == 1) {
                tv_right.setText(R.string.lijigoumai);
                tv_right.setEnabled(true);
                tv_right.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.main_color));

            } else if (mDetailBean.getData().getSpileStatus() == 2) {
                tv_right.setText(R.string.yijieshu);
                tv_right.setEnabled(false);
                tv_right.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.colorText));

            }
            group.setVisibility(View.VISIBLE);
            group1.setVisibility(View.VISIBLE);
            mTv2.setVisibility(View.GONE);
            tv_left.setVisibility(View.GONE);

        } else if (mDetailBean.getData().getGoodsPromotionType() == 30) {
            group.setVisibility(View.GONE);
            group1.setVisibility(View.GONE);
            mTv2.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
            tv_left.setVisibility(View.GONE);
            // mIs_stop comes from the end-date check in setValue.
            if (mIs_stop) {
                mTv2.setText(R.string.yijieshu);
                mTv2.setBackgroundResource(R.color.colorText);
            } else {
                mTv2.setText(R.string.lijizhichi);
                mTv2.setBackgroundResource(android.R.color.holo_red_dark);
            }


        } else if (mDetailBean.getData().getGoodsPromotionType() == 60) {
            //积分商品
            group.setVisibility(View.VISIBLE);
            group1.setVisibility(View.GONE);
            mTv2.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
            tv_left.setVisibility(View.GONE);
            mTv2.setText(R.string.lijiduihuan);
            mTv2.setBackgroundResource(android.R.color.holo_red_dark);

        }
        //加入购物车
        view.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart handler calls the listener before dismissing. The buy handler below
                // dismisses first.
                if (EmptyUtils.isNotEmpty(mGoodDetailClickListener))
                    mGoodDetailClickListener.inserCartClick(v);
                mCommonPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonPopupWindow.dismiss();
                if (EmptyUtils.isNotEmpty(mGoodDetailClickListener))
                    mGoodDetailClickListener.buyGoodClick(view);
            }
        });
        view.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonPopupWindow.dismiss();
            }
        });
        // Type 60 redeems through duihuan. Every other type goes through the support path: an
        // ended activity shows a toast and keeps the popup open, and an active one dismisses the
        // popup and calls CrowdfundingStandBy.
        mTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDetailBean.getData().getGoodsPromotionType() == 60) {
                    if (EmptyUtils.isNotEmpty(mGoodDetailClickListener))
                        mGoodDetailClickListener.duihuan(view);

                } else {
                    if (mIs_stop) {
                        ToastUtils.showLongToast(getContentView().getContext(), getContentView().getContext().getString(R.string.shangpinyijieshu));
                    } else {
                        mCommonPopupWindow.dismiss();
                        if (EmptyUtils.isNotEmpty(mGoodDetailClickListener))
                            mGoodDetailClickListener.CrowdfundingStandBy(view);
                    }
                }
            }
        });
        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The adapter wraps mPerprotyeBean.getData() directly, so selection flags changed in
        // setAdapterViews change the beans themselves.
        mQuickAdapter = new BaseQuickAdapter<PerprotyeBean.DataBean, BaseViewHolder>(R.layout.item_good_perproty_layout, mPerprotyeBean.getData()) {

            @Override
            protected void convert(BaseViewHolder helper, PerprotyeBean.DataBean item) {
                FlowLayout flowLayout = helper.getView(R.id.flow_perproty);

                helper.setText(R.id.tv_name, item.getSpName());
                setAdapterViews(flowLayout, item.getSpecValueList(), R.color.main_color);
            }
        };
        View footerLayout = LayoutInflater.from(view.getContext()).inflate(R.layout.item_perproty_footer_layout, null);
        AddSubUtils mAddSubUtils = footerLayout.findViewById(R.id.add_sub);
        mAddSubUtils.setOnChangeValueListener(new AddSubUtils.OnChangeValueListener() {
            @Override
            public void onChangeValue(int value, int position) {
                // Any stepper change overwrites mValue, and the listener reads it through
                // getValue.
                mValue = value;
            }
        });
        crowdfundingType = 2;
        mValue = 1;
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.addFooterView(footerLayout);
        if (mDetailBean.getData().getGoodsPromotionType() == 30) {
            View header = LayoutInflater.from(view.getContext()).inflate(R.layout.item_perproty_header_layout, null);
            TextView btn = header.findViewById(R.id.textView45);
            TextView btn1 = header.findViewById(R.id.textView43);
            TextView mTv1 = header.findViewById(R.id.tv_zhichi_renshu);
            TextView mTv3 = header.findViewById(R.id.des_tv);
            View line = header.findViewById(R.id.line2);
            // crowdfundingType is 2 at this point, so the count shown when the popup opens is
            // getCurrentFullPeople.
            if (crowdfundingType == 2) {
                mTv1.setText(getContentView().getContext().getString(R.string.zhichirenshu) + String.valueOf(mDetailBean.getData().getCurrentFullPeople()));

            } else {
                mTv1.setText(getContentView().getContext().getString(R.string.zhichirenshu) + String.valueOf(mDetailBean.getData().getCurrentOnePeople()));
            }

            if (EmptyUtils.isNotEmpty(mDetailBean.getData().getGoodsJingle())) {
                mTv3.setText(mDetailBean.getData().getGoodsJingle());
            } else {
                line.setVisibility(View.GONE);
                mTv3.setVisibility(View.GONE);
            }
            mQuickAdapter.addHeaderView(header);
            header.findViewById(R.id.textView45).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing type 2 restores the spec list if one exists, reshows the stepper
                    // footer and resets the price to the goods price or its fallback.
                    crowdfundingType = 2;
                    btn.setBackgroundResource(R.drawable.shape_main_color_line_circle_bg);
                    btn.setTextColor(getContentView().getContext().getResources().getColor(R.color.main_color));
                    btn1.setBackgroundResource(R.drawable.shape_gray_line_circle_bg);
                    btn1.setTextColor(getContentView().getContext().getResources().getColor(R.color.colorText));
                    if (EmptyUtils.isNotEmpty(mDetailBean.getData().getGoodsJingle())) {
                        mTv3.setText(mDetailBean.getData().getGoodsJingle());
                        mTv3.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                    } else {
                        line.setVisibility(View.GONE);
                        mTv3.setVisibility(View.GONE);
                    }
                    mTv3.setText(mDetailBean.getData().getGoodsJingle());
                    if (EmptyUtils.isNotEmpty(mPerprotyeBean) && EmptyUtils.isNotEmpty(mPerprotyeBean.getData()))
                        mQuickAdapter.setNewData(mPerprotyeBean.getData());
                    mTextView1.setText(MyApplication.getContext().getString(R.string.money_fuhao) + (EmptyUtils.isNotEmpty(mDetailBean.getData().getGoodsPrice()) ? mDetailBean.getData().getGoodsPrice() : (mDetailBean.getData().getGoodsPromotionType() == 20 || mDetailBean.getData().getGoodsPromotionType() == 60 ? mDetailBean.getData().getGoodsPromotionPrice() : mDetailBean.getData().getPrice())));
                    // The footer is removed before it is added again, so repeated taps do not
                    // stack more stepper footers.
                    mQuickAdapter.removeAllFooterView();
                    mQuickAdapter.addFooterView(footerLayout);


                }
            });
            header.findViewById(R.id.textView43).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing type 1 clears the spec list, removes the stepper and shows a fixed
                    // price of 1.00 in place of the goods price.
                    crowdfundingType = 1;
                    btn.setBackgroundResource(R.drawable.shape_gray_line_circle_bg);
                    btn.setTextColor(getContentView().getContext().getResources().getColor(R.color.colorText));
                    btn1.setBackgroundResource(R.drawable.shape_main_color_line_circle_bg);
                    btn1.setTextColor(getContentView().getContext().getResources().getColor(R.color.main_color));
                    if (EmptyUtils.isNotEmpty(mDetailBean.getData().getExplainDesc())) {
                        mTv3.setText(mDetailBean.getData().getExplainDesc());
                        mTv3.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                    } else {
                        line.setVisibility(View.GONE);
                        mTv3.setVisibility(View.GONE);
                    }
                    mQuickAdapter.setNewData(new ArrayList<>());
                    mTextView1.setText(MyApplication.getContext().getString(R.string.money_fuhao) + "1.00");
                    mQuickAdapter.removeAllFooterView();
                }
            });
        }

        // Uses the goods image when it is present and otherwise the title picture. The path is
        // resolved together with the store id.
        GlideUtils.with().load(FileUtils.getPath(EmptyUtils.isNotEmpty(mDetailBean.getData().getGoodsImage()) ? mDetailBean.getData().getGoodsImage() : mDetailBean.getData().getTitlePicture(), mDetailBean.getData().getStoreId())).into(iv_icon);

        mTextView.setText(mDetailBean.getData().getGoodsName());
        // Type 20 shows the promotion price, type 60 a points amount, and all other types the
        // goods price, falling back to price when goods price is empty.
        if (mDetailBean.getData().getGoodsPromotionType() == 20) {
            mTextView1.setText(MyApplication.getContext().getString(R.string.money_fuhao) + mDetailBean.getData().getGoodsPromotionPrice());
        } else if (mDetailBean.getData().getGoodsPromotionType() == 60) {

            mTextView1.setText(MyApplication.getContext().getString(R.string.jifenmaohao) + mDetailBean.getData().getScore());

        } else {
            mTextView1.setText(MyApplication.getContext().getString(R.string.money_fuhao) + (EmptyUtils.isNotEmpty(mDetailBean.getData().getGoodsPrice()) ? mDetailBean.getData().getGoodsPrice() : mDetailBean.getData().getPrice()));
        }
        // As in the header, type 60 swaps the fields so points and money appear in the opposite
        // slots.
        if (mDetailBean.getData().getGoodsPromotionType() == 60) {
            mTextView2.setText(MyApplication.getContext().getString(R.string.money_fuhao) + mDetailBean.getData().getGoodsPromotionPrice());
        } else {
            mTextView2.setText(MyApplication.getContext().getString(R.string.jifenmaohao) + mDetailBean.getData().getScore());

        }

        // Uses the same sales and stock rule as setValue: activity counts for types 20 and 60,
        // general counts for the rest.
        mTextView3.setText(MyApplication.getContext().getString(R.string.xiaoliang)+":" + (mDetailBean.getData().getGoodsPromotionType() == 20 || mDetailBean.getData().getGoodsPromotionType() == 60 ? mDetailBean.getData().getActivitySellCount() : mDetailBean.getData().getGoodsSalenum()));
        mTextView4.setText(MyApplication.getContext().getString(R.string.kucun)+":" + (mDetailBean.getData().getGoodsPromotionType() == 20 || mDetailBean.getData().getGoodsPromotionType() == 60 ? (mDetailBean.getData().getActivityCount() - mDetailBean.getData().getActivitySellCount()) : mDetailBean.getData().getGoodsStorage()));
    }

    public MyCountDownTimer getCountDownTimer() {
        return mCountDownTimer;
    }

    public void setCountDownTimer(MyCountDownTimer countDownTimer) {
        mCountDownTimer = countDownTimer;
    }

    /**
     * Starts a one-second countdown of millisInFuture. It updates the three given views and
     * cancels any earlier timer so two countdowns never write to the same fields.
     */
    public void success(final TextView time_1, final TextView time_2, final TextView time_3, long millisInFuture) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new MyCountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long l) {
                int i = 0;
                // Remaining milliseconds become whole seconds. The formatted string is split on
                // ":" and its first three fields go to time_1, time_2 and time_3 in that order.
                String nyr = DateUtil.converHMS(l / 1000);
                String[] split = nyr.split(":");
                for (String a : split) {
                    if (i == 0) {
                        time_1.setText(a);
                    } else if (i == 1) {
                        time_2.setText(a);
                    } else if (i == 2) {
                        time_3.setText(a);
                    }
                    i++;
                }
            }

            // On finish, resets the header's own time fields rather than the parameters, then
            // tells the listener.
            @Override
            public void onFinish() {
                GoodsSummaryHeadLayout.this.time_1.setText("00");
                GoodsSummaryHeadLayout.this.time_2.setText("00");
                GoodsSummaryHeadLayout.this.time_3.setText("00");
                if (mGoodDetailClickListener != null)
                    mGoodDetailClickListener.onFinish();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Builds a single-choice flow of spec values. Selection is kept in each bean's select flag, so
     * a tap re-marks the whole list and rebinds it.
     */
    private FlowAdapter<PerprotyeBean.DataBean.SpecValueListBean> setAdapterViews(FlowLayout flowLayout, List<PerprotyeBean.DataBean.SpecValueListBean> list, @ColorRes int checkColor) {
        ContextCompat.getColor(flowLayout.getContext(), checkColor);
        FlowAdapter<PerprotyeBean.DataBean.SpecValueListBean> flowAdapter = new FlowAdapter<PerprotyeBean.DataBean.SpecValueListBean>() {
            @Override
            protected View onCreateView() {

                return LayoutInflater.from(flowLayout.getContext())
                        .inflate(R.layout.item_text, flowLayout, false);
            }


            @Override
            protected void onBindView(View T, PerprotyeBean.DataBean.SpecValueListBean bean, boolean IsSelect) {
                RoundTextView contentTv = T.findViewById(R.id.content_tv_1);
                contentTv.setText(bean.getSpValueName());
                if (bean.isSelect()) {
                    contentTv.getDelegate().setBackgroundColor(T.getContext().getResources().getColor(R.color.main_color));
                } else {
                    contentTv.getDelegate().setBackgroundColor(T.getContext().getResources().getColor(R.color.colorText));
                }
                contentTv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        //点击进行循环
                        for (int i = 0; i < getItems().size(); i++) {
                            // Ids are compared as values, so every entry sharing the tapped id
                            // becomes selected and all other entries become unselected.
                            if (bean.getSpValueId() != getItems().get(i).getSpValueId()) {
                                getItems().get(i).setSelect(false);
                            } else {
                                getItems().get(i).setSelect(true);
                            }
                        }
                        // Both the adapter and the flow layout's observer are notified so the flow
                        // re-inflates with the new background colors.
                        notifyDataSetChanged();
                        flowLayout.getObserver().onChanged();
                        mGoodDetailClickListener.selectProperty(view);

                    }

                });
            }

            @Override
            protected void isMaxChecked(int checkCount) {
                super.isMaxChecked(checkCount);
                ToastUtils.showLongToast(MyApplication.getContext(), "最多只能选择" + checkCount + "个");
            }
        };
        flowAdapter.setCheckLimit(1);
        flowAdapter.setNewData(list);
        flowLayout.setAdapter(flowAdapter);

        return flowAdapter;
    }

    /**
     * Stores the spec data and marks the first value of each spec group as selected. A spec group
     * with an empty value list is left unmarked. When there is no spec data the spec row is
     * hidden, so the popup cannot be opened.
     */
    public void setPerproValue(PerprotyeBean body) {
        mPerprotyeBean = body;
        if (EmptyUtils.isNotEmpty(mPerprotyeBean.getData())) {
            for (int i = 0; i < mPerprotyeBean.getData().size(); i++) {
                for (int j = 0; j < mPerprotyeBean.getData().get(i).getSpecValueList().size(); j++) {
                    if (j == 0) {
                        mPerprotyeBean.getData().get(i).getSpecValueList().get(j).setSelect(true);
                    }
                }
            }
            mRlSelectProperty.setVisibility(View.VISIBLE);
        } else {
            mRlSelectProperty.setVisibility(View.GONE);
        }
    }

}
