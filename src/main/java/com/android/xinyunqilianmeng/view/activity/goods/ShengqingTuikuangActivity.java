/*
 * Collects an after-sales request for one order line and submits it through the presenter.
 * initBefore reads the order line and a type string from the launching Intent. The type decides
 * which rows are shown and which orderGoodsRefundStatus is sent. Two rows open a bottom popup
 * listing whatever currentData points at, and mType1 tells the popup which TextView receives the
 * pick. With no picked image the request goes straight to tijiao; with one, the file is uploaded
 * first and uploadSuccess builds and sends the same request with the image list added, and
 * shengqingSuccess then opens TuikuangDetailActivity.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.FullyGridLayoutManager;
import com.android.xinyunqilianmeng.adapter.GridImageAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.entity.home_good.OrderDetailBean;
import com.android.xinyunqilianmeng.entity.home_good.ReasonBean;
import com.android.xinyunqilianmeng.entity.home_good.ZuihouBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.ShengqingTuikuangView;
import com.android.xinyunqilianmeng.presenter.goods.ShengqingTuikuangPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.EmptyUtils;
import com.base.library.util.JsonUtil;
import com.base.library.util.ToastUtil;
import com.base.library.util.router.Router;
import com.base.library.weight.CommonPopupWindow;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.util.FileUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own popup view callback, so getChildView fills every popup that showReasonDialog
 * creates.
 */
