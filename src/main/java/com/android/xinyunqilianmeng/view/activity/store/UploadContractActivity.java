/*
 * Lets the user pick up to three contract images, uploads them, and then records the uploaded
 * files as a contract. Tapping the add cell in the grid opens the PictureSelector gallery with
 * request code 188. onActivityResult replaces mSelectList with the picked media and hands it to
 * GridImageAdapter. Submit collects one path per selected item and calls
 * UploadContractPresenter.upLoadFileList. That result arrives in uploadResult and is passed to
 * addContract, and addContractSuccess then closes the screen and shows a success toast.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.FullyGridLayoutManager;
import com.android.xinyunqilianmeng.adapter.GridImageAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.presenter.store.UploadContractPresenter;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.util.CacheActivity;
import com.base.library.util.EmptyUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

//上传合同
public class UploadContractActivity extends BaseAppActivity<UploadContractActivity, UploadContractPresenter> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Currently selected media; replaced by a new list on each gallery result, and handed back to
     * the selector so earlier picks open preselected.
     */
    private List<LocalMedia> mSelectList;
    private GridImageAdapter mImageAdapter;
    private String contractPath;

    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, UploadContractActivity.class));
    }

    @Override
    public void initData() {
        // Three vertical columns, matching the limit of three images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mImageAdapter = new GridImageAdapter(getActivity(), onAddPicClickListener);
        mSelectList = new ArrayList<>();
        // The adapter starts with an empty selection list.
        mImageAdapter.setList(mSelectList);
        // The adapter enforces this cap, and the selector's maxSelectNum(3) applies the same limit
        // inside the gallery.
        mImageAdapter.setSelectMax(3);
        mRecyclerView.setAdapter(mImageAdapter);
    }

    @NonNull
    @Override
    public UploadContractPresenter createPresenter() {
        return new UploadContractPresenter();
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // One path per selected item; with nothing selected, an empty list still goes to
                // the presenter.
                List<String> fileList = new ArrayList<>();

                for (int i = 0; i < mSelectList.size(); i++) {
                    // Prefers the compressed file when one exists, because compress(true) is
                    // requested, and falls back to the original path otherwise.
                    fileList.add(EmptyUtils.isNotEmpty(mSelectList.get(i).getCompressPath()) ? mSelectList.get(i).getCompressPath() : mSelectList.get(i).getPath());
                }
                getPresenter().upLoadFileList(fileList);


                break;
        }

    }

    //选择图片回调

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code that onAddPicClick passes to forResult; other codes are ignored
        // here.
        switch (requestCode) {
            //选择图片
            case 188:
                if (resultCode == RESULT_OK) {
                    // The result becomes a new list object, so it must be handed to the adapter
                    // again, because the adapter still holds the list given in initData.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // An empty result leaves the previous selection and the grid unchanged.
                    if (EmptyUtils.isNotEmpty(mSelectList)) {
                        for (LocalMedia localMedia : mSelectList) {
                            Log.i("图片-----》", localMedia.getPath());
                        }
                        mImageAdapter.setList(mSelectList);
                        mImageAdapter.notifyDataSetChanged();

                    }
                }
        }
    }

    /**
     * Receives the presenter's upload response and forwards it unchanged to addContract, so the
     * contract request runs only after the upload.
     */
    public void uploadResult(List<UploadBean> data) {


        Log.e("tag", data.toString());
        getPresenter().addContract(data);

    }


    public void addContractSuccess() {
        // Closes this screen by class through CacheActivity, then shows the submitted toast.
        CacheActivity.finishSingleActivityByClass(UploadContractActivity.class);
        ToastUtils.showLongToast(getActivity(), getString(R.string.tijiaochenggong));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_upload_contract;
    }

    @Override
    public View getLoadingTargeView() {
        // No loading target view is supplied for this screen.
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * 添加图片
     */

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // Opens the gallery in multi-select mode for images only, with 1 to 3 picks, a camera
            // entry and compression; crop is disabled, so the crop options only matter if
            // enableCrop is turned on.
            PictureSelectionModel mPictureSelectionModel = PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                    .maxSelectNum(3)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(3, 2)// 裁剪比例
                    .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片 true or false
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                    .openClickSound(true)// 是否开启点击声音 true or false
                    .minimumCompressSize(100);// 小于100kb的图片不压缩
            List<LocalMedia> selectList = new ArrayList<>();
            // Passes the current selection so the gallery opens with it preselected.
            mPictureSelectionModel.selectionMedia(mSelectList);
            // The result returns to onActivityResult under code 188.
            mPictureSelectionModel.forResult(188);
        }

    };
}
