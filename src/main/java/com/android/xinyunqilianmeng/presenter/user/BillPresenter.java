/*
 * Presenter for BillActivity that handles no events and makes no requests; its event hook is
 * empty.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.view.activity.user.BillActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

public class BillPresenter extends BasePresenter<BillActivity> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
