/*
 * Presenter for a GoodsImageDesFragment that sends no requests and ignores every event it
 * receives; it only binds the view type.
 */
package com.android.xinyunqilianmeng.presenter.goods;

import com.android.xinyunqilianmeng.view.fragment.goods.GoodsImageDesFragment;
import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

public class GoodsImageDesPresenter extends BasePresenter<GoodsImageDesFragment> {
    @Override
    public void onReceiverEvent(EventCenter event) {

    }
}
