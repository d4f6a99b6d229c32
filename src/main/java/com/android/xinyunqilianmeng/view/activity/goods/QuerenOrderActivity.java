/*
 * Shows an order confirmation screen for an OrderBean passed in the intent, with an optional
 * "type" extra that switches between the cart flow and the single-goods flow. initData asks the
 * presenter for shipping fees, and getPastage writes them into mInfo and re-renders through
 * setValue. The submit button checks the address and sends mInfo to one presenter call chosen by
 * flow and promotion type. A tijiaoSuccess callback stores the returned bean and opens a payment
 * popup, and getChildView wires that popup and the password popup. Whether mTijiaoBean is empty
 * decides whether later payment and success steps read mTijiaoBean or mGouwucheTijiaoBean.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.home_good.GouwucheTijiaoBean;
import com.android.xinyunqilianmeng.entity.home_good.OrderBean;
import com.android.xinyunqilianmeng.entity.home_good.TijiaoBean;
import com.android.xinyunqilianmeng.entity.user.MyAddressName;
import com.android.xinyunqilianmeng.entity.user.PastageBean;
import com.android.xinyunqilianmeng.inter.good_inner.QuerenOrderView;
import com.android.xinyunqilianmeng.listener.MyTextChangeListener;
import com.android.xinyunqilianmeng.presenter.goods.QuerenOrderPresenter;
import com.android.xinyunqilianmeng.view.activity.user.AddressManagerActivity;
import com.android.xinyunqilianmeng.view.wight.PayPsdInputView;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.android.xinyunqilianmeng.view.wight.dialog.DialogUtil;
import com.base.library.Event.EventCenter;
import com.base.library.util.CacheActivity;
import com.base.library.util.EmptyUtils;
import com.base.library.util.KeyBoardUtils;
import com.base.library.util.ScreenUtils;
import com.base.library.util.ToastUtil;
import com.base.library.util.router.Router;
import com.base.library.weight.ClearEditText;
import com.base.library.weight.CommonPopupWindow;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

//确认订单
public class QuerenOrderActivity extends BaseAppActivity<QuerenOrderView, QuerenOrderPresenter> implements QuerenOrderView, CommonPopupWindow.ViewInterface {


    /**
     * These view fields are filled by ButterKnife.bind(this) in onCreate and hold null before that
     * call.
     */
    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.shouhuoren_tv)
    TextView mShouhuorenTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.select_address_ll)
    LinearLayout mSelectAddressLl;
    @BindView(R.id.jiage_tv)
    TextView mJiageTv;
    @BindView(R.id.hejishuliang_tv)
    TextView mHejishuliangTv;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.tijiao_order_tv)
    TextView mTijiaoOrderTv;
    @BindView(R.id.space_v)
    View mSpaceV;
    @BindView(R.id.root_layout)
    ConstraintLayout mRootLayout;
    @BindView(R.id.maijiliuyan_et)
    ClearEditText mMaijiliuyanEt;
    @BindView(R.id.lanjifen_ll)
    LinearLayout mLanjifenLl;
    @BindView(R.id.lanjifen_tv)
    TextView mLanjifenTv;
    @BindView(R.id.peisongfangshi_ll)
    LinearLayout mPeisongfangshiLl;
    /**
     * Bound to the relative_area view; initData hides it when the "type" extra is present and
     * shows it otherwise.
     */
    @BindView(R.id.relative_area)
    RelativeLayout mPeisongfangshiLayout;
    @BindView(R.id.peisongfangshi_tv)
    TextView mPeisongfangshiTv;


    /**
     * Rebuilt on every setValue call, so each shipping update replaces the adapter along with its
     * row bindings.
     */
    private BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> mAdapter;

    /**
     * Payment method popup, created again on each showZhifuDialog call; the back key handler
     * dismisses it only when it is non-empty.
     */
    private CommonPopupWindow mCommonPopupWindow;

    private double mDoubleValue;
    private double mDoubleValue1;

    /**
     * The "type" extra from the intent; when it is non-empty the screen takes the cart path in
     * initData, in the row binding and on submit.
     */
    private String mType1;

    /**
     * The order being confirmed; address events, shipping results and per-row message edits all
     * write into it, and most methods read mInfo.getData() without a null check.
     */
    private OrderBean mInfo;

    private int mAdapterPosition;

    /**
     * Set by the single-goods tijiaoSuccess and by jifenduihuan; while it is empty, payment and
     * success steps read mGouwucheTijiaoBean.
     */
    private TijiaoBean mTijiaoBean;
    private GouwucheTijiaoBean mGouwucheTijiaoBean;

    /**
     * Payment code chosen when the popup's confirm button is pressed; the password listener reads
     * it later when it calls zhifu.
     */
    private String mType;
    private CommonPopupWindow mPasswordDialog;
    /**
     * Assigned only when the password popup's view is built in getChildView, so it is null before
     * the first editPwd call.
     */
    private PayPsdInputView mPop_editext_pwd;

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Event code 6 carries a MyAddressName.DataBean; its address, area, id, mobile and name
        // are copied onto the order before postage is requested again for the new address.
        if (eventCenter.getEventCode() == 6) {
            MyAddressName.DataBean info = (MyAddressName.DataBean) eventCenter.getEventData();

            mInfo.getData().setAddress(info.getAddress());
            mInfo.getData().setAreaInfo(info.getAreaInfo());
            mInfo.getData().setAddressId(info.getAddressId());

            mInfo.getData().setReceiverPhone(info.getMobPhone());
            mInfo.getData().setReceiverName(info.getTrueName());

            //订单收货地址改变的时候 需要重新计算邮费
            getPresenter().calculatePastage(mInfo);


        } else if (eventCenter.getEventCode() == 7) {
            // Event code 7 shows a success toast, opens ZhifuSuccessActivity with the order number
            // and amount from whichever submit bean is set, then finishes this screen.
            ToastUtils.showLongToast(getActivity(), getString(R.string.zhifuchenggong));
            if (EmptyUtils.isEmpty(mTijiaoBean)) {
                // In the cart branch the order number is passed with putSerializable, while the
                // single-goods branch passes it with putString.
                Router.newIntent(QuerenOrderActivity.this)
                        .to(ZhifuSuccessActivity.class)
                        .putString("gcId", mInfo.getData().getGcId())
                        .putSerializable("order_num", (Serializable) mGouwucheTijiaoBean.getOutTradeNo())
                        .putDouble("amount", mGouwucheTijiaoBean.getMoney()).launch();
            } else {
                Router.newIntent(QuerenOrderActivity.this)
                        .to(ZhifuSuccessActivity.class)
                        .putString("gcId", mInfo.getData().getGcId())
                        .putString("order_num", mTijiaoBean.getData().getOutTradeNo())
                        .putDouble("amount", mTijiaoBean.getData().getMoney())
                        .launch();
            }
            // Finishing comes after the launch, so the success screen replaces this one on the
            // back stack.
            CacheActivity.finishSingleActivityByClass(QuerenOrderActivity.class);

        }
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {


        // Both extras are read before initData runs its checks; a missing "info" extra leaves
        // mInfo null, and initData then passes it straight to calculatePastage.
        mType1 = getIntent().getStringExtra("type");
        mInfo = (OrderBean) getIntent().getSerializableExtra("info");

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {

        // An empty "type" means single-goods flow, where the order-level delivery row stays
        // visible and the per-row rows stay hidden.
        if (EmptyUtils.isEmpty(mType1)) {
            mPeisongfangshiLayout.setVisibility(View.VISIBLE);
        } else {
            //如果有这个参数  表示 是从购物车来的  配送方式不显示在这里
            mPeisongfangshiLayout.setVisibility(View.GONE);
        }

        // The result arrives later in getPastage; the setValue call right after this one renders
        // with the freight already stored in the intent's bean.
        getPresenter().calculatePastage(mInfo);

        setValue();
    }

    /**
     * Renders the whole screen from mInfo and can be called repeatedly: initData calls it once,
     * and getPastage calls it again after each shipping update.
     */
    private void setValue() {

        if (EmptyUtils.isNotEmpty(mInfo)) {
            if (EmptyUtils.isNotEmpty(mInfo.getData())) {

                mShouhuorenTv.setText(mInfo.getData().getReceiverName());
                mPhoneTv.setText(mInfo.getData().getReceiverPhone());
                mAddressTv.setText(mInfo.getData().getAreaInfo() + " " + mInfo.getData().getAddress());

            }

            // Builds the item-count line from string resources around getNum(), followed by the
            // total-amount label.
            mHejishuliangTv.setText(getResources().getString(R.string.zongji) + mInfo.getData().getNum() + getResources().getString(R.string.jian) + "," + getResources().getString(R.string.zongjine));

            // The total comes from getAmount rounded half-up to two places; for example, 2 × 10.5
            // plus 6 freight gives 27.0 after the money symbol.
            mJiageTv.setText(getResources().getString(R.string.money_fuhao) + getAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

            //总邮费 前面带快递字样
            mPeisongfangshiTv.setText(getString(R.string.kuaidi) + (mInfo.getData().getGoodsFreight() == 0 ? getString(R.string.mianyou) : mInfo.getData().getGoodsFreight() + getResources().getString(R.string.yuan)));

            //积分商品显示 积分 × 数量
            if (mInfo.getData().getGoodsPromotionType() == 60) {
                // Promotion type 60 rows show a deduction of score × count, rounded to two places;
                // score 50 and count 3 render as "-150.0", because doubleValue drops the trailing
                // zero.
                mLanjifenLl.setVisibility(View.VISIBLE);

                BigDecimal score = new BigDecimal(mInfo.getData().getScore());
                BigDecimal mNum = new BigDecimal(mInfo.getData().getNum());

                mLanjifenTv.setText("-" + score.multiply(mNum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

            } else {
                mLanjifenLl.setVisibility(View.GONE);

            }

            // A fresh layout manager and adapter are attached each time, so re-rendering also
            // resets the list.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder>(R.layout.order_item_item_layout, mInfo.getData().getGoods()) {
                @Override
                protected void convert(BaseViewHolder helper, OrderBean.DataBean item) {

                    // The store header shows on the first row and on any row whose storeId differs
                    // from the row above it; stores [A, A, B] give header, none, header. The
                    // itemView tag records which of the three branches applied.
                    if (helper.getAdapterPosition() == 0) {

                        //只要是第一条 就要显示店铺
                        helper.setVisible(R.id.dianpu_ll, true);

                        helper.itemView.setTag(Integer.valueOf(273));

                    } else if (item.getStoreId() == getData().get(helper.getAdapterPosition() - 1).getStoreId()) {

                        helper.setVisible(R.id.dianpu_ll, false);

                        helper.itemView.setTag(Integer.valueOf(819));

                    } else {

                        helper.setVisible(R.id.dianpu_ll, true);

                        helper.itemView.setTag(Integer.valueOf(546));


                    }

                    // Per-row delivery info shows only in the cart flow, the opposite of the
                    // order-level row handled in initData.
                    if (EmptyUtils.isEmpty(mType1)) {
                        helper.setVisible(R.id.peisongfangshi_layout, false);

                    } else {
                        helper.setVisible(R.id.peisongfangshi_layout, true);

                    }

                    //邮费 需要显示在店铺的下方
                    helper.setText(R.id.peisongfangshi_tv, getString(R.string.kuaidi)
                            + (item.getGoodsFreight() == 0 ? getString(R.string.mianyou) : item.getGoodsFreight() + getResources().getString(R.string.yuan)));

                    helper.setText(R.id.store_name_tv, item.getStoreName());
                    helper.setText(R.id.title_name_tv_shangpin, item.getGoodsName());
                    // Promotion types 20, 30 and 60 show the promotion price; every other type
                    // shows the regular goods price, which is the same choice getAmount makes.
                    helper.setText(R.id.money_tv_shangpin, getResources().getString(R.string.money, (item.getGoodsPromotionType() == 20
                            || item.getGoodsPromotionType() == 30 || item.getGoodsPromotionType() == 60) ? item.getGoodsPromotionPrice() + ""
                            : item.getGoodsPrice() + ""));
                    // An empty score is shown as "0" rather than left blank.
                    helper.setText(R.id.jifen_tv_shangpin, getResources().getString(R.string.jifenmaohao) + (EmptyUtils.isEmpty(item.getScore()) ? "0" : item.getScore()));
                    helper.setText(R.id.shuliang_tv_shangpin, "x" + item.getNum());
                    // INVISIBLE keeps the row's space when the property text is empty.
                    if (EmptyUtils.isEmpty(item.getPerproty())) {
                        helper.setVisible(R.id.perproty_tv, View.INVISIBLE);
                    } else {
                        helper.setText(R.id.perproty_tv, item.getPerproty());
                    }

                    ImageView imageView = (ImageView) helper.getView(R.id.image_iv_shangpin);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.color.ucrop_color_grey)
                            .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
                    // The image path comes from FileUtils.getPath with the image and storeId; the
                    // request uses a grey placeholder, center crop, full disk caching and a
                    // cross-fade.
                    Glide.with(getActivity()).load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).transition(DrawableTransitionOptions.withCrossFade()).apply(options).into(imageView);

                    //买家留言  复用时先移除旧的监听
                    ClearEditText clearEditText = (ClearEditText) helper.getView(R.id.maijiliuyan_et);
                    // Rows are recycled, so the watcher left by the previous binding is kept in
                    // the view's tag and removed here. Otherwise the setText below would fire it
                    // and write this item's message into the previously bound item.
                    if (clearEditText.getTag() instanceof TextWatcher) {
                        clearEditText.removeTextChangedListener((TextWatcher) clearEditText.getTag());
                    }
                    // The stored message is restored while no watcher is attached, so the restore
                    // itself does not write back.
                    clearEditText.setText(item.getLiuyan());

                    // Each edit is written straight onto the bound goods item; the cart submit
                    // sends these per-item messages inside mInfo.
                    MyTextChangeListener myTextChangeListener = new MyTextChangeListener() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            super.afterTextChanged(s);
                            // An emptied field clears the message on the item.
                            item.setLiuyan(s.toString());
                        }
                    };
                    clearEditText.addTextChangedListener(myTextChangeListener);
                    // The tag holds the watcher so the next binding of this view can remove it.
                    clearEditText.setTag(myTextChangeListener);
                }
            };

            mRecyclerView.setAdapter(mAdapter);
        }
    }


    @Override
    public void initListener() {

        // Opens the address manager with type "good_detail".
        mSelectAddressLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.newIntent(getActivity()).to(AddressManagerActivity.class).putString("type", "good_detail").launch();
            }
        });

        mPeisongfangshiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });


        // Submit needs an address id first. The single-goods flow then copies the trimmed
        // top-level message into mInfo, with blank input stored as "", and picks a presenter call
        // by promotion type. The cart flow sends mInfo as it is.
        findViewById(R.id.tijiao_order_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without an address id the user only sees a toast, and nothing is sent.
                if (EmptyUtils.isEmpty(mInfo.getData().getAddressId())) {

                    ToastUtil.showToast(R.string.qingxuanzeshouhuodizhi);
                    return;
                }

                if (EmptyUtils.isEmpty(mType1)) {
                    if (EmptyUtils.isEmpty(mMaijiliuyanEt.getText().toString().trim())) {
                        mInfo.getData().setLiuyan("");

                    } else {
                        mInfo.getData().setLiuyan(mMaijiliuyanEt.getText().toString().trim());

                    }

                    // Type 20 goes to tijiaoOrderActivity, type 30 to
                    // groupBuygeneratePrepaOrdersByGoodsId, type 60 to one of two score calls, and
                    // any other type to tijiaoOrder.
                    if (mInfo.getData().getGoodsPromotionType() == 20) {
                        getPresenter().tijiaoOrderActivity(mInfo);
                    } else if (mInfo.getData().getGoodsPromotionType() == 30) {
                        getPresenter().groupBuygeneratePrepaOrdersByGoodsId(mInfo);
                    } else if (mInfo.getData().getGoodsPromotionType() == 60) {

                        // A type 60 order whose rounded total is zero or less uses the score-only
                        // call; a total of 12.5 instead calls createJifen(mInfo, 12.5).
                        if (getAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() <= 0) {
                            getPresenter().generatePrepaOrdersByScoreGoodsId(mInfo);
                        } else {
                            //执行订单，同时需要执行积分兑换
                            getPresenter().createJifen(mInfo, getAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        }
                    } else {
                        getPresenter().tijiaoOrder(mInfo);
                    }
                } else {
                    // In the cart flow the buyer messages travel on each goods item, where the row
                    // watchers put them, rather than on the order.
                    getPresenter().tijiaoGouwucheOrder(mInfo);

                }

            }
        });


    }


    @NonNull
    @Override
    public QuerenOrderPresenter createPresenter() {
        // Each activity instance gets its own presenter.
        return new QuerenOrderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs right after super.onCreate; every @BindView field is null until it returns.
        ButterKnife.bind(this);


    }

    @Override
    public void tijiaoSuccess(TijiaoBean info) {

        // Storing the bean makes later isEmpty(mTijiaoBean) checks take the single-goods branch;
        // the app-wide event with code 101 is posted before the payment popup opens.
        mTijiaoBean = info;

        EventBus.getDefault().post(new EventCenter(101));
        showZhifuDialog();

    }

    @Override
    public void tijiaoSuccess(GouwucheTijiaoBean info) {

        // mTijiaoBean stays empty on this path, so the payment popup and success steps read this
        // bean.
        mGouwucheTijiaoBean = info;

        EventBus.getDefault().post(new EventCenter(101));
        showZhifuDialog();

    }


    @Override
    public void getPastage(List<PastageBean> info) {

        // Fees are paired with goods by index, so info must have at least as many entries as there
        // are goods. Fees of 5 and 0 set the items to 5 and 0 and the order freight to 5.0.
        double totalPastage = 0.00;

        for (int i = 0; i < mInfo.getData().getGoods().size(); i++) {
            totalPastage = totalPastage + info.get(i).getShippingFee();
            mInfo.getData().getGoods().get(i).setGoodsFreight(info.get(i).getShippingFee());

        }

        // The string round-trip returns the same double that the loop summed.
        mInfo.getData().setGoodsFreight(Double.parseDouble(totalPastage + ""));

        // Re-rendering picks up the new per-item and total freight, including the total that
        // getAmount adds.
        setValue();

    }

    @Override
    public void jifenduihuan(TijiaoBean info) {

        // The returned bean is stored first, so the cart branch below runs only when info itself
        // is empty.
        mTijiaoBean = info;

        // Shows a success toast, then takes the same navigation as event code 7.
        ToastUtils.showLongToast(getActivity(), getString(R.string.zhifuchenggong));

        if (EmptyUtils.isEmpty(mTijiaoBean)) {
            Router.newIntent(QuerenOrderActivity.this)
                    .to(ZhifuSuccessActivity.class)
                    .putString("gcId", mInfo.getData().getGcId())
                    .putSerializable("order_num", (Serializable) mGouwucheTijiaoBean.getOutTradeNo())
                    .putDouble("amount", mGouwucheTijiaoBean.getMoney()).launch();
        } else {
            Router.newIntent(QuerenOrderActivity.this)
                    .to(ZhifuSuccessActivity.class)
                    .putString("gcId", mInfo.getData().getGcId())
                    .putString("order_num", mTijiaoBean.getData().getOutTradeNo())
                    .putDouble("amount", mTijiaoBean.getData().getMoney())
                    .launch();
        }
        CacheActivity.finishSingleActivityByClass(QuerenOrderActivity.class);

    }

    @Override
    public void updatePasswrord() {
        // Clears the entered digits, when the password popup has been built in getChildView.
        if (mPop_editext_pwd != null) mPop_editext_pwd.setText("");
    }

    private void showZhifuDialog() {
        // The payment popup is full width (-1) and wraps its content height (-2), sits at the
        // bottom, and ignores outside touches; its views are handed to getChildView because this
        // activity is the view listener.
        mCommonPopupWindow = new CommonPopupWindow.Builder(this)
                .setAnimationStyle(R.style.dialogAnim)
                .setBackGroundLevel(0.5f)
                .setWidthAndHeight(-1, -2)
                .setOutsideTouchable(false)
                .setView(R.layout.zhifu_layout_dialog)
                .setViewOnclickListener(this)
                .create();
        mCommonPopupWindow.showAtLocation(findViewById(R.id.root_layout), Gravity.BOTTOM, 0, 0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getChildView(View view, int layoutResId) {
        // Both popups built by this activity come here, told apart by the layout resource they
        // were built from.
        switch (layoutResId) {
            case R.layout.zhifu_layout_dialog:


                ImageView select_1 = view.findViewById(R.id.select_1);
                ImageView select_2 = view.findViewById(R.id.select_2);
                ImageView select_3 = view.findViewById(R.id.select_3);
                ImageView select_4 = view.findViewById(R.id.select_4);
                LinearLayout layout_4 = view.findViewById(R.id.layout_4);


                // The fourth payment option is offered only for promotion type 60 orders.
                if (EmptyUtils.isNotEmpty(mInfo) && mInfo.getData().getGoodsPromotionType() == 60) {
                    layout_4.setVisibility(View.VISIBLE);

                } else {
                    layout_4.setVisibility(View.GONE);
                }


                // The first option starts selected, so confirming without a tap pays with code
                // "1".
                select_1.setSelected(true);


                // Closing asks for confirmation: the left button dismisses the popup, finishes
                // this screen and opens AllOrderingActivity, and the right button keeps the popup
                // open.
                view.findViewById(R.id.dissmiss_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DialogUtil.showmyDialog(QuerenOrderActivity.this, getResources().getString(R.string.tishi), getResources().getString(R.string.shifouqueren),
                                getResources().getString(R.string.querenlikai), getResources().getString(R.string.jixuzhifu), new DialogUtil.OnDialogClickListener() {
                                    @Override
                                    public void onLeft() {
                                        mCommonPopupWindow.dismiss();

                                        //确认离开 则跳入订单页面
                                        CacheActivity.finishSingleActivityByClass(QuerenOrderActivity.class);
                                        Router.newIntent(getActivity()).to(AllOrderingActivity.class).launch();

                                    }

                                    @Override
                                    public void onRight() {
                                    }
                                });

                    }
                });


                // Options one to four act as a single-choice group, because each click clears the
                // other three.
                view.findViewById(R.id.select_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.findViewById(R.id.select_1).setSelected(true);

                        view.findViewById(R.id.select_2).setSelected(false);
                        view.findViewById(R.id.select_3).setSelected(false);
                        view.findViewById(R.id.select_4).setSelected(false);
                    }
                });
                view.findViewById(R.id.select_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.findViewById(R.id.select_1).setSelected(false);

                        view.findViewById(R.id.select_2).setSelected(true);
                        view.findViewById(R.id.select_3).setSelected(false);
                        view.findViewById(R.id.select_4).setSelected(false);
                    }
                });
                view.findViewById(R.id.select_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.findViewById(R.id.select_1).setSelected(false);

                        view.findViewById(R.id.select_2).setSelected(false);
                        view.findViewById(R.id.select_3).setSelected(true);
                        view.findViewById(R.id.select_4).setSelected(false);
                    }
                });
                view.findViewById(R.id.select_4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.findViewById(R.id.select_1).setSelected(false);

                        view.findViewById(R.id.select_2).setSelected(false);
                        view.findViewById(R.id.select_3).setSelected(false);
                        view.findViewById(R.id.select_4).setSelected(true);
                    }
                });
                // The fifth option clears options one to four when selected.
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


                TextView jiage_tv = view.findViewById(R.id.jiage_tv);


                // The amount shows the cart bean's money, or getAmount when a single-goods bean is
                // set, both rounded half-up to two places.
                if (EmptyUtils.isEmpty(mTijiaoBean)) {

                    BigDecimal mAmount = new BigDecimal(mGouwucheTijiaoBean.getMoney());

                    jiage_tv.setText(mAmount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                } else {
                    jiage_tv.setText(getAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                }

                view.findViewById(R.id.zhuce_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Selectors are checked in order, so the first selected one wins: 1 gives
                        // "1", 2 gives "2", 3 gives "UnionPay", 4 gives "3" and 5 gives "4".
                        mType = "";

                        if (select_1.isSelected()) {
                            mType = "1";
                        } else if (select_2.isSelected()) {
                            mType = "2";
                        } else if (select_3.isSelected()) {
                            mType = "UnionPay";
                        } else if (select_4.isSelected()) {
                            mType = "3";
                        } else if (view.findViewById(R.id.select_5).isSelected()) {
                            mType = "4";
                        }


                        // Code "3" swaps the payment popup for the password popup and opens the
                        // keyboard on the password field 500 ms later; the field must already be
                        // assigned by the password popup's getChildView case by then.
                        if ("3".equals(mType)) {
                            mCommonPopupWindow.dismiss();
                            //隐藏掉当前弹窗 且弹出密码框
                            editPwd();

                            //延时弹出键盘
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    KeyBoardUtils.openKeybord(mPop_editext_pwd, getActivity());
                                }
                            }, 500);

                        } else {


                            // All other codes pay right away, sending the cart bean, or the single
                            // bean's data with an empty password.
                            if (EmptyUtils.isEmpty(mTijiaoBean)) {
                                //先调用服务器  接口
                                getPresenter().zhifu(mGouwucheTijiaoBean, mType);
                            } else {
                                //先调用服务器  接口
                                getPresenter().zhifu(mTijiaoBean.getData(), mType, "");
                            }
                        }

                    }
                });
                break;

            case R.layout.pop_play_editext:
                // Stored in the field so that updatePasswrord and the delayed keyboard call can
                // reach it.
                mPop_editext_pwd = view.findViewById(R.id.pop_editext_pwd);
                TextView pop_editext_amount = view.findViewById(R.id.pop_editext_amount);

                // Shows the same amount choice as the payment popup.
                if (EmptyUtils.isEmpty(mTijiaoBean)) {

                    BigDecimal mAmount = new BigDecimal(mGouwucheTijiaoBean.getMoney());

                    pop_editext_amount.setText(mAmount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                } else {
                    pop_editext_amount.setText(getAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                }

                // The close control dismisses the password popup and hides the keyboard.
                view.findViewById(R.id.pay_delete_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPasswordDialog.dismiss();
                        KeyBoardUtils.closeKeybord(mPop_editext_pwd, getActivity());
                    }
                });

                // When the password listener reports a difference, the typed password is sent to
                // zhifu with mTijiaoBean's data and the saved mType; the equal case does nothing.
                mPop_editext_pwd.setComparePassword("123455456", new PayPsdInputView.onPasswordListener() {
                    @Override
                    public void onDifference(String oldPsd) {

                        KeyBoardUtils.closeKeybord(mPop_editext_pwd, getActivity());
                        //先调用服务器  接口
                        getPresenter().zhifu(mTijiaoBean.getData(), mType, oldPsd);

                    }

                    @Override
                    public void onEqual(String psd) {

                    }
                });
                break;
        }
    }


    private void editPwd() {
        // The password popup is the screen width minus 100 wide, wraps its height, sits at the
        // top, and closes on an outside touch.
        mPasswordDialog = new CommonPopupWindow.Builder(this)
                .setAnimationStyle(R.style.dialogAnim)
                .setBackGroundLevel(0.5f)
                .setWidthAndHeight(ScreenUtils.getScreenWidth(getActivity()) - 100, -2)
                .setOutsideTouchable(true)
                .setView(R.layout.pop_play_editext)
                .setViewOnclickListener(this)
                .create();
        mPasswordDialog.showAtLocation(findViewById(R.id.root_layout), Gravity.TOP, 0, 0);
    }


    @Override
    public int getContentViewLayoutId() {
        return R.layout.queren_order_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        // Returning null means no view is given as a loading target.
        return null;
    }

    @Override
    public int getTopTitle() {
        // Title resource shown in the toolbar.
        return R.string.querendingdang;
    }


    /**
     * Sums each goods line and adds the order freight. Types 20, 30 and 60 use the promotion price
     * × count, and other types use the price × count when the count is above 1, otherwise the
     * price once. Price 20 with count 1, plus promotion price 8 with count 3, plus freight 6 gives
     * 50.
     */
    public BigDecimal getAmount() {


        double totalAmount = 0.00;

        for (int i = 0; i < mInfo.getData().getGoods().size(); i++) {

            if (mInfo.getData().getGoods().get(i).getNum() > 1) {
                totalAmount = totalAmount + ((mInfo.getData().getGoods().get(i).getGoodsPromotionType() == 20
                        || mInfo.getData().getGoods().get(i).getGoodsPromotionType() == 30 || mInfo.getData().getGoods().get(i).getGoodsPromotionType() == 60) ?
                        (mInfo.getData().getGoods().get(i).getGoodsPromotionPrice()) * (mInfo.getData().getGoods().get(i).getNum())
                        : (mInfo.getData().getGoods().get(i).getGoodsPrice()) * (mInfo.getData().getGoods().get(i).getNum()));

            } else {
                totalAmount = totalAmount + ((mInfo.getData().getGoods().get(i).getGoodsPromotionType() == 20
                        || mInfo.getData().getGoods().get(i).getGoodsPromotionType() == 30 || mInfo.getData().getGoods().get(i).getGoodsPromotionType() == 60) ?
                        (mInfo.getData().getGoods().get(i).getGoodsPromotionPrice()) * (mInfo.getData().getGoods().get(i).getNum())
                        : mInfo.getData().getGoods().get(i).getGoodsPrice());
            }
        }


        // BigDecimal(double) keeps the full binary value of the sum, which is why callers apply
        // setScale(2, HALF_UP) before showing or sending it.
        BigDecimal mPriceTotal = new BigDecimal(totalAmount);

        BigDecimal mYoufeiTotal = new BigDecimal(mInfo.getData().getGoodsFreight());

        mPriceTotal = mPriceTotal.add(mYoufeiTotal);


        mPriceTotal.setScale(2, BigDecimal.ROUND_HALF_UP);

        return mPriceTotal;

    }


    /**
     * 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and shows a leave confirmation. The left button dismisses the payment
        // popup if one exists, finishes this screen and opens AllOrderingActivity, while the right
        // button stays here. Other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                DialogUtil.showmyDialog(QuerenOrderActivity.this, getResources().getString(R.string.tishi), getResources().getString(R.string.shifouqueren),
                        getResources().getString(R.string.querenlikai), getResources().getString(R.string.jixuzhifu), new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onLeft() {
                                if (EmptyUtils.isNotEmpty(mCommonPopupWindow)) {
                                    mCommonPopupWindow.dismiss();
                                }
                                //确认离开 则跳入订单页面
                                CacheActivity.finishSingleActivityByClass(QuerenOrderActivity.class);
                                Router.newIntent(getActivity()).to(AllOrderingActivity.class).launch();

                            }

                            @Override
                            public void onRight() {

                            }
                        });

                // Returning true stops the default back action, so the screen closes only through
                // the dialog.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
