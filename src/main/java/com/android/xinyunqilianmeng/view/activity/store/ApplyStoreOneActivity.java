/*
 * Collects a store application in a list. The list's header holds four contact fields, each row
 * takes an uploaded picture, and the footer has a next button. Tapping a row stores it in
 * selectItem and opens a gallery picker. The picked file comes back in onActivityResult and goes
 * to the presenter for upload, and uploadResult then writes the returned urls into the stored row.
 * The next button sends the four texts and all rows to addStore1. sumbitSuccess opens the state
 * screen with 5, then closes both ApplyOpenStoreActivity and this screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.ApplyUploadAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.entity.store.ApplyUploadBean;
import com.android.xinyunqilianmeng.helper.utils.AppUtils;
import com.android.xinyunqilianmeng.presenter.store.ApplyStoreOnePresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.CacheActivity;
import com.base.library.util.CommonUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ApplyStoreOneActivity extends BaseAppActivity<ApplyStoreOneActivity, ApplyStoreOnePresenter> {

    /**
     * Holds the header's EditTexts, which are bound to the header view rather than to the activity
     * window.
     */
    private HeadViewHolder mHeadViewHolder;
    private TextView mTvNext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ApplyUploadAdapter mAdapter;
    /**
     * The row that the next picture belongs to. It is set on each tap and read by selectPicture
     * and uploadResult, so it is the last tapped row when an upload result arrives.
     */
    private ApplyUploadBean selectItem;

    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, ApplyStoreOneActivity.class));
    }

    @NonNull
    @Override
    public ApplyStoreOnePresenter createPresenter() {
        return new ApplyStoreOnePresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_apply_store_one;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void initData() {
        // The header and footer are not part of the activity layout, so their views are found from
        // the inflated roots: the holder binds the header, and findViewById reads the footer.
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_apply_stroe_one, null);
        mHeadViewHolder = new HeadViewHolder(headerView);
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_apply_stroe_one, null);
        mTvNext = footerView.findViewById(R.id.tv_next);
        footerView.findViewById(R.id.hint_tv).setVisibility(View.VISIBLE);
        mAdapter = new ApplyUploadAdapter();
        mAdapter.addHeaderView(headerView);
        mAdapter.addFooterView(footerView);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Six rows in all. The first five get getMustFillText labels and true as the third
        // argument, while the operatingLicense row gets a plain label and false.
        List<ApplyUploadBean> list = new ArrayList<>();
        list.add(new ApplyUploadBean(AppUtils.getMustFillText(getString(R.string.shangchuanyinyezhizhao)), "storePictureBusinessLicense", true));
        list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传开户许可证"), "accountOpeningPermit", true));
        list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传身份证正面照"), "idCard", true));
        list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传身份证反面照"), "reverseIdCard", true));
        list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传手持身份证照"), "handIdCard", true));
        list.add(new ApplyUploadBean("上传食品经营许可证", "operatingLicense", false));
        mAdapter.setNewData(list);
    }

    @Override
    public void initListener() {
        // Reads the fields when the click happens and sends the row objects themselves, including
        // the image paths that uploadResult stored in them.
        mTvNext.setOnClickListener(view -> {
            getPresenter().addStore1(CommonUtil.getTextString(mHeadViewHolder.etName), CommonUtil.getTextString(mHeadViewHolder.etPhone),
                    CommonUtil.getTextString(mHeadViewHolder.etWeixin), CommonUtil.getTextString(mHeadViewHolder.etAddress), mAdapter.getData());
        });
        // The lambda's selectItem is the tapped row. It is copied into the field before the picker
        // opens, because the result only arrives later in onActivityResult.
        mAdapter.setOnItemClickListener(selectItem -> {
            this.selectItem = selectItem;
            selectPicture();
        });
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    /**
     * maxSelectNum takes the tapped row's getIsMore, and request code 188 ties the picker's result
     * to the matching case in onActivityResult.
     */
    private void selectPicture() {
        PictureSelector.create(ApplyStoreOneActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .isGif(false)
                .theme(R.style.picture_default_style) // 主题样式设置
                .maxSelectNum(selectItem.getIsMore()) // 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .setOutputCameraPath(getExternalCacheDir().toString())
                // 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .cropCompressQuality(90)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code is dropped, which leaves the stored row's images as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item is used, and nothing happens when no item comes
                    // back.
                    LocalMedia item = CommonUtil.getListItem(selectList, 0);
                    if (item != null) {
                        String path;
                        // Path preference is the compressed file, then the cropped file, then the
                        // original. For example, a compressed but uncropped pick sends
                        // getCompressPath.
                        if (item.isCut()) {
                            path = item.getCutPath();// 是否裁剪过
                        } else {
                            path = item.getPath();
                        }
                        String cutPath;
                        if (item.isCompressed()) {
                            cutPath = item.getCompressPath();
                        } else {
                            cutPath = path;
                        }
                        // Wrapped in a one-element list to fit the list parameter of
                        // upLoadFileList.
                        List<String> listImg = new ArrayList<>();
                        listImg.add(cutPath);
                        getPresenter().upLoadFileList(listImg);
                    }

                    break;
            }
        }
    }

    /**
     * Collects each returned url in order and sets them as the row's images, so an empty result
     * gives the row an empty list. selectItem is read without a check, which requires a row to
     * have been tapped first.
     */
    public void uploadResult(List<UploadBean> result) {
        List<String> paths = new ArrayList<>();
        for (UploadBean item : result) {
            paths.add(item.url);
        }
        selectItem.setImagePath(paths);
        // A full refresh, because the changed row's adapter position is not tracked here.
        mAdapter.notifyDataSetChanged();
    }

    //提交信息成功
    public void sumbitSuccess(String str) {
        // Opens the state screen with 5 before ApplyOpenStoreActivity and this screen are closed.
        ApplyStoreStateActivity.getInstance(getActivity(), 5, "kaidian");
        CacheActivity.finishSingleActivityByClass(ApplyOpenStoreActivity.class);
        finish();
    }

    /**
     * Static, so it holds no reference to the activity. Its constructor binds the four fields from
     * the header view.
     */
    static class HeadViewHolder {
        @BindView(R.id.et_name)
        EditText etName;
        @BindView(R.id.et_phone)
        EditText etPhone;
        @BindView(R.id.et_weixin)
        EditText etWeixin;
        @BindView(R.id.et_address)
        EditText etAddress;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
