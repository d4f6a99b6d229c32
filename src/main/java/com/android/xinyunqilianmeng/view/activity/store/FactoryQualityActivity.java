/*
 * Collects the qualification documents for one store application and submits them. The store type
 * sent by getInstance picks which upload items the list shows, and a footer button sends all items
 * to the presenter. Tapping an item records it as the current selection and opens the picture
 * selector. The chosen file's path goes to the presenter for upload, and uploadResult later stores
 * the returned URLs on that same remembered item. submitSuccess is the exit path: it opens the
 * status screen, broadcasts event 102 and closes this screen.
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
import android.widget.TextView;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.ApplyUploadAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.entity.store.ApplyUploadBean;
import com.android.xinyunqilianmeng.helper.utils.AppUtils;
import com.android.xinyunqilianmeng.presenter.store.FactoryQualityPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.CommonUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FactoryQualityActivity extends BaseAppActivity<FactoryQualityActivity, FactoryQualityPresenter> {

    /**
     * Intent extra keys, written by getInstance and read back in initData, so the two must stay in
     * step.
     */
    private static final String STORE_TYPE = "store_type";
    private static final String STORE_ID = "store_id";
    private ApplyUploadAdapter mAdapter;
    /**
     * Item whose picture is being chosen; set on item click and written to by uploadResult, so
     * only one pick-and-upload can be pending at a time.
     */
    private ApplyUploadBean mSelectItem;
    /**
     * Chooses the item list built by getIntiData and is also passed to addStore3 on submit.
     */
    private int mStoreType;
    private String mStoreId;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Lives in the footer inflated in initData, not in the content layout, so it is looked up by
     * hand instead of through BindView.
     */
    private TextView mTvNext;

    /**
     * Starts this screen with the store type and store id as extras; this is the only place here
     * that writes them.
     */
    public static void getInstance(Context context, int storeType, String id) {
        Intent intent = new Intent(context, FactoryQualityActivity.class);
        intent.putExtra(STORE_TYPE, storeType);
        intent.putExtra(STORE_ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_factory_quality;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @NonNull
    @Override
    public FactoryQualityPresenter createPresenter() {
        return new FactoryQualityPresenter();
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void initData() {
        // Falls back to type 1 when the extra is missing, so a bare launch still shows the type 1
        // list.
        mStoreType = getIntent().getIntExtra(STORE_TYPE, 1);
        mStoreId = getIntent().getStringExtra(STORE_ID);

        // Inflated with no parent because the adapter attaches it as a footer row.
        View footView = LayoutInflater.from(this).inflate(R.layout.footer_factory_quality, null);
        mTvNext = footView.findViewById(R.id.tv_next);

        mAdapter = new ApplyUploadAdapter();
        // The footer is added before data, so it stays below every upload item.
        mAdapter.addFooterView(footView);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before its rows are added, so the first layout already holds the
        // items.
        mAdapter.addData(getIntiData());
    }

    @Override
    public void initListener() {
        // Sends the adapter's whole current list, including items with no image; any required-item
        // checking is left to the presenter.
        mTvNext.setOnClickListener(v -> getPresenter().addStore3(mStoreId,mStoreType,mAdapter.getData()));

        // The clicked item must be stored before selectPicture runs, because the result callbacks
        // have no other way to know which row to update.
        mAdapter.setOnItemClickListener(item -> {
            mSelectItem = item;
            selectPicture();
        });
    }

    /**
     * Called after a successful submit; event 102 goes out on the default EventBus before finish,
     * so listening screens hear it while this one is still alive.
     */
    public void submitSuccess() {
        ApplyStoreStateActivity.getInstance(this, 5,"zizhi");
        EventBus.getDefault().post(new EventCenter(102));
        finish();
    }

    /**
     * The selection limit comes from the selected item's getIsMore value, and request code 188
     * must match the case in onActivityResult or the pick is dropped.
     */
    private void selectPicture() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isGif(false)
                .theme(R.style.picture_default_style)
                .maxSelectNum(mSelectItem.getIsMore())
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(false)
                .isCamera(true)
                .setOutputCameraPath(getExternalCacheDir().toString())
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick falls through, leaving mSelectItem and its images unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);

                    //验证图片是否存在
                    LocalMedia selectMedia = CommonUtil.getListItem(localMedia, 0);
                    if (selectMedia == null) {
                        return;
                    }

                    String path = selectMedia.getPath();

                    //裁剪后路径
                    if (selectMedia.isCut()) {
                        path = selectMedia.getCutPath();
                    }
                    if (selectMedia.isCompressed()) {
                        //压缩后路径
                        path = selectMedia.getCompressPath();
                    }
                    // The presenter takes a list, so the single path is wrapped in a one-element
                    // list.
                    List<String> uploadImags = new ArrayList<>();
                    uploadImags.add(path);
                    getPresenter().upLoadFileList(uploadImags);
                    break;
            }
        }
    }

    /**
     * 上传照片回调
     *
     * @param uploadList
     */
    public void uploadResult(List<UploadBean> uploadList) {
        // Replaces, not appends, the selected item's images with the returned URLs in upload
        // order; an empty list clears them.
        List<String> imageList = new ArrayList<>();
        for (UploadBean uploadBean : uploadList) {
            imageList.add(uploadBean.url);
        }
        mSelectItem.setImagePath(imageList);
        // A full refresh is used because only mSelectItem is held here, not its position in the
        // list.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the upload rows for the current store type. Rows created with true have their title
     * passed through AppUtils.getMustFillText, and rows created with false keep plain titles.
     */
    private List<ApplyUploadBean> getIntiData() {
        List<ApplyUploadBean> list = new ArrayList<>();

        // Any type outside 1 to 17 falls to no case and returns an empty list, so only the footer
        // is shown.
        switch (mStoreType){
            // Types 1 and 4 build the same five rows.
            case 1:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传食品生产许可证"),true));
                list.add(new ApplyUploadBean("上传被委托加工企业的食品生产许可证",false));
                list.add(new ApplyUploadBean("上传被委托加工企业的营业执照",false));
                list.add(new ApplyUploadBean("上传委托生产授权书",false));
                list.add(new ApplyUploadBean("上传所对接产品的企业需要提供食品经营许可证",false));
                break;
            case 2:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传化妆品生产许可证"),true));
                list.add(new ApplyUploadBean("上传被委托加工企业的化妆品生产许可证",false));
                list.add(new ApplyUploadBean("上传被委托加工企业的营业执照",false));
                list.add(new ApplyUploadBean("上传委托生产授权书",false));
                break;
            case 3:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传消毒产品生产许可证"),true));
                list.add(new ApplyUploadBean("上传被委托加工企业的卫生消毒产品生产许可证",false));
                list.add(new ApplyUploadBean("上传被委托加工企业的营业执照",false));
                list.add(new ApplyUploadBean("上传委托生产授权书",false));
                break;
            case 4:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传食品生产许可证"),true));
                list.add(new ApplyUploadBean("上传被委托加工企业的食品生产许可证",false));
                list.add(new ApplyUploadBean("上传被委托加工企业的营业执照",false));
                list.add(new ApplyUploadBean("上传委托生产授权书",false));
                list.add(new ApplyUploadBean("上传所对接产品的企业需要提供食品经营许可证",false));
                break;
            case 5:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传工业产品生产许可证"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传3C强制认证"),true));
                list.add(new ApplyUploadBean("上传安全标志随产品附带",false));
                break;
            case 6:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传3C强制认证"),true));
                break;
            case 7:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传工业生产许可证"),true));
                list.add(new ApplyUploadBean("上传被委托加工企业的工业生产许可证",false));
                list.add(new ApplyUploadBean("上传被委托加工企业的营业执照",false));
                list.add(new ApplyUploadBean("上传委托生产授权书",false));
                break;
            case 8:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传酒类流通许可证/卫生许可证"),true));
                list.add(new ApplyUploadBean("上传被委托加工企业的食品生产许可证",false));
                list.add(new ApplyUploadBean("上传被委托加工企业的营业执照",false));
                list.add(new ApplyUploadBean("上传委托生产授权书",false));
                break;

            // Type 9 has only rows built with false and none passed through getMustFillText.
            case 9:
                list.add(new ApplyUploadBean("上传被委托加工企业的营业执照",false));
                list.add(new ApplyUploadBean("上传委托生产授权书",false));
                break;
            case 10:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传工业产品生产许可证"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传安全生产许可证"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传环境审批批件"),true));
                list.add(new ApplyUploadBean("上传被委托加工企业的营业执照",false));
                list.add(new ApplyUploadBean("上传委托生产授权书",false));
                break;
            case 11:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传卫生消毒许可证"),true));
                list.add(new ApplyUploadBean("上传被委托加工企业的营业执照",false));
                list.add(new ApplyUploadBean("上传委托生产授权书",false));
                break;
            case 12:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传全国工业生产许可证"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传产品合格证"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传安全标识证书和安全标志"),true));

                list.add(new ApplyUploadBean("上传产品合格证",false));
                list.add(new ApplyUploadBean("上传安全标志随产品附带",false));
                break;
            case 13:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传工业生产许可证"),true));

                list.add(new ApplyUploadBean("上传3C认证",false));
                list.add(new ApplyUploadBean("上传CQC认证",false));
                list.add(new ApplyUploadBean("上传交通产品认证(CCPC)",false));
                break;
            case 14:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传板材经营许可证"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传木材经营加工许可证"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传生产许可证"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传消防许可证"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传环保批文"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传木材检疫"),true));
                break;
            case 15:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传产品合格证（随产品包装）"),true));
                break;
            case 16:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传国体认证"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传产品合格证"),true));
                break;
            case 17:
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传SRRC认证"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传CCC认证"),true));
                list.add(new ApplyUploadBean(AppUtils.getMustFillText("上传CTA认证"),true));
                break;
        }
        // A new list is built on each call, so calling this again would add a second copy of the
        // rows to the adapter.
        return list;
    }
}
