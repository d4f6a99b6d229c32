/*
 * Collects a merchant's category, store details and qualification images for one store id, then
 * submits them through the presenter. The list shows one upload row per document, under a header
 * of text fields and above a next button. Tapping a row remembers it and opens the gallery; the
 * picked files go to the presenter for upload, and uploadResult writes the returned URLs onto the
 * remembered row. The category returned from SelectStoreTypeActivity decides which document list
 * is shown and where goNext leads after submission.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.ApplyUploadAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.entity.store.ApplyUploadBean;
import com.android.xinyunqilianmeng.helper.utils.AppUtils;
import com.android.xinyunqilianmeng.presenter.store.SelectGoodsTypePresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.CommonUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家入驻一商品类目
 */
public class SelectGoodsTypeActivity extends BaseAppActivity<SelectGoodsTypeActivity, SelectGoodsTypePresenter> {


    /**
     * Extra key shared by getInstance and initData for the store id.
     */
    private static final String STORE_ID = "store_id";
    private String mStoreId;
    public static void getInstance(Context context, String storeId) {
        Intent intent = new Intent(context, SelectGoodsTypeActivity.class);
        intent.putExtra(STORE_ID, storeId);
        context.startActivity(intent);
    }
    private static final int REQUEST_SELECT_STORE_TYPE = 0x313;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ApplyUploadAdapter mAdapter;
    private HeadViewHolder mHeadViewHolder;
    private TextView mTvNext;
    /**
     * Category code from the selection screen; it stays -1 until one is confirmed and is sent
     * as-is with the submission.
     */
    private int selectStoreType = -1;
    /**
     * Row whose images are being picked. It is set on each row click and read by both
     * selectPicture and uploadResult, so upload results land on the row clicked last.
     */
    private ApplyUploadBean mSelectItem;
    private  List<ApplyUploadBean> mNormalDatas;
    private ArrayList<ApplyUploadBean>mFoodDatas;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_select_goods_type;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @NonNull
    @Override
    public SelectGoodsTypePresenter createPresenter() {
        return new SelectGoodsTypePresenter();
    }

    @Override
    public void initData() {
        mStoreId = getIntent().getStringExtra(STORE_ID);
        // Header and footer are inflated without a parent and handed to the adapter, so their
        // widgets are reached through the holder and mTvNext rather than through the activity's
        // bindings.
        View head = LayoutInflater.from(this).inflate(R.layout.head_select_goods_type, null);
        mHeadViewHolder = new HeadViewHolder(head);
        View footer = LayoutInflater.from(this).inflate(R.layout.footer_select_goods_type, null);
        mTvNext = (TextView) footer.findViewById(R.id.tv_next);
        mAdapter = new ApplyUploadAdapter();
        mAdapter.addHeaderView(head);
        mAdapter.addFooterView(footer);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both document lists are built once here and kept in fields. Switching categories swaps
        // between the same bean objects, so images already attached to a row stay with it when its
        // list is shown again.
        mNormalDatas = new ArrayList<>();
        // Required rows wrap their label with AppUtils.getMustFillText; the two trailing rows pass
        // false and plain labels.
        mNormalDatas.add(new ApplyUploadBean(AppUtils.getMustFillText("上传营业执照"), "companyBusinessLicense", true));
        mNormalDatas.add(new ApplyUploadBean(AppUtils.getMustFillText("上传商标注册证"), "companyRegistrationCertificate", true));
        mNormalDatas.add(new ApplyUploadBean(AppUtils.getMustFillText( "上传检验报告"), "companyInspectionReport",true,5));
        mNormalDatas.add(new ApplyUploadBean(AppUtils.getMustFillText( "上传开户许可证"), "companyAccountPermit",true));
        mNormalDatas.add(new ApplyUploadBean(AppUtils.getMustFillText( "上传生产许可证"), "companyProductionLicense",true,5));
        mNormalDatas.add(new ApplyUploadBean(AppUtils.getMustFillText( "上传云奇商城商城授权书"), "mallAuthorization",true,5));
        mNormalDatas.add(new ApplyUploadBean(AppUtils.getMustFillText("上传含税、含物流价格表"), "companyPriceTable",true,5));
        mNormalDatas.add(new ApplyUploadBean("上传代加工企业营业执照", "generationCompanyBusinessLicense",false));
        mNormalDatas.add(new ApplyUploadBean("上传代加工企业生产许可证", "generationCompanyProductionLicense",false));


         // Rows used only when the category code is 18. Their beans are separate objects from the
         // matching keys in mNormalDatas, so uploads in one list do not appear in the other.
         mFoodDatas = new ArrayList<>();
        mFoodDatas.add(new ApplyUploadBean(AppUtils.getMustFillText( "上传生产许可证"), "companyProductionLicense",true,5));
        mFoodDatas.add(new ApplyUploadBean(AppUtils.getMustFillText( "上传云奇商城商城授权书"), "mallAuthorization",true,5));
        mFoodDatas.add(new ApplyUploadBean(AppUtils.getMustFillText("上传含税、含物流价格表"), "companyPriceTable",true,5));
        mFoodDatas.add(new ApplyUploadBean(AppUtils.getMustFillText("上传农场或者合作社的营业执照"), "farmLicence",true));
        mFoodDatas.add(new ApplyUploadBean("上传代加工企业营业执照", "generationCompanyBusinessLicense",false));
        mFoodDatas.add(new ApplyUploadBean("上传代加工企业生产许可证", "generationCompanyProductionLicense",false));

        // The full list is shown until category 18 is chosen.
        mAdapter.setNewData(mNormalDatas);

    }


