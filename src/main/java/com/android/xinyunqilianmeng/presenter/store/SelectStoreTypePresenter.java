/*
 * Binds SelectStoreTypeActivity to the base presenter without making requests of its own, and its
 * event handler ignores every event.
 */
package com.android.xinyunqilianmeng.presenter.store;

import com.android.xinyunqilianmeng.view.activity.store.SelectStoreTypeActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

public class SelectStoreTypePresenter extends BasePresenter<SelectStoreTypeActivity> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }

}
