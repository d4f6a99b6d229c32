/*
 * Validates the first store-application form and submits it. Images go through the inherited
 * UploadFilePresenter flow, and their results come back to the activity through upLoadFileResult.
 * addStore1 then checks the text fields and image slots, builds the request map and, on success,
 * passes the returned string to sumbitSuccess.
 */
package com.android.xinyunqilianmeng.presenter.store;

import android.text.TextUtils;

import com.android.xinyunqilianmeng.ApiStoreService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.entity.store.ApplyUploadBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.presenter.UploadFilePresenter;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.store.ApplyStoreOneActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;

public class ApplyStoreOnePresenter extends UploadFilePresenter<ApplyStoreOneActivity> {

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void upLoadFileResult(List<UploadBean> uploadBean) {
        // Closes the progress dialog before handing the uploaded files to the view.
        dismissProgressDialog();
        getView().uploadResult(uploadBean);
    }


    /**
     * Fields are checked in the order name, phone, WeChat, address, then images. The first empty
     * one shows its own toast and stops, so no dialog is shown and no request is sent.
     */
    public void addStore1(String dianpuName, String tel, String wechat, String address, List<ApplyUploadBean> uploadBeans) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (TextUtils.isEmpty(dianpuName)) {
            ToastUtils.showShortToast(MyApplication.getContext(), "请输入商店名称");
            return;
        }
        hashMap.put("storeName", dianpuName);
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showShortToast(MyApplication.getContext(), "请输入手机号");
            return;
        }
        hashMap.put("storePhone", tel);
        if (TextUtils.isEmpty(wechat)) {
            ToastUtils.showShortToast(MyApplication.getContext(), "请输入微信号");
            return;
        }
        // The WeChat value is stored under the storeQq key.
        hashMap.put("storeQq", wechat);
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShortToast(MyApplication.getContext(), "请输入地址");
            return;
        }
        hashMap.put("storeAddress", address);

        // Each slot that has images contributes only its first path, under its own key, and an
        // empty optional slot is left out of the map. For slots [license with a.jpg, optional
        // photo empty], only the license key is sent.
        for (ApplyUploadBean uploadBean : uploadBeans) {
            if (EmptyUtils.isEmpty(uploadBean.imagePath)) {
                if (uploadBean.isMust) {
                    ToastUtils.showShortToast(MyApplication.getContext(), "请" + uploadBean.name);
                    return;
                }
            } else {
                hashMap.put(uploadBean.key, uploadBean.imagePath.get(0));
            }
        }

        hashMap.put("memberId", UserInfoUtils.getUserInfo().getUserId());
        // Put after the loop, so an empty string replaces any value an image slot stored under
        // this key.
        hashMap.put("foodTradeLicense", "");
        showProgressDialog("");
        createService2(ApiStoreService.class).kaidian(hashMap).compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<String>>() {
                    @Override
                    public void onSuccessed(CommResp<String> data) {
                        getView().sumbitSuccess(data.data);
                    }
                });
    }
}
