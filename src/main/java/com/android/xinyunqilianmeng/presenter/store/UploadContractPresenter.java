/*
 * Drives the contract upload screen: the inherited UploadFilePresenter uploads files and reports
 * the result through upLoadFileResult, which hands the list to the activity. addContract then
 * sends the uploaded URLs and the member id to ApiStoreService and tells the activity on success,
 * so files must be uploaded before addContract is called.
 */
package com.android.xinyunqilianmeng.presenter.store;

import com.android.xinyunqilianmeng.ApiStoreService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.presenter.UploadFilePresenter;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.store.UploadContractActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;

public class UploadContractPresenter extends UploadFilePresenter<UploadContractActivity> {
    /**
     * The base class calls this when the upload finishes; it closes the dialog and passes the
     * uploaded entries to the activity.
     */
    @Override
    protected void upLoadFileResult(List<UploadBean> list) {
        dismissProgressDialog();
        getView().uploadResult(list);
    }

    public void addContract(List<UploadBean> list) {
        // A null or empty list shows a toast and stops before any request is sent.
        if(EmptyUtils.isEmpty(list)){
            ToastUtils.showLongToast(MyApplication.getContext(),"请上传合同");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Only the first two URLs are sent: index 0 goes out as contract and index 1 as contract1.
        // With three entries the third is dropped.
        for (int i = 0; i < list.size();i++){
            if (i == 0){
                map.put("contract", list.get(i).url);
            } else if(i == 1){
                map.put("contract1", list.get(i).url);
            }
        }
        map.put("memberId", UserInfoUtils.getUserInfo().getUserId());
        showProgressDialog("");
        // The call runs with ioToMain(), and Comm2Observer reports success to the activity through
        // onSuccessed.
        createService2(ApiStoreService.class).addContract(map).compose(ioToMain()).subscribe(new Comm2Observer<CommResp>() {
            @Override
            public void onSuccessed(CommResp commResp) {
                getView().addContractSuccess();
            }
        });

    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
