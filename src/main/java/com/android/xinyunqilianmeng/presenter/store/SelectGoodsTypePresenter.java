/*
 * Validates and submits the product-category step of a store application. addStore2 checks the
 * category, factory name, product name and factory phone in that order, then maps each image slot
 * to its key. On success it passes the returned string to goNext. Upload results from the
 * inherited flow go to uploadResult after the dialog closes.
 */
package com.android.xinyunqilianmeng.presenter.store;

import android.text.TextUtils;

import com.android.xinyunqilianmeng.ApiStoreService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.entity.store.ApplyUploadBean;
import com.android.xinyunqilianmeng.presenter.UploadFilePresenter;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.store.SelectGoodsTypeActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.EmptyUtils;
import com.base.library.util.JsonUtil;

import java.util.HashMap;
import java.util.List;

public class SelectGoodsTypePresenter extends UploadFilePresenter<SelectGoodsTypeActivity> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void upLoadFileResult(List<UploadBean> uploadBean) {
        dismissProgressDialog();
        getView().uploadResult(uploadBean);
    }

    public void addStore2(String dianpuId, int categoryId, String companyName, String productName, String companyTel, List<ApplyUploadBean> uploadBeans) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("storeId", dianpuId);
        // A categoryId of -1 is rejected with a toast and nothing is sent; any other value,
        // including 0, passes.
        if (categoryId == -1) {
            ToastUtils.showShortToast(MyApplication.getContext(), "请选择产品分类");
            return;
        }
        hashMap.put("scId", categoryId);

        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShortToast(MyApplication.getContext(), "请输入厂家名称");
            return;
        }
        hashMap.put("companyName", companyName);
        if (TextUtils.isEmpty(productName)) {
            ToastUtils.showShortToast(MyApplication.getContext(), "请输入产品名称");
            return;
        }
        hashMap.put("productName", productName);
        if (TextUtils.isEmpty(companyTel)) {
            ToastUtils.showShortToast(MyApplication.getContext(), "请输入厂家联系电话");
            return;
        }
        hashMap.put("companyPhone", companyTel);
        // An empty optional slot is skipped and its key is left out. The first empty required slot
        // stops the whole submit with a toast naming it.
        for (ApplyUploadBean uploadBean : uploadBeans) {
            if (EmptyUtils.isEmpty(uploadBean.getImagePath())) {
                if (uploadBean.isMust) {
                    ToastUtils.showShortToast(MyApplication.getContext(), "请" + uploadBean.name);
                    return;
                }
            } else {
                // Slots whose isMore exceeds 1 send every path as one serialized JSON array, and
                // other slots send only the first path as a plain string. With isMore 3 and paths
                // [a, b], the key gets the serialized [a, b]; with isMore 1 and paths [a, b], it
                // gets a.
                if (uploadBean.getIsMore() > 1) {
                    hashMap.put(uploadBean.key, JsonUtil.serialize(uploadBean.getImagePath()));
                } else {
                    hashMap.put(uploadBean.key, uploadBean.getImagePath().get(0));
                }
            }
        }
        showProgressDialog("");
        createService2(ApiStoreService.class).addStore2(hashMap).compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<String>>() {
                    @Override
                    public void onSuccessed(CommResp<String> data) {
                        getView().goNext(data.data);
                    }
                });
    }
}