    @Override
    public void initListener() {
        mTvNext.setOnClickListener(v->{
            // Submits whatever rows the adapter currently holds, which is whichever of the two
            // lists the last category choice put there, along with the header text.
            getPresenter().addStore2(mStoreId,
                    selectStoreType,
                    CommonUtil.getTextString(mHeadViewHolder.etStoreName),
                    CommonUtil.getTextString(mHeadViewHolder.etGoodsName),
                    CommonUtil.getTextString(mHeadViewHolder.etPhone),
                    mAdapter.getData()
            );
        });
        mAdapter.setOnItemClickListener(item->{
            mSelectItem = item;
            selectPicture();
        });
        mHeadViewHolder.rlSelectType.setOnClickListener(v->{
            // Passes the current code so the selection screen can preselect it; the answer comes
            // back in onActivityResult under REQUEST_SELECT_STORE_TYPE.
            SelectStoreTypeActivity.getInstance(this,selectStoreType, REQUEST_SELECT_STORE_TYPE);

        });
    }

    /**
     * Routes on the chosen code and then closes this screen in every branch, so back navigation
     * does not return to the form.
     */
    public void goNext(String storeId) {
        // types 18 and 19 skip the factory quality step
        switch (selectStoreType) {
            case 18:
            case 19:
                ApplyStoreStateActivity.getInstance(this, 5,"zizhi");
                EventBus.getDefault().post(new EventCenter<>(102));
                break;
            // Any other code, including -1 when none was chosen, goes to FactoryQualityActivity
            // with the code and store id.
            default:
                FactoryQualityActivity.getInstance(this, selectStoreType, storeId);
        }
        finish();
    }

    /**
     * Fields of the list header, bound against the inflated header view rather than the activity
     * layout.
     */
    static class HeadViewHolder {
        @BindView(R.id.et_store_name)
        EditText etStoreName;
        @BindView(R.id.et_goods_name)
        EditText etGoodsName;
        @BindView(R.id.et_phone)
        EditText etPhone;
        @BindView(R.id.rl_select_type)
        RelativeLayout rlSelectType;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    protected void onReceiverEvent(EventCenter event) {
    }


    private void selectPicture() {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        // Opens the image gallery for the remembered row, capping the selection at that row's
        // getIsMore() value. Camera shots are saved under the external cache directory and
        // compression is on. The empty selectList means no images start preselected, and the
        // result arrives in onActivityResult with code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .isGif(false)
                .theme(R.style.picture_default_style)
                .maxSelectNum(mSelectItem.getIsMore())// 最大图片选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选
                .previewImage(false)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .setOutputCameraPath(getExternalCacheDir().toString())// 自定义拍照图片保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高
                .withAspectRatio(1, 1)// int 裁剪比例
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形框 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .cropCompressQuality(90)// 裁剪压缩质量 int
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .forResult(188);//结果回调onActivityResult code

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both requests, so leaving either screen with back
        // keeps the previous category and row images.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> paths = new ArrayList<>();
                    // Each picked file resolves to one path: the original, replaced by the crop
                    // path if cut, then by the compressed path if compressed. For an image that is
                    // both cut and compressed, the compressed path wins. Null entries are skipped.
                    for (LocalMedia media : selectList) {
                        if (media == null) {
                            continue;
                        }
                        String path = media.getPath();
                        if (media.isCut()) {
                            path = media.getCutPath();
                        }
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        }
                        paths.add(path);
                    }
                    // All paths from one pick go to the presenter in a single call.
                    getPresenter().upLoadFileList(paths);
                    break;
                case REQUEST_SELECT_STORE_TYPE:
                    // Code 18 shows the shorter list; every other code, including -1 from a
                    // missing extra, restores the full list.
                    selectStoreType = data.getIntExtra(SelectStoreTypeActivity.SELECT_STORE_TYPE, -1);
                    if (selectStoreType == 18) {
                        mAdapter.setNewData(mFoodDatas);
                    } else {
                        mAdapter.setNewData(mNormalDatas);
                    }
                    break;
            }
        }
    }

    /**
     * Replaces the remembered row's image list with the URLs in the order given and redraws the
     * whole list; an empty data list sets an empty list on the row.
     */
    public void uploadResult(List<UploadBean> data) {
        List<String> url = new ArrayList<>();
        for (UploadBean uploadBean : data) {
            url.add(uploadBean.url);
        }
        mSelectItem.setImagePath(url);
        mAdapter.notifyDataSetChanged();

    }
}
