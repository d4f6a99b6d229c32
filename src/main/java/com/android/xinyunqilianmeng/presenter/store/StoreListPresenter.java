/*
 * Loads one page of stores for a search key and drives the list activity's page states: results,
 * empty page, end of list or error. The empty and error states each offer a retry that repeats the
 * same request.
 */
package com.android.xinyunqilianmeng.presenter.store;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.store.StoreListBean;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.store.StoreListActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

public class StoreListPresenter extends BasePresenter<StoreListActivity> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    public void getStoreS(int page,String key) {
        // Uses retrofit with ApiService rather than createService2, and shows no progress dialog.
        retrofit.create(ApiService.class).getStoreS(page,key).compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<StoreListBean>>() {
                    @Override
                    public void onSuccessed(CommResp<StoreListBean> data) {
                        if (data.data != null && data.data.list != null && data.data.list.size() > 0) {
                            getView().pageRestore();
                            getView().storeResut(data.data);
                        } else {

                            // An empty first page shows the empty state with a retry that calls
                            // getStoreS again with the same page and key. An empty later page
                            // calls pageRestore(true) instead of showing an empty screen.
                            if (page == 1) {
                                getView().showPageEmpty(view -> getStoreS(page,key));
                            } else
                                getView().pageRestore(true);
                        }
                    }

                    @Override
                    public void onFail(String msg, String code) {
                        getView().showPageError(view -> getStoreS(page,key));
                    }
                });
    }


}
