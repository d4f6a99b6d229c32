/*
 * Loads one page of goods for an agent id and moves AgentListActivity between content, empty,
 * error and restored page states. The empty and error states both carry a retry that repeats the
 * request with the same agId and page.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.ApiService;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.rxjava.Comm2Observer;
import com.android.xinyunqilianmeng.view.activity.user.AgentBean;
import com.android.xinyunqilianmeng.view.activity.user.AgentListActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

import java.util.HashMap;

public class AgentListPresenter extends BasePresenter<AgentListActivity> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * Parameters are agId, the token and member id, and page.
     */
    public void getMyPacketGoods(int agId, int page) {
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("agId", agId);
        UserInfoUtils.putTokenAndMemberId(mapParams);
        mapParams.put("page", page);
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getMyPacketGoods(mapParams)
                .compose(ioToMain())
                .subscribe(new Comm2Observer<CommResp<AgentBean>>() {
                    @Override
                    public void onSuccessed(CommResp<AgentBean> resp) {
                        // Only non-null data with at least one goods entry counts as content. Null
                        // data, null goods or an empty list all go to the else branch.
                        if (resp.data != null && resp.data.goods != null && resp.data.goods.size() > 0) {
                            getView().pageRestore();
                            getView().getMyPacketGoodsSuccess(resp);
                        } else {
                            // An empty first page shows the empty state; an empty later page only
                            // calls pageRestore(true), and the empty state is not shown.
                            if (page == 1) {
                                AgentListPresenter.this.getView().showPageEmpty(v -> getMyPacketGoods(agId, page));
                            } else {
                                AgentListPresenter.this.getView().pageRestore(true);
                            }
                        }
                    }

                    @Override
                    public void onFail(String code, String ext) {
                        // Any failure shows the error page, with a retry of the same page.
                        AgentListPresenter.this.getView().showPageError(v -> getMyPacketGoods(agId, page));
                    }
                });
    }
}
