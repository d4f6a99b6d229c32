/*
 * Uploads a batch of local files and gives subclasses the collected results through
 * upLoadFileResult. Each existing path becomes a multipart request to ApiService.updateFile, run
 * on the io scheduler with results observed on the main thread, and successful responses are
 * gathered into one list. Subclasses supply upLoadFileResult and call upLoadFileList; the
 * subscription is registered with the presenter through addSubscription.
 */
package com.android.xinyunqilianmeng.presenter;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.mvp.view.IView;
import com.base.library.net.CommonUrl;
import com.base.library.net.MyApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 批量上传文件
 *
 */
public abstract class UploadFilePresenter<V extends IView> extends BasePresenter<V> {
    private static final String TAG = "UploadFilePresenter";

    /**
     * Called once on completion with every successfully uploaded UploadBean; it may receive fewer
     * entries than paths given, even an empty list when no path exists.
     */
    protected abstract void upLoadFileResult(List<UploadBean> imgUrls);

    public void upLoadFileList(final List<String> imgUrls) {
        // Accumulates results across the inner uploads; it is local to each call, so separate
        // calls keep separate lists.
        final List<UploadBean> uploadBeanList = new ArrayList<>();
        // Null or empty input only toasts and returns, before the progress dialog is shown.
        if (imgUrls == null || imgUrls.size() == 0) {
            ToastUtils.showShortToast(MyApplication.getContext(), "文件路径为空");
            return;
        }
        showProgressDialog("");

        Observable.fromIterable(imgUrls)
                .filter(s -> {
                    File file = new File(s);
                    return file.exists();
                })
                .flatMap((Function<String, ObservableSource<CommResp<UploadBean>>>) pathUrl -> {
                    File file = new File(pathUrl);
                    // Each file is sent as one form part named fileName, with the file's own name
                    // as the part's filename.
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("fileName", file.getName(), fileBody);
                    // The target URL comes from CommonUrl.getUploadUrl applied to a fixed upload
                    // address.
                    return retrofit.create(ApiService.class).updateFile(CommonUrl.getUploadUrl("http://www.files.example/xmall-manager-web/upload/uploadFile"), builder.build().parts());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommResp<UploadBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the presenter dispose the upload chain
                        // along with its other subscriptions.
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(CommResp<UploadBean> uploadBeanCommResp) {
                        // Only responses with code "200" and non-null data are kept; others are
                        // skipped without raising an error.
                        if ("200".equals(uploadBeanCommResp.code) && uploadBeanCommResp.data != null) {
                            uploadBeanList.add(uploadBeanCommResp.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error ends the whole chain: the dialog closes, a toast appears, and
                        // upLoadFileResult is not called.
                        dismissProgressDialog();
                        ToastUtils.showShortToast(MyApplication.getContext(), "上传文件失败");
                    }

                    @Override
                    public void onComplete() {
                        // Reached only when every upload finished without error, handing over the
                        // gathered list.
                        upLoadFileResult(uploadBeanList);
                    }
                });
    }
}
