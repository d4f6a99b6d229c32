/*
 * Loads the user's favorited stores page by page for CollectionDianPuFragment, like
 * CollectionBaoBeiPresenter's allList but with favType store. The request carries token, member id
 * and page, runs through ioToMain, and its result picks between rendering items, an empty page
 * with retry, or pageRestore(true).
 */
package com.android.xinyunqilianmeng.presenter;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.user.CollectionBean;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.fragment.CollectionDianPuFragment;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

import java.util.HashMap;

public class CollectionDianPuPresenter extends BasePresenter<CollectionDianPuFragment>  {


    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    public void allList(final int page) {
        HashMap<String, Object> map = new HashMap<>();
        UserInfoUtils.putTokenAndMemberId(map);
        map.put("favType", "store");
        map.put("page", page);
        retrofit.create(ApiService.class).allList(map)
                .compose(this.<CommResp<CollectionBean>>ioToMain())
                .subscribe(new Comm2Observer<CommResp<CollectionBean>>() {
                    @Override
                    public void onSuccessed(CommResp<CollectionBean> commResp) {
                        // Stops here if getView() returns null when the response arrives, since
                        // every following branch calls methods on the view.
                        if(getView()==null){
                            return;
                        }
                        //数据不为空&&长度大于0
                        if (commResp.data != null
                                && commResp.data.favorites!= null
                                && commResp.data.favorites.size() > 0) {
                            getView().pageRestore();
                            getView().updateUi(commResp.data);
                        } else {
                            //第一页数据为空,显示空数据页面
                            if (page == 1) {
                                getView().showPageEmpty(view -> allList(page));
                            } else {
                                getView().pageRestore(true);
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // Errors show an error page whose retry re-requests the same page number.
                        getView().showPageError(view -> allList(page));
                    }
                });
    }

}
