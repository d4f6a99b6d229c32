/*
 * Lets the user edit an existing after-sales request for one order item, using a ShouhouXinfo and
 * a "type" string passed in the Intent. initData builds the option lists for two pickers and fills
 * the form and image grid from the request. initListener wires the status and reason rows to a
 * shared bottom popup, and the submit button to validation and upload. The popup is created in
 * showReasonDialog and filled in the getChildView callback, which reads the shared fields mType1
 * and currentData set just before it opens. On submit, local images go to the presenter for upload
 * and remote ones are reused; once every image has a URL, toTijiao sends the request, and
 * shengqingSuccess broadcasts an event and closes the activity.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.android.xinyunqilianmeng.entity.home_good.ReasonBean;
import com.android.xinyunqilianmeng.entity.home_good.ZuihouBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.ShengqingTuikuangView;
import com.android.xinyunqilianmeng.presenter.goods.ShengqingTuikuangPresenter;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.CacheActivity;
import com.base.library.util.EmptyUtils;
import com.base.library.util.JsonUtil;
import com.base.library.util.ToastUtil;
import com.base.library.weight.CommonPopupWindow;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.util.FileUtils;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the MVP view for ShengqingTuikuangPresenter, which calls back uploadSuccess and
 * shengqingSuccess. It also supplies the popup's content to CommonPopupWindow through
 * getChildView.
 */
