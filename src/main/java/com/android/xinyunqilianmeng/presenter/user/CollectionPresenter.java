/*
 * Presenter bound to CollectionActivity that defines no requests of its own and ignores every
 * EventCenter event it receives.
 */
package com.android.xinyunqilianmeng.presenter.user;

import com.android.xinyunqilianmeng.view.activity.user.CollectionActivity;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

public class CollectionPresenter extends BasePresenter<CollectionActivity> {
    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
