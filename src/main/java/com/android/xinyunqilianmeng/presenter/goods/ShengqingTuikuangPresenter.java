/*
 * Lets the user pick one image, upload it, and submit an application form. updateImage opens the
 * gallery picker with request code 188; the upload itself is done by UploadFilePresenter, whose
 * upLoadFileResult hook forwards the uploaded list to the view. tijiao posts the caller's map to
 * applicat. On success it closes four activities from the activity cache and then calls
 * shengqingSuccess.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import android.app.Activity;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.inter.good_inner.ShengqingTuikuangView;
import com.android.xinyunqilianmeng.presenter.UploadFilePresenter;
import com.android.xinyunqilianmeng.view.activity.goods.AllOrderingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.SelectServiceActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ShengqingTuikuangActivity;
import com.android.xinyunqilianmeng.view.fragment.goods.OrderDetailActivity;
import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.RetrofitClient;
import com.base.library.util.CacheActivity;
import com.base.library.util.CommonUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class ShengqingTuikuangPresenter extends UploadFilePresenter<ShengqingTuikuangView> {
    /**
     * Called by UploadFilePresenter when an upload finishes; the whole list goes to uploadSuccess,
     * not just the first item.
     */
    @Override
    protected void upLoadFileResult(List<UploadBean> uploadBeans) {

        UploadBean uploadBean = CommonUtil.getListItem(uploadBeans,0);
        getView().uploadSuccess( uploadBeans);

    }


    public void bianji(final HashMap<String,Object> params, final String type){
    }
    /**
     * Opens the picker for exactly one image (min and max 1), with a camera button and compression
     * on. The view must be an Activity, because the selection comes back in its onActivityResult
     * with code 188.
     */
    public void updateImage() {
        PictureSelector.create((Activity) getView())
                .openGallery( PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                 .withAspectRatio(3, 2)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)
                .openClickSound(true)// 是否开启点击声音
                      .minimumCompressSize(100)// 小于多少kb的图片不压缩
        .forResult(188);//结果回调onActivityResult code
    }
    public void reason(int config, int where){

    }
    /**
     * Sends the caller's map unchanged, so it must already hold every field applicat needs,
     * including any token. The reply is parsed only as GsonBaseProtocol.
     */
    public void tijiao(HashMap<String, Object> map){
        showProgressDialog("");

        ApiService apiService = retrofit.create(ApiService.class);

        Observable<ResponseBody> applicat = apiService.applicat(map);

        RetrofitClient.client()
                .setRetrofit(retrofit)
                .setModel(GsonBaseProtocol.class)
                .structureObservable(applicat).executor(this, new ResultListener() {
            @Override
            public void success(GsonBaseProtocol bean) {
                dismissProgressDialog();

                // Each listed activity is finished from the cache before the view is told the
                // application succeeded.
                CacheActivity.finishSingleActivityByClass(ShengqingTuikuangActivity.class);
                CacheActivity.finishSingleActivityByClass(SelectServiceActivity.class);
                CacheActivity.finishSingleActivityByClass(OrderDetailActivity.class);
                CacheActivity.finishSingleActivityByClass(AllOrderingActivity.class);
                getView().shengqingSuccess();
            }

            @Override
            public void error(GsonBaseProtocol bean, String error) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * No events are handled here.
     */
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
