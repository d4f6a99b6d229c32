/*
 * Shows one refund record. initData reads the id, rec_id and good_id extras from the launching
 * intent, shows the page loader and asks TuikuangDetailPresenter for the record. getSuccess
 * receives the ShouhouXinfo result and stores it. It then picks the state text, the visible layout
 * block and the date or countdown line from the refund status and seller status codes, and starts
 * a once-a-second countdown only when the seller status is 0 and time remains. The same three ids
 * are reused by the event handler and the click listeners. mCountDownTimer is shared state:
 * getSuccess replaces it and onDestroy cancels it.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.home_good.TuikuangBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.helper.utils.MyCountDownTimer;
import com.android.xinyunqilianmeng.presenter.goods.TuikuangDetailPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.DateUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.bumptech.glide.Glide;
import com.yalantis.ucrop.util.FileUtils;

public class TuikuangDetailActivity extends BaseAppActivity<TuikuangDetailView, TuikuangDetailPresenter> implements TuikuangDetailView {


    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.root_ll)
    ScrollView mRootLl;
    @BindView(R.id.image_iv)
    ImageView mImageIv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.order_state_tv)
    TextView mOrderStateTv;
    @BindView(R.id.chongxin_xiugai_tv)
    TextView mChongxinXiugaiTv;
    @BindView(R.id.huanhuo_chexiao_shenqing_tv)
    TextView mHuanhuoChexiaoShenqingTv;
    @BindView(R.id.tuikuang_chongxin_xiugai_tv)
    TextView mTuikuangChongxinXiugaiTv;
    @BindView(R.id.tuikuang_chexiao_shenqing_tv)
    TextView mTuikuangChexiaoShenqingTv;
    @BindView(R.id.tuikuangjine_tv)
    TextView mTuikuangjineTv;
    @BindView(R.id.zongjine_tv)
    TextView mZongjineTv;
    @BindView(R.id.tuihuijine_tv)
    TextView mTuihuijineTv;
    @BindView(R.id.tuihuifangshi_tv)
    TextView mTuihuifangshiTv;
    @BindView(R.id.tuikuangbianhao_tv)
    TextView mTuikuangbianhaoTv;
    @BindView(R.id.tuikuangshijian_tv)
    TextView mTuikuangshijianTv;
    @BindView(R.id.tuikuangyuanying_tv)
    TextView mTuikuangyuanyingTv;
    @BindView(R.id.zongjine_jifen_tv)
    TextView mZongjineJifenTv;
    @BindView(R.id.tuikuanghongjifen_tv)
    TextView mTuikuanghongjifenTv;
    @BindView(R.id.tuikuanglanjifen_tv)
    TextView mTuikuanglanjifenTv;
    @BindView(R.id.tuikuangshengqing_tv)
    TextView mTuikuangshengqingTv;
    @BindView(R.id.daojishi_tv)
    TextView mDaojishiTv;
    @BindView(R.id.layout_1)
    LinearLayout mLayout1;
    @BindView(R.id.layout_2)
    LinearLayout mLayout2;
    @BindView(R.id.layout_3)
    LinearLayout mLayout3;
    @BindView(R.id.lianxie_kefu)
    TextView mLianxieKefu;
    @BindView(R.id.tuikuangshengqing_tv_1)
    TextView mTuikuangshengqingTv1;
    /**
     * mId, mRec_id and mGood_id are copied from the intent extras in initData and go unchanged
     * into every presenter request; only mId is used when launching SubmitNumberActivity.
     */
    private String mId;
    private String mRec_id;
    /**
     * Kept so that a later getSuccess can cancel the running countdown before building a new one,
     * and so that onDestroy can stop it; it is null when no countdown exists.
     */
    private MyCountDownTimer mCountDownTimer;
    /**
     * Holds the last result passed to getSuccess and is null until then; setLianxieKefu checks for
     * that, while the two edit listeners pass it to the presenter as it is.
     */
    private ShouhouXinfo mOrderDetailBean;
    private String mGood_id;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.tuikuang_xiangqing_layout_activity;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public int getTopTitle() {
        return R.string.shouhouxiangqing;
    }

    @Override
    public View getLoadingTargeView() {
        // Names root_ll, the scroll view also bound to mRootLl, as the target for the base
        // activity's loading display.
        return findViewById(R.id.root_ll);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Event code 12 reloads the record with the ids read in initData; every other code is
        // ignored.
        if (eventCenter.getEventCode() == 12) {
            getPresenter().getShouhouDetail(mId, mRec_id,mGood_id);
        }
    }

    @OnClick(R.id.lianxie_kefu)
    public void setLianxieKefu() {
        // Before the first result arrives the click does nothing; the numeric store id is turned
        // into a String by concatenation.
        if (EmptyUtils.isNotEmpty(mOrderDetailBean)) {
            getPresenter().getStoreDetailInfo(mOrderDetailBean.getData().getStoreId() + "");
        }
    }

    @Override
    public void initData() {

        mId = getIntent().getStringExtra("id");
        mRec_id = getIntent().getStringExtra("rec_id");
        mGood_id = getIntent().getStringExtra("good_id");
        showPageLoading();
        getPresenter().getShouhouDetail(mId, mRec_id,mGood_id);
        // Both edit buttons start visible, and getSuccess never hides them, whereas the two cancel
        // buttons are hidden there when the seller status is 2.
        mChongxinXiugaiTv.setVisibility(View.VISIBLE);
        mTuikuangChongxinXiugaiTv.setVisibility(View.VISIBLE);
        // Only the label is set here; whether this toolbar action shows is decided in getSuccess
        // and getDataById.
        mToolbarComp.setText(R.string.tijiaoyundanhao);
    }

    @OnClick(R.id.toolbar_comp)
    public void submit() {
        // Only mId is passed, so rec_id and good_id are not forwarded to SubmitNumberActivity.
        Router.newIntent(getActivity()).to(SubmitNumberActivity.class)
                .putString("id", mId)
                .launch();

    }


    @Override
    public void initListener() {
        // Both cancel buttons send the same request, and both edit buttons below send the same
        // request, so the two buttons of each pair behave alike.
        mHuanhuoChexiaoShenqingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().cancel(mId,mRec_id,mGood_id);
            }
        });
        mTuikuangChexiaoShenqingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().cancel(mId,mRec_id,mGood_id);
            }
        });
        mChongxinXiugaiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().getDetail(mId,mRec_id,mOrderDetailBean);
            }
        });

        mTuikuangChongxinXiugaiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().getDetail(mId,mRec_id,mOrderDetailBean);
            }
        });
    }

    @NonNull
    @Override
    public TuikuangDetailPresenter createPresenter() {
        return new TuikuangDetailPresenter();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getSuccess(ShouhouXinfo mOrderDetailBean) {
        // Stored before rendering so that the contact and edit clicks use this latest result.
        this.mOrderDetailBean = mOrderDetailBean;
        // Stops the previous countdown first; otherwise a reload would leave two timers writing to
        // mDaojishiTv.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }


        // Everything in this block, and the rest of the method after the return below, needs a
        // non-empty data object.
        if (EmptyUtils.isNotEmpty(mOrderDetailBean.getData())) {
            // Refund status 4 takes precedence over the seller status: all three layout blocks are
            // hidden and the refund time text is shown as it is.
            if (mOrderDetailBean.getData().getOrderGoodsRefundStatus() == 4) {
                mOrderStateTv.setText(R.string.yichexiaoshouhou);
                mDaojishiTv.setText(mOrderDetailBean.getData().getRefundTime());
                mLayout1.setVisibility(View.GONE);
                mLayout2.setVisibility(View.GONE);
                mLayout3.setVisibility(View.GONE);
                mTuikuangjineTv.setVisibility(View.GONE);
                mTuikuangshijianTv.setVisibility(View.GONE);
            } else {
                // Seller status 0, with any refund status other than 4: refund status 2 shows
                // layout_3, and any other refund status shows layout_2.
                if (mOrderDetailBean.getData().getOrderGoodsRefundSellerStratus() == 0) {
                    mOrderStateTv.setText(R.string.qingdengdaishangjia);
                    // The initial line is built from the refund time value with secondToTime; when
                    // a countdown starts, onTick rewrites the line with the time remaining.
                    mDaojishiTv.setText(getResources().getString(R.string.haisheng) + DateUtil.secondToTime(Long.parseLong(mOrderDetailBean.getData().getOrderGoodsRefundTime() + "")));
                    if (mOrderDetailBean.getData().getOrderGoodsRefundStatus() == 2) {
                        mLayout1.setVisibility(View.GONE);
                        mLayout2.setVisibility(View.GONE);
                        mLayout3.setVisibility(View.VISIBLE);
                    } else {
                        mLayout1.setVisibility(View.GONE);
                        mLayout2.setVisibility(View.VISIBLE);
                        mLayout3.setVisibility(View.GONE);
                    }
                    mTuikuangjineTv.setVisibility(View.GONE);
                    mTuikuangshijianTv.setVisibility(View.GONE);
                    // The deadline is the refund time in seconds plus 10 days (864000 s).
                    // Subtracting the current time in whole seconds and multiplying by 1000 gives
                    // milliseconds. For example, a refund time of 1000000 with now at 1500000 s
                    // gives 1000000 + 864000 - 1500000 = 364000 s, so 364000000 ms. The round trip
                    // through a String and parseLong leaves the value unchanged.
                    long leftTime = Long.parseLong(((mOrderDetailBean.getData().getOrderGoodsRefundTime() + 10 * 24 * 60 * 60L - DateUtil.now().getTime() / 1000l) + "")) * 1000;
                    // A deadline that has already passed, or falls exactly now, shows a fixed zero
                    // text and starts no timer.
                    if (leftTime > 0) {
                        if (EmptyUtils.isNotEmpty(mCountDownTimer)) {
                            mCountDownTimer.cancel();
                            mCountDownTimer = null;
                        }
                        // Counts down leftTime in 1000 ms steps; each tick turns the remaining
                        // milliseconds into whole seconds for display, so 364000000 ms becomes
                        // 364000 s.
                        mCountDownTimer = new MyCountDownTimer(
                                leftTime,
                                1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                mDaojishiTv.setText(getResources().getString(R.string.haisheng) + DateUtil.secondToTime(millisUntilFinished / 1000l));
                            }

                            @Override
                            public void onFinish() {

                            }

                        };
                        mCountDownTimer.start();
                    } else {
                        mDaojishiTv.setText(getResources().getString(R.string.haisheng) + "00时00分00秒");
                    }
                } else {
                    // Seller status 1: the refund time is scaled from seconds to milliseconds and
                    // shown as a date.
                    if (mOrderDetailBean.getData().getOrderGoodsRefundSellerStratus() == 1) {
                        mDaojishiTv.setText(DateUtil.getDateTimeFromMillisecond(Long.valueOf(Long.parseLong(mOrderDetailBean.getData().getOrderGoodsRefundTime() + "") * 1000)));

                        // Refund status 3 hides all three layouts and asks the presenter for a
                        // second record by mId; the getDataById callback then replaces the state
                        // text set here and sets the toolbar action's visibility.
                        if (mOrderDetailBean.getData().getOrderGoodsRefundStatus() == 3) {
                            mLayout2.setVisibility(View.GONE);
                            mLayout1.setVisibility(View.GONE);
                            mLayout3.setVisibility(View.GONE);
                            mOrderStateTv.setText(R.string.huanhuochenggong);
                            getPresenter().getDataById(mId);
                            mTuikuangjineTv.setVisibility(View.GONE);
                            mToolbarComp.setVisibility(View.VISIBLE);
                            mTuikuangshijianTv.setVisibility(View.GONE);
                        } else {
                            // Any other refund status shows layout_1 with the refund method line.
                            mOrderStateTv.setText(R.string.tuikuangwancheng);
                            mLayout2.setVisibility(View.GONE);

                            mLayout1.setVisibility(View.VISIBLE);

                            if (EmptyUtils.isNotEmpty(mOrderDetailBean.getData().getPay_type())) {
                                // Only an exact "aliPay" picks the first text; any other non-empty
                                // value picks the second, and an empty value leaves the text
                                // unchanged.
                                if (mOrderDetailBean.getData().getPay_type().equals("aliPay")) {
                                    mTuihuifangshiTv.setText(getResources().getString(R.string.tuihuizhifubao));
                                } else {
                                    mTuihuifangshiTv.setText(getResources().getString(R.string.tuihuiweixin));
                                }

                            }
                        }
                        // Crowd type 3 hides layout_1 again, even if it was shown just above, and
                        // always shows the blue score; the red score is shown, and the amount line
                        // hidden, only when the red score is above 0.
                        if (mOrderDetailBean.getData().getCrowdType() == 3) {
                            mLayout1.setVisibility(View.GONE);
                            mTuikuanglanjifenTv.setVisibility(View.VISIBLE);
                            mTuikuanglanjifenTv.setText(getString(R.string.fanhuilanjifen) + mOrderDetailBean.getData().getBlueScore());
                            if (mOrderDetailBean.getData().getRedScore() > 0.0) {
                                mTuikuanghongjifenTv.setVisibility(View.VISIBLE);
                                mTuikuangjineTv.setVisibility(View.GONE);
                                mTuikuanghongjifenTv.setText(getString(R.string.fanhuihongjifen) + mOrderDetailBean.getData().getRedScore());

                            }
                        }
                        // layout_3 ends hidden in every seller status 1 case.
                        mLayout3.setVisibility(View.GONE);
                    } else if (mOrderDetailBean.getData().getOrderGoodsRefundSellerStratus() == 2) {
                        mLayout1.setVisibility(View.GONE);
                        mLayout2.setVisibility(View.GONE);
                        mLayout3.setVisibility(View.VISIBLE);
                        mOrderStateTv.setText(R.string.shouhoubeijujue);
                        mDaojishiTv.setText(DateUtil.getDateTimeFromMillisecond(Long.valueOf(Long.parseLong(mOrderDetailBean.getData().getUpdate_time() + ""))));
                        mDaojishiTv.setVisibility(View.GONE);
                        mTuikuangshengqingTv.setText(R.string.nindeshengqingyibeijujue);
                        mTuikuangChexiaoShenqingTv.setVisibility(View.GONE);
                        mHuanhuoChexiaoShenqingTv.setVisibility(View.GONE);
                        mTuikuangjineTv.setVisibility(View.GONE);
                        mTuikuangshijianTv.setVisibility(View.GONE);
                    }
                }
            }


            // The amount fields are filled for every non-empty record, status 4 included, and the
            // time line is hidden in all cases.
            mZongjineTv.setText(getResources().getString(R.string.money_fuhao) + mOrderDetailBean.getData().getOrderGoodsRefundMoney());
            mTuihuijineTv.setText(getResources().getString(R.string.money_fuhao) + mOrderDetailBean.getData().getOrderGoodsRefundMoney());
            mTuikuangjineTv.setText(getResources().getString(R.string.tuikuanjine) + getResources().getString(R.string.money_fuhao) + mOrderDetailBean.getData().getOrderGoodsRefundMoney());
            mTuikuangshijianTv.setVisibility(View.GONE);
        }

        // An empty data object also skips the image, name, reason and number lines.
        if (EmptyUtils.isEmpty(mOrderDetailBean.getData())) return;
        // The image address comes from FileUtils.getPath, built from the image value and the store
        // id; Glide loads it into mImageIv with the options from Constant.
        Glide.with(this).load(FileUtils.getPath(mOrderDetailBean.getData().getGoodsImage(), mOrderDetailBean.getData().getStoreId())).apply(Constant.getmGifOptions()).into(mImageIv);
        mNameTv.setText(mOrderDetailBean.getData().getGoodsName());
        // Refund status 3 uses the huanhuo labels for the reason and number lines; every other
        // status uses the tuikuang labels.
        if (mOrderDetailBean.getData().getOrderGoodsRefundStatus()==3){
            mTuikuangyuanyingTv.setText(getResources().getString(R.string.huanhuoyuanyin)+mOrderDetailBean.getData().getOrderGoodsRefundReason());
            mTuikuangbianhaoTv.setText(getResources().getString(R.string.huanhuobianhao)+mOrderDetailBean.getData().getRefundOrder());
        }else {
            mTuikuangyuanyingTv.setText(getResources().getString(R.string.tuikuangyuanying)+mOrderDetailBean.getData().getOrderGoodsRefundReason());
            mTuikuangbianhaoTv.setText(getResources().getString(R.string.tuikuangbianhao)+mOrderDetailBean.getData().getRefundOrder());
        }


    }

    @Override
    public void getDataById(TuikuangBean tuikuangBean) {
        // State 2 shows the toolbar action, which opens SubmitNumberActivity, together with the
        // shangjiayitongyi text; any other state hides the action and shows yundanhaoyitijiao.
        if (tuikuangBean.getData().getState() == 2) {
            mToolbarComp.setVisibility(View.VISIBLE);
            mOrderStateTv.setText(R.string.shangjiayitongyi);
        } else {
            mToolbarComp.setVisibility(View.GONE);
            mOrderStateTv.setText(R.string.yundanhaoyitijiao);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so that no further onTick calls update this activity's views
        // after it is destroyed; the field is not set to null here.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
