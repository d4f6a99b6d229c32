/*
 * Submits the factory qualification step: a manufacturer id, a category id and one image path per
 * upload slot, sent together as a JSON array. Upload results from the inherited upload flow are
 * forwarded to the activity, and a successful submit calls submitSuccess.
 */
package com.android.xinyunqilianmeng.presenter.store;

import com.android.xinyunqilianmeng.ApiStoreService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.entity.store.ApplyUploadBean;
import com.android.xinyunqilianmeng.presenter.UploadFilePresenter;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.store.FactoryQualityActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.EmptyUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FactoryQualityPresenter extends UploadFilePresenter<FactoryQualityActivity> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    protected void upLoadFileResult(List<UploadBean> uploadBean) {
        dismissProgressDialog();
        getView().uploadResult(uploadBean);
    }


    public void addStore3(String factoryId, int categoryId, List<ApplyUploadBean> uploadBeans) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("manufacturerId", factoryId);
        hashMap.put("scId", categoryId);
        // Paths are positional: the list gets exactly one entry per slot, in slot order, unless a
        // required slot is empty and the method returns.
        List<String> strings = new ArrayList<>();
        for (ApplyUploadBean uploadBean : uploadBeans) {
            if (EmptyUtils.isEmpty(uploadBean.imagePath)) {
                if (uploadBean.isMust) {
                    ToastUtils.showLongToast(MyApplication.getContext(), "请" + uploadBean.name);
                    return;
                } else {
                    // An empty optional slot still takes a place as an empty string, so later
                    // paths keep their index; for slots [a.jpg, empty optional, c.jpg] the list is
                    // ["a.jpg", "", "c.jpg"].
                    strings.add("");
                }
            } else {
                // Only the first path of a slot is used.
                strings.add(uploadBean.imagePath.get(0));

            }
        }
        hashMap.put("str", new Gson().toJson(strings));

        showProgressDialog("");
        createService2(ApiStoreService.class).addStore3(hashMap).compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp>() {
                    @Override
                    public void onSuccessed(CommResp data) {
                        getView().submitSuccess();
                    }
                });
    }
}