public class UpdateTuikuangActivity extends BaseAppActivity<ShengqingTuikuangView, ShengqingTuikuangPresenter>
        implements ShengqingTuikuangView, CommonPopupWindow.ViewInterface {
    /**
     * ButterKnife.bind in onCreate injects these views. mLayout1 opens the status picker and
     * mLayout2 the reason picker. The chosen values live as text in mHuowuZhuangtaiTv and
     * mTuikuangyuanyingTv, which validation and toTijiao read back.
     */
    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;
    @BindView(R.id.register_phone_et)
    EditText mRegisterPhoneEt;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tijiao_tv)
    TextView mTijiaoTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.jifen_tv)
    TextView mJifenTv;
    @BindView(R.id.image_iv)
    ImageView mImageIv;
    @BindView(R.id.yuanying_tv)
    TextView mYuanyingTv;
    @BindView(R.id.jiage_tv)
    TextView mJiageTv;
    @BindView(R.id.miaoshu_jiage_tv)
    TextView mMiaoshuJiageTv;
    @BindView(R.id.layout_1)
    LinearLayout mLayout1;
    @BindView(R.id.layout_2)
    LinearLayout mLayout2;
    @BindView(R.id.layout_3)
    LinearLayout mLayout3;
    @BindView(R.id.layout_4)
    LinearLayout mLayout4;
    @BindView(R.id.layout_5)
    LinearLayout mLayout5;
    @BindView(R.id.huowu_zhuangtai_tv)
    TextView mHuowuZhuangtaiTv;
    @BindView(R.id.tuikuangyuanying_tv)
    TextView mTuikuangyuanyingTv;
    @BindView(R.id.huanhuoshuomin_tv)
    TextView mHuanhuoshuominTv;
    /**
     * Rebuilt on every showReasonDialog call, so the close button's listener always dismisses the
     * most recent instance.
     */
    private CommonPopupWindow mCommonPopupWindow;
    /**
     * Holds "0", "1" or another value from the Intent. It decides which rows initListener shows
     * and which orderGoodsRefundStatus toTijiao sends.
     */
    private String mType;
    /**
     * 0 while the status picker is open and 1 for the reason picker; getChildView uses it to
     * choose the title and which TextView a tap writes to.
     */
    private int mType1;
    /**
     * The list the popup shows, always one of the four option lists built in initData. Selection
     * flags are set on its items in place, so they persist between openings of the popup.
     */
    private List<ReasonBean.DataBean> currentData;
    private ShouhouXinfo mInfo;
    private List<ReasonBean.DataBean> zhuangtaiData_1;
    private List<ReasonBean.DataBean> zhuangtaiData_2;
    /**
     * String resource ids that initData turns into ReasonBean.DataBean items. status_1 is offered
     * when the order state is 20 and status_2 otherwise.
     */
    private Integer[] status_1 = {R.string.weishoudaohuoti};
    private Integer[] status_2 = {R.string.weishoudaohuoti, R.string.yishoudaohuoti};
    /**
     * Resource ids for yuanyinData_1, which is offered only when the chosen status text is the
     * literal "未收到货".
     */
    private Integer[] reasons_1 = {R.string.duopaipaiduobuxiangyao, R.string.kuaidiyizhiweishaongdao, R.string.weianyuedingshijianfahuo,
            R.string.kuaidiwufenzongjilu, R.string.hongbaoguo, R.string.qita};
    private List<ReasonBean.DataBean> yuanyinData_1;
    private List<ReasonBean.DataBean> yuanyinData_2;
    /**
     * Resource ids for yuanyinData_2, offered for any other status or when the status row is
     * hidden.
     */
    private Integer[] reason_2 = {R.string.chimapaicuo, R.string.zhiliangwenti, R.string.cailiaomianlian,
            R.string.daxiaochicun, R.string.yansekuanshi, R.string.maijiafacuohuo, R.string.jiamaopingpai, R.string.shoudaoshanpin};
    /**
     * Set by getReasonSuccess.
     */
    private ReasonBean mReasonBean;
    /**
     * The item most recently tapped in the popup.
     */
    private ReasonBean.DataBean mItem1;
    /**
     * Images in the grid. Items with http paths are already hosted, while other paths are local
     * files. The whole list is replaced by each picker result.
     */
    private List<LocalMedia> mSelectList;
    private GridImageAdapter mImageAdapter;

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // Both extras are read here so that initData and initListener can use them.
        mInfo = (ShouhouXinfo) getIntent().getSerializableExtra("info");
        mType = getIntent().getStringExtra("type");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Each of the four loops maps one resource-id array to a fresh list of unselected DataBean
        // items, resolving each id to its string.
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

        // Prefills the explanation, name, price, score, image and refund text from the existing
        // request.
        if (EmptyUtils.isNotEmpty(mInfo)) {
            if (EmptyUtils.isNotEmpty(mInfo.getData().getOrderGoodsRefundExplain())) {
                mRegisterPhoneEt.setText(mInfo.getData().getOrderGoodsRefundExplain());
            }
            mTitleNameTv.setText(mInfo.getData().getGoodsName());
            mMoneyTv.setText(String.format(getResources().getString(R.string.money), "" + mInfo.getData().getGoodsPrice()));
            mJifenTv.setText(getResources().getString(R.string.jifenmaohao) + mInfo.getData().getGoodsScore());
            Glide.with(MyApplication.getContext())
                    .load(FileUtils.getPath(mInfo.getData().getGoodsImage(), mInfo.getData().getStoreId()))
                    .apply(Constant.getmGifOptions())
                    .into(mImageIv);
            // The refund amount is rounded to two places half-up before display. For example,
            // 12.345 becomes f = 12.35, and 12.30 becomes 12.3 because doubleValue drops the
            // trailing zero.
            BigDecimal bigDecimal = new BigDecimal(mInfo.getData().getOrderGoodsRefundMoney());//最多退款
            // Default list for currentData before either picker has been opened.
            currentData = zhuangtaiData_2;
            BigDecimal bigDecimal2 = new BigDecimal(mInfo.getData().getShippingFee());//运费
            double f = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // With a positive shipping fee, the description uses the hanfahuoyoufeino resource
            // followed by "0"; otherwise it uses hanfahuoyoufei. mJiageTv gets the same amount in
            // both cases.
            if (bigDecimal2.doubleValue() > 0) {
                String str = getResources().getString(R.string.zuiduo) + getResources().getString(R.string.money_fuhao) + f + getResources().getString(R.string.hanfahuoyoufeino) + "0";
                mMiaoshuJiageTv.setText(str);
            } else {
                mMiaoshuJiageTv.setText(getResources().getString(R.string.zuiduo) + getResources().getString(R.string.money_fuhao) + f + getResources().getString(R.string.hanfahuoyoufei));
                mJiageTv.setText(getResources().getString(R.string.money_1, "" + f));
            }
            mJiageTv.setText(getResources().getString(R.string.money_1, "" + f));
        }
        //RecyclerView设置管理器
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, 1, false);
        // A grid layout manager with a span count of 4 holds the evidence images.
        mRecyclerView.setLayoutManager(manager);
        mImageAdapter = new GridImageAdapter(getActivity(), onAddPicClickListener);
        mSelectList = new ArrayList<>();
        // Existing request images are wrapped as LocalMedia, with both the path and the compressed
        // path set to the stored URL. The submit handler therefore sees them as http paths and
        // reuses them without uploading again.
        for (int j = 0; j < mInfo.getData().getImg().size(); j++) {
            LocalMedia media = new LocalMedia();
            media.setPath(mInfo.getData().getImg().get(j).getRedundImg());
            media.setCompressPath(mInfo.getData().getImg().get(j).getRedundImg());
            mSelectList.add(media);
        }
        mImageAdapter.setList(mSelectList);
        // The grid holds at most one image, matching maxSelectNum(1) in the picker.
        mImageAdapter.setSelectMax(1);
        mRecyclerView.setAdapter(mImageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 188, the code used by onAddPicClick, is handled; a
        // cancelled pick changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 188:// 图片选择
                        // The picker was seeded with the current list, so its result replaces
                        // mSelectList outright. The grid is refreshed only when the result is
                        // non-empty.
                        mSelectList = PictureSelector.obtainMultipleResult(data);
                        Log.e("tag", "wolaile");
                        if (EmptyUtils.isNotEmpty(mSelectList)) {
                            for (LocalMedia localMedia : mSelectList) {
                                Log.i("图片-----》", localMedia.getPath());
                            }
                            mImageAdapter.setList(mSelectList);
                            mImageAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void initListener() {
        mTijiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation depends on whether the status row is visible. If it is, a status must
                // be chosen, and the reason must be neither the placeholder qingxuanze nor the
                // label tuikuangyuanying. If it is hidden, only the label check applies.
                if (mLayout1.isShown()) {
                    String s = mHuowuZhuangtaiTv.getText().toString();
                    if (s.equals(getResources().getString(R.string.qingxuanze))) {
                        ToastUtil.showToast(R.string.qingxuanzehuowuzhuangtai);
                        return;
                    }
                    String r = mTuikuangyuanyingTv.getText().toString();
                    if (r.equals(getResources().getString(R.string.qingxuanze)) || r.equals(getResources().getString(R.string.tuikuangyuanying))) {
                        ToastUtil.showToast(R.string.qingxunzetuikuangyuanyin);
                        return;
                    }
                } else {
                    if (mTuikuangyuanyingTv.getText().toString().equals(getResources().getString(R.string.tuikuangyuanying))) {
                        ToastUtil.showToast(R.string.qingxunzetuikuangyuanyin);
                        return;
                    }
                }
                // At least one image is required before anything is uploaded or sent.
                if (EmptyUtils.isEmpty(mSelectList)) {
                    ToastUtil.showToast(R.string.qingxunzetupianzhengju);
                } else {

                    // Resets the upload bookkeeping: count tallies images that already have a URL,
                    // and mImages collects one {recId, redundImg} map per image. For example, one
                    // http image plus one local image gives count 1 here and one path to
                    // upLoadFileList; uploadSuccess then brings count to 2 and submits.
                    count = 0;
                    mImages = new ArrayList<>();
                    mPathsMap = new HashMap<>();
                    List<String> imagePathList = new ArrayList<>();
                    for (int i = 0; i < mSelectList.size(); i++) {
                        if (!FileUtils.isHttp(mSelectList.get(i).getPath())) {
                            imagePathList.add(mSelectList.get(i).getPath());
                        } else {
                            count++;
                            mPathsMap = new HashMap<>();
                            mPathsMap.put("recId", mInfo.getData().getRec_id());
                            mPathsMap.put("redundImg", mSelectList.get(i).getPath());
                            mImages.add(mPathsMap);
                        }
                    }
                    // With no local files, nothing is uploaded and the request is sent at once.
                    if (imagePathList.size() > 0) {
                        getPresenter().upLoadFileList(imagePathList);
                    } else {
                        toTijiao();
                    }
                }
            }
        });
        // "0" keeps the status row visible. "1" hides it and relabels the reason row. Any other
        // value also hides it and mLayout3, hides the price description, and changes the
        // explanation label.
        if ("0".equals(mType)) {
            mLayout1.setVisibility(View.VISIBLE);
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
            public void onClick(View v) {
                // Opens the status picker. An order in state 20 gets only the status_1 options,
                // any other state gets status_2, and a null mInfo also falls back to status_2.
                mType1 = 0;
                if (EmptyUtils.isNotEmpty(mInfo)) {
                    if (mInfo.getData().getOrderState() == 20) {

                        currentData = zhuangtaiData_1;
                    } else {
                        currentData = zhuangtaiData_2;
                    }
                } else {
                    currentData = zhuangtaiData_2;
                }

                // Clears every reason selection and resets the reason text, because the reason
                // list depends on the status. The reset text is the placeholder that submit
                // rejects, so a new reason must be picked.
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
            public void onClick(View v) {
                mType1 = 1;
                // The reason list follows the chosen status text. While the status row is visible,
                // the picker will not open until a status has been picked.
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

    @NonNull
    @Override
    public ShengqingTuikuangPresenter createPresenter() {
        return new ShengqingTuikuangPresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void getReasonSuccess(ReasonBean reasonBean) {
        // Keeps the bean and opens the popup with whatever list currentData holds at that moment.
        mReasonBean = reasonBean;
        showReasonDialog();
    }

    @Override
    public void getZuihouSuccess(ZuihouBean zuihouBean) {

    }


    @Override
    public void shengqingSuccess() {
        // On success, shows a toast and posts an EventCenter with code 12 on the default EventBus.
        // It then closes this activity through CacheActivity.
        ToastUtils.showLongToast(getActivity(), getString(R.string.xiugaichenggong));
        EventBus.getDefault().post(new EventCenter<>(12));
        CacheActivity.finishSingleActivityByClass(UpdateTuikuangActivity.class);
    }

    /**
     * Upload bookkeeping shared by the submit handler, uploadSuccess and toTijiao; the submit
     * handler resets it on each press.
     */
    private int count;
    private List<HashMap<String, Object>> mImages;
    private HashMap<String, Object> mPathsMap;
    private String mPath;

    @Override
    public void uploadSuccess(List<UploadBean> imageList) {
        // Adds one map per uploaded URL and increments count for each. Submission happens only
        // once count equals the number of selected images, so a partial batch does not submit.
        for (UploadBean uploadBean : imageList) {
            count++;
            mPathsMap = new HashMap<>();
            mPathsMap.put("recId", mInfo.getData().getRec_id());
            mPathsMap.put("redundImg", uploadBean.url);
            mImages.add(mPathsMap);
        }
        if (count == mSelectList.size()) {
            toTijiao();
        }
    }

    private void toTijiao() {
        // Closes the presenter's progress dialog before building the request.
        getPresenter().dismissProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", mInfo.getData().getGoodsId());
        map.put("orderGoodsRefundExplain", mRegisterPhoneEt.getText().toString());
        // The image maps are sent as a JSON string, not as a nested list.
        map.put("orderGoodsRefundImgList", JsonUtil.serialize(mImages));
        // Joins the status and reason with ":". When the status row is hidden, whatever text its
        // TextView holds is still included.
        map.put("orderGoodsRefundReason", mHuowuZhuangtaiTv.getText().toString() + ":" + mTuikuangyuanyingTv.getText().toString());
        // Type "0" maps to status 1, "1" to 2 and "2" to 3; any other value falls back to 1.
        if ("0".equals(mType)) {
            map.put("orderGoodsRefundStatus", 1);
        } else if ("1".equals(mType)) {
            map.put("orderGoodsRefundStatus", 2);
        } else if ("2".equals(mType)) {
            map.put("orderGoodsRefundStatus", 3);
        } else {
            map.put("orderGoodsRefundStatus", 1);
        }
        map.put("orderId", mInfo.getData().getOrderId());
        map.put("recId", mInfo.getData().getRec_id());
        // Adds the login token and member id to the map before sending.
        UserInfoUtils.putTokenAndMemberId(map);
        getPresenter().tijiao(map);
    }

    private void showReasonDialog() {
        // Shows a full-width bottom popup over a half-dimmed background, which an outside touch
        // dismisses. Its content is filled in by the getChildView callback.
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
        // Only reason_layout_dialog is filled. The list shown is currentData as it stands when the
        // popup is created.
        if (layoutResId == R.layout.reason_layout_dialog) {
            TextView title = view.findViewById(R.id.title_name_tv);
            if (mType1 == 0) {
                title.setText(R.string.huowuzhuangtai);
            } else {
                title.setText(R.string.tuikuangyua);
            }
            view.findViewById(R.id.guanbi_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCommonPopupWindow.dismiss();
                }
            });
            RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter<ReasonBean.DataBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ReasonBean.DataBean, BaseViewHolder>(R.layout.reson_item_layout, currentData) {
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
                        public void onClick(View view) {
                            mItem1 = item;

                            // A tap toggles the item and clears every item whose reason text
                            // differs, giving single selection. The tapped text is written to the
                            // status or reason TextView according to mType1, even when the tap
                            // deselects the item.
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
                            if (mType1 == 0) {
                                mHuowuZhuangtaiTv.setText(item.getReason());
                            } else {
                                mTuikuangyuanyingTv.setText(item.getReason());
                            }

                            // Rebinds the rows so the select_1 indicators match the new flags.
                            notifyDataSetChanged();
                        }
                    });
                }
            };
            recyclerView.setAdapter(baseQuickAdapter);
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.shenqing_tuikuang_layout;
    }

    @Override
    public View getLoadingTargeView() {
        // No view is given as the loading target.
        return null;
    }

    @Override
    public int getTopTitle() {
        return R.string.shengqingshouhou;
    }

    /**
     * 点击添加图片跳转
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens an image-only gallery limited to one pick, with the camera button and
            // compression enabled and cropping disabled.
            PictureSelectionModel model = PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)//主题样式效果去picture_default_style.xml查看
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(3, 2)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(true)// 是否开启点击声音
                    .minimumCompressSize(100);// 小于100kb的图片不压缩
            // Passing the current list preselects it in the gallery. The result comes back to
            // onActivityResult under request code 188.
            model.selectionMedia(mSelectList);// 传入已选图片
            model.forResult(188);
        }
    };
}