public class ShengqingTuikuangActivity extends BaseAppActivity<ShengqingTuikuangView, ShengqingTuikuangPresenter> implements ShengqingTuikuangView, CommonPopupWindow.ViewInterface {


    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;
    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.layout_1)
    LinearLayout mLayout1;
    @BindView(R.id.huowu_zhuangtai_tv)
    TextView mHuowuZhuangtaiTv;
    @BindView(R.id.layout_2)
    LinearLayout mLayout2;
    @BindView(R.id.tuikuangyuanying_tv)
    TextView mTuikuangyuanyingTv;
    @BindView(R.id.image_iv)
    ImageView mImageIv;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.jifen_tv)
    TextView mJifenTv;
    @BindView(R.id.jiage_tv)
    TextView mJiageTv;
    @BindView(R.id.layout_3)
    LinearLayout mLayout3;
    @BindView(R.id.miaoshu_jiage_tv)
    TextView mMiaoshuJiageTv;
    @BindView(R.id.layout_4)
    LinearLayout mLayout4;
    @BindView(R.id.yuanying_tv)
    TextView mYuanyingTv;
    @BindView(R.id.register_phone_et)
    EditText mRegisterPhoneEt;
    @BindView(R.id.huanhuoshuomin_tv)
    TextView mHuanhuoshuominTv;
    @BindView(R.id.layout_5)
    LinearLayout mLayout5;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tijiao_tv)
    TextView mTijiaoTv;
    /**
     * Order line passed in the "info" extra; its goods, order and rec ids go into every request
     * and into the detail screen launched after success.
     */
    private OrderDetailBean.DataBean.GoodsListBean mInfo;
    /**
     * Expected values are "0", "1" or "2"; initListener treats anything other than "0" or "1" like
     * "2", while the submit code maps it to status 1.
     */
    private String mType;
    private CommonPopupWindow mCommonPopupWindow;
    /**
     * status_1 has one entry and status_2 has two; initData turns these resource id arrays, and
     * the two reason arrays below, into ReasonBean lists.
     */
    private Integer[] status_1 = {R.string.weishoudaohuoti};
    private Integer[] status_2 = {R.string.weishoudaohuoti, R.string.yishoudaohuoti};
    private Integer[] reasons_1 = {R.string.duopaipaiduobuxiangyao, R.string.kuaidiyizhiweishaongdao, R.string.weianyuedingshijianfahuo,
            R.string.kuaidiwufenzongjilu, R.string.hongbaoguo, R.string.qita};
    private Integer[] reason_2 = {R.string.chimapaicuo, R.string.zhiliangwenti, R.string.cailiaomianlian,
            R.string.daxiaochicun, R.string.yansekuanshi, R.string.maijiafacuohuo, R.string.jiamaopingpai, R.string.shoudaoshanpin};

    /**
     * Built once in initData; the select flag lives on each item, so a choice stays marked across
     * popup openings until cleared.
     */
    private List<ReasonBean.DataBean> zhuangtaiData_1, zhuangtaiData_2, yuanyinData_1, yuanyinData_2;
    private ReasonBean mReasonBean;
    /**
     * The list the next popup will show; the row click handlers set it just before
     * showReasonDialog.
     */
    private List<ReasonBean.DataBean> currentData;
    /**
     * 0 means the popup picks the goods status, 1 means it picks the reason; getChildView reads it
     * for both the title and the target TextView.
     */
    private int mType1;
    private ReasonBean.DataBean mItem1;
    private GridImageAdapter mImageAdapter;
    private List<LocalMedia> mSelectList;
    private String mPath;
    /**
     * mImages, mPathsMap and count are reset on every submit tap; count is compared with
     * mSelectList's size to know when all uploads have returned.
     */
    private List<HashMap<String, Object>> mImages;
    private HashMap<String, Object> mPathsMap;
    private int count;
    /**
     * Opens the gallery for exactly one compressed image, with the camera allowed; the current
     * mSelectList is passed in so the chosen picture shows preselected, and the result comes back
     * to onActivityResult under CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelectionModel pictureSelectioModel = PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(true)
                    .enablePreviewAudio(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .withAspectRatio(3, 2)
                    .hideBottomControls(true)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .openClickSound(true)
                    .minimumCompressSize(100);
            List<String> list = new ArrayList<>();
            pictureSelectioModel.selectionMedia(mSelectList);
            pictureSelectioModel.forResult(PictureConfig.CHOOSE_REQUEST);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call, so no view may be touched before
        // it.
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted picks are handled; a cancelled picker leaves the earlier selection and the
        // grid untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    Log.e("tag", "wolaile");
                    if (EmptyUtils.isNotEmpty(mSelectList)) {
                        for (LocalMedia media : mSelectList) {
                            Log.i("图片-----》", media.getPath());
                        }
                        // The adapter gets the same list object the submit handler later reads, so
                        // what is shown is what gets uploaded.
                        mImageAdapter.setList(mSelectList);
                        mImageAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void initListener() {
        mTijiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status row is visible only for type "0", so only then must both a status and
                // a reason be chosen; isShown is true only when the row and all its parents are
                // visible.
                if (mLayout1.isShown()) {
                    if (mHuowuZhuangtaiTv.getText().toString().equals(getResources().getString(R.string.qingxuanze))) {
                        ToastUtil.showToast(R.string.qingxuanzehuowuzhuangtai);
                        return;
                    }
                    if (mTuikuangyuanyingTv.getText().toString().equals(getResources().getString(R.string.qingxuanze))) {
                        ToastUtil.showToast(R.string.qingxunzetuikuangyuanyin);
                        return;
                    }
                } else {
                    if (mTuikuangyuanyingTv.getText().toString().equals(getResources().getString(R.string.tuikuangyuanying))) {
                        ToastUtil.showToast(R.string.qingxunzetuikuangyuanyin);
                        return;
                    }
                }
                // The compressed path, not the original file path, is what gets uploaded.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mSelectList.size(); i++) {
                    list.add(mSelectList.get(i).getCompressPath());
                }
                // Reset before each attempt so a repeated tap starts counting uploads from zero
                // and builds a fresh image list.
                count = 0;
                mImages = new ArrayList<>();
                mPathsMap = new HashMap<>();
                // No image picked: the request goes out at once, without the
                // orderGoodsRefundImgList key.
                if (EmptyUtils.isEmpty(list)) {
                    mImages.add(mPathsMap);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("goodsId", mInfo.getGoodsId());
                    map.put("orderGoodsRefundExplain", mRegisterPhoneEt.getText().toString());
                    // Status and reason texts are joined with a colon, e.g. status "A" and reason
                    // "B" send "A:B"; for types "1" and "2" the status TextView keeps whatever
                    // text the layout gave it.
                    map.put("orderGoodsRefundReason", mHuowuZhuangtaiTv.getText().toString() + ":" + mTuikuangyuanyingTv.getText().toString());
                    // Type "0" sends 1, "1" sends 2, "2" sends 3, any other value sends 1;
                    // uploadSuccess repeats this mapping, so a change must be made in both places.
                    if ("0".equals(mType)) {
                        map.put("orderGoodsRefundStatus", 1);
                    } else if ("1".equals(mType)) {
                        map.put("orderGoodsRefundStatus", 2);
                    } else if ("2".equals(mType)) {
                        map.put("orderGoodsRefundStatus", 3);
                    } else {
                        map.put("orderGoodsRefundStatus", 1);
                    }
                    map.put("orderId", mInfo.getOrderId());
                    map.put("recId", mInfo.getRecId());
                    // Adds the user's token and member id to the same map before it is handed to
                    // the presenter.
                    UserInfoUtils.putTokenAndMemberId(map);
                    getPresenter().tijiao(map);
                } else {
                    // Image path: submission continues in uploadSuccess once the presenter reports
                    // the uploaded URLs.
                    getPresenter().upLoadFileList(list);
                }

            }
        });
        // Type "0" shows the status row; "1" hides it and relabels the reason title; every other
        // value hides the status row and the price rows and switches the note label to
        // huanhuoshuoming.
        if ("0".equals(mType)) {
            mLayout1.setVisibility(View.VISIBLE);//显示物品状态
        } else if ("1".equals(mType)) {
            mLayout1.setVisibility(View.GONE);
            mYuanyingTv.setText(R.string.tuihuoyuanyin);
        } else {
            mYuanyingTv.setText(R.string.huanhuoyuanyin);
            mLayout3.setVisibility(View.GONE);
            mMiaoshuJiageTv.setVisibility(View.GONE);
            mHuanhuoshuominTv.setText(R.string.huanhuoshuoming);
            mLayout1.setVisibility(View.GONE);
        }
        mLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order status 20 offers only the one-entry zhuangtaiData_1; any other status, or
                // a null mInfo, offers zhuangtaiData_2.
                mType1 = 0;
                if (EmptyUtils.isNotEmpty(mInfo)) {
                    if (mInfo.getOrderStatus() == 20) {
                        currentData = zhuangtaiData_1;
                    } else {
                        currentData = zhuangtaiData_2;
                    }
                } else {
                    currentData = zhuangtaiData_2;
                }
                // Reason choices depend on the status, so picking a status clears every reason
                // flag and resets the reason text to the placeholder.
                for (int i = 0; i < yuanyinData_1.size(); i++) {
                    yuanyinData_1.get(i).setSelect(false);
                }
                for (int i = 0; i < yuanyinData_2.size(); i++) {
                    yuanyinData_2.get(i).setSelect(false);
                }
                mTuikuangyuanyingTv.setText(R.string.qingxuanze);
                showReasonDialog();
            }
        });
        mLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType1 = 1;
                // When the status row is visible a status must be chosen first; a status equal to
                // the fixed literal gets yuanyinData_1, any other status gets yuanyinData_2, and
                // without the status row yuanyinData_2 is always used.
                if (mLayout1.isShown()) {
                    String s = mHuowuZhuangtaiTv.getText().toString();
                    if (s.equals(getResources().getString(R.string.qingxuanze))) {
                        ToastUtil.showToast(R.string.qingxuanzehuowuzhuangtai);
                        return;
                    } else if (s.equals("未收到货")) {
                        currentData = yuanyinData_1;
                    } else {
                        currentData = yuanyinData_2;
                    }
                } else {
                    currentData = yuanyinData_2;
                }
                showReasonDialog();
            }
        });
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // A missing "type" extra gives null, which falls into the else branches described at
        // mType.
        mInfo = (OrderDetailBean.DataBean.GoodsListBean) getIntent().getSerializableExtra("info");
        mType = getIntent().getStringExtra("type");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Each option becomes a new DataBean whose reason text is the resolved string, in the same
        // order as its resource array.
        zhuangtaiData_1 = new ArrayList<>();
        for (int i = 0; i < status_1.length; i++) {
            ReasonBean.DataBean dataBean = new ReasonBean.DataBean();
            dataBean.setReason(getString(status_1[i]));
            zhuangtaiData_1.add(dataBean);
        }
        zhuangtaiData_2 = new ArrayList<>();
        for (int i = 0; i < status_2.length; i++) {
            ReasonBean.DataBean dataBean = new ReasonBean.DataBean();
            dataBean.setReason(getString(status_2[i]));
            zhuangtaiData_2.add(dataBean);
        }
        yuanyinData_1 = new ArrayList<>();
        for (int i = 0; i < reasons_1.length; i++) {
            ReasonBean.DataBean dataBean = new ReasonBean.DataBean();
            dataBean.setReason(getString(reasons_1[i]));
            yuanyinData_1.add(dataBean);
        }
        yuanyinData_2 = new ArrayList<>();
        for (int i = 0; i < reason_2.length; i++) {
            ReasonBean.DataBean dataBean = new ReasonBean.DataBean();
            dataBean.setReason(getString(reason_2[i]));
            yuanyinData_2.add(dataBean);
        }
        if (EmptyUtils.isNotEmpty(mInfo)) {
            mTitleNameTv.setText(mInfo.getGoodsName());
            mMoneyTv.setText(String.format(getResources().getString(R.string.money), mInfo.getGoodsPrice() + ""));
            mJifenTv.setText(getResources().getString(R.string.jifenmaohao) + (EmptyUtils.isNotEmpty(mInfo.getGoodsScore()) ? mInfo.getGoodsScore() : 0));
            Glide.with(MyApplication.getContext()).load(FileUtils.getPath(mInfo.getGoodsImage(), mInfo.getStoreId())).apply(Constant.getmGifOptions()).into(mImageIv);
            // Rounded to two places with HALF_EVEN: an exact 12.345 gives 12.34, while 12.355
            // gives 12.36.
            BigDecimal bigDecimal = new BigDecimal(mInfo.getMoney());
            double moneyD = bigDecimal.setScale(2, RoundingMode.HALF_EVEN).doubleValue();
            // Gives currentData a list before any row is tapped, so a popup opened early still has
            // items.
            currentData = zhuangtaiData_2;
            BigDecimal bigDecimal1 = new BigDecimal(mInfo.getYoufei());
            double youfei = bigDecimal1.doubleValue();
            // A positive shipping fee picks the text that ends with the fee amount; zero or less
            // picks the other text.
            if (youfei > 0) {
                String string = getResources().getString(R.string.zuiduo) + getResources().getString(R.string.money_fuhao) + moneyD + getResources().getString(R.string.hanfahuoyoufeino) + mInfo.getYoufei();
                mMiaoshuJiageTv.setText(string);
            } else {
                String string = getResources().getString(R.string.zuiduo) + getResources().getString(R.string.money_fuhao) + moneyD + getResources().getString(R.string.hanfahuoyoufei);
                mMiaoshuJiageTv.setText(string);
            }
            mJiageTv.setText(getResources().getString(R.string.money_1, bigDecimal.setScale(2, RoundingMode.HALF_EVEN).doubleValue() + ""));
        }
        // Four-column grid for the picked image; setSelectMax(1) matches the picker's
        // maxSelectNum.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mImageAdapter = new GridImageAdapter(getActivity(), onAddPicClickListener);
        // Created here and shared with the adapter; the submit handler calls size() on it, so it
        // must exist before the submit button can be tapped.
        mSelectList = new ArrayList<>();
        mImageAdapter.setList(mSelectList);
        mImageAdapter.setSelectMax(1);
        mRecyclerView.setAdapter(mImageAdapter);
    }

    @NonNull
    @Override
    public ShengqingTuikuangPresenter createPresenter() {
        return new ShengqingTuikuangPresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.shenqing_tuikuang_layout;
    }

    @Override
    public int getTopTitle() {
        return R.string.shengqingshouhou;
    }

    @Override
    public void getReasonSuccess(ReasonBean reasonBean) {
        // Keeps the fetched reasons and opens the popup over whatever currentData already holds.
        mReasonBean = reasonBean;
        showReasonDialog();
    }

    @Override
    public void shengqingSuccess() {
        // All three ids are passed as strings, built by appending an empty string to each value.
        Router.newIntent(this).to(TuikuangDetailActivity.class).putString("id", mInfo.getOrderId() + "")
                .putString("good_id", mInfo.getGoodsId() + "")
                .putString("rec_id", mInfo.getRecId() + "").launch();
    }

    @Override
    public void getZuihouSuccess(ZuihouBean o) {
        BigDecimal account = new BigDecimal(mInfo.getGoodsPayPrice()).multiply(new BigDecimal(mInfo.getGoodsNum())).setScale(2, RoundingMode.HALF_EVEN);
        double mAccount = account.doubleValue();
    }

    @Override
    public void uploadSuccess(List<UploadBean> upUrls) {
        // Each returned URL increments count and records recId and redundImg for the image list
        // sent as JSON.
        for (UploadBean upUrl : upUrls) {
            count++;
            mPathsMap.put("recId", mInfo.getRecId());
            mPathsMap.put("redundImg", upUrl.url);
            mImages.add(mPathsMap);
        }
        // Sends only when every selected image has a URL: one picked image and one returned URL
        // give count 1, which equals the list size 1; if fewer come back, nothing is sent.
        if (count == mSelectList.size()) {
            getPresenter().dismissProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("goodsId", mInfo.getGoodsId());
            map.put("orderGoodsRefundExplain", mRegisterPhoneEt.getText().toString());
            // The image list goes out serialised as a JSON string under orderGoodsRefundImgList.
            map.put("orderGoodsRefundImgList", JsonUtil.serialize(mImages));
            map.put("orderGoodsRefundReason", mHuowuZhuangtaiTv.getText().toString() + ":" + mTuikuangyuanyingTv.getText().toString());
            if ("0".equals(mType)) {
                map.put("orderGoodsRefundStatus", 1);
            } else if ("1".equals(mType)) {
                map.put("orderGoodsRefundStatus", 2);
            } else if ("2".equals(mType)) {
                map.put("orderGoodsRefundStatus", 3);
            } else {
                map.put("orderGoodsRefundStatus", 1);
            }
            map.put("orderId", mInfo.getOrderId());
            map.put("recId", mInfo.getRecId());
            UserInfoUtils.putTokenAndMemberId(map);
            getPresenter().tijiao(map);
        }
    }

    /**
     * Builds a new popup on every call, bottom-anchored to root_layout, full width and half-dimmed
     * behind; its content is filled through getChildView.
     */
    private void showReasonDialog() {
        mCommonPopupWindow = new CommonPopupWindow.Builder(this)
                .setAnimationStyle(R.style.dialogAnim)
                .setBackGroundLevel(0.5f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setView(R.layout.reason_layout_dialog)
                .setViewOnclickListener(this)
                .create();
        mCommonPopupWindow.showAtLocation(findViewById(R.id.root_layout), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Called by CommonPopupWindow with the inflated view; only reason_layout_dialog is
        // handled.
        switch (layoutResId) {
            case R.layout.reason_layout_dialog:
                TextView name = view.findViewById(R.id.title_name_tv);
                if (mType1 == 0) {
                    name.setText(R.string.huowuzhuangtai);
                } else {
                    name.setText(R.string.tuikuangyua);
                }
                // guanbi_tv is the only control that closes the popup; picking an item does not
                // close it.
                view.findViewById(R.id.guanbi_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonPopupWindow.dismiss();
                    }
                });
                RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                // The adapter uses currentData itself, not a copy, so flags set here stay on the
                // shared items after the popup closes.
                recyclerView.setAdapter(new BaseQuickAdapter<ReasonBean.DataBean, BaseViewHolder>(R.layout.reson_item_layout, currentData) {
                    @Override
                    protected void convert(BaseViewHolder helper, ReasonBean.DataBean item) {
                        helper.setText(R.id.name_tv, item.getReason());
                        if (item.isSelect()) {
                            helper.getView(R.id.select_1).setSelected(true);
                        } else {
                            helper.getView(R.id.select_1).setSelected(false);
                        }
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Toggles the tapped item and clears every other item whose text
                                // differs, keeping a single mark: with A marked, tapping B marks B
                                // and unmarks A.
                                mItem1 = item;
                                if (item.isSelect()) {
                                    item.setSelect(false);
                                } else {
                                    item.setSelect(true);
                                }
                                for (int i = 0; i < currentData.size(); i++) {
                                    if (!item.getReason().equals(currentData.get(i).getReason())) {
                                        currentData.get(i).setSelect(false);
                                    }
                                }
                                // mType1 decides whether the pick goes to the status TextView or
                                // to the reason TextView.
                                if (mType1 == 0) {
                                    mHuowuZhuangtaiTv.setText(item.getReason());
                                } else {
                                    mTuikuangyuanyingTv.setText(item.getReason());
                                }
                                // Rebinding every row refreshes the select_1 state for both the
                                // newly marked and the cleared items.
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
                break;
        }
    }
}
