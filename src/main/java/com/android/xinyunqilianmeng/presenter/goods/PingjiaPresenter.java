/*
 * Drives the review screen: it picks one image for a review, receives its upload result, and
 * submits reviews for several order goods at once. The UploadFilePresenter base does the upload;
 * this class only overrides upLoadFileResult to receive the result. Submission turns each goods
 * entry into its own review request, merges the replies and counts successes. Only when every
 * entry has succeeded does it close PingjiaActivity, show a success toast and post an EventCenter
 * with code 10.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.entity.home_good.OrderListBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.presenter.UploadFilePresenter;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.goods.PingjiaActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.CacheActivity;
import com.base.library.util.CommonUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class PingjiaPresenter extends UploadFilePresenter<PingjiaActivity> {
    @Override
    public void onReceiverEvent(EventCenter event) {

    }

    public void updateImage() {
        // Starts the gallery picker from the view activity, limited to exactly one image; the
        // chosen file is returned to that activity's onActivityResult, not to this presenter.
        PictureSelector.create(getView())
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(com.android.xinyunqilianmeng.R.style.picture_default_style)// 主题样式设置 具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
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
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)//是否开启点击声音
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void upLoadFileResult(List<UploadBean> uploadBeans) {
        dismissProgressDialog();
        // Only the first uploaded item is passed on, matching the single-image limit set in
        // updateImage.
        UploadBean uploadBean = CommonUtil.getListItem(uploadBeans, 0);
        getView().uploadSuccess(uploadBean);
    }


    public void pinjia(List<OrderListBean.DataBean.OrderBean.OrderGoodsListBean> pingjiaList) {
        // A one-element array serves as a mutable counter because the anonymous observer below can
        // only capture effectively final locals.
        int count[] = {0};
        showProgressDialog("");
        // flatMap sends one pingjia request per goods entry and merges the replies, so they may
        // arrive in any order; the count, not the order, decides when all are done. An empty list
        // emits nothing, so the completion branch never runs.
        Observable.fromIterable(pingjiaList).flatMap(new Function<OrderListBean.DataBean.OrderBean.OrderGoodsListBean, ObservableSource<CommResp>>() {
            @Override
            public ObservableSource<CommResp> apply(OrderListBean.DataBean.OrderBean.OrderGoodsListBean pingjiaBean) throws Exception {
                HashMap<String, Object> map = new HashMap<>();
                map.put("gevalContent", pingjiaBean.getContent());
                map.put("gevalFrommemberid", UserInfoUtils.getUserInfo().getUserId());
                map.put("gevalGoodsid", pingjiaBean.getGoodsId());
                map.put("gevalImage", pingjiaBean.getImage());
                // type maps to gevalScores: 0 gives 5, 1 gives 3, and any other value gives 1; for
                // example type 2 is sent as score 1.
                if (pingjiaBean.getType() == 0) {
                    map.put("gevalScores", 5);
                } else if (pingjiaBean.getType() == 1) {
                    map.put("gevalScores", 3);
                } else {
                    map.put("gevalScores", 1);
                }
                // isSelect is sent as the anonymous flag, 1 when selected and 0 otherwise.
                if (pingjiaBean.isSelect()) {
                    map.put("gevalIsanonymous", 1);
                } else {
                    map.put("gevalIsanonymous", 0);
                }
                map.put("gevalOrderid", pingjiaBean.getOrderId());
                map.put("recId", pingjiaBean.getRecId());
                UserInfoUtils.putTokenAndMemberId(map);
                return retrofit.create(ApiService.class).pingjia(map);
            }
        }).compose(ioToMain()).subscribe(new Comm2Observer<CommResp>() {
            @Override
            public void onSuccessed(CommResp data) {
                dismissProgressDialog();
                count[0]++;
                // With three entries this block runs only on the third success. Under RxJava rules
                // an error from any request ends the merged stream, so the count then never
                // reaches the size and the screen stays open.
                if (count[0] == pingjiaList.size()) {
                    CacheActivity.finishSingleActivityByClass(PingjiaActivity.class);
                    ToastUtils.showLongToast(MyApplication.getContext(), MyApplication.getContext().getString(com.android.xinyunqilianmeng.R.string.pingjiachenggong));
                    EventBus.getDefault().post(new EventCenter<>(10));
                }
            }
        });
    }
}
