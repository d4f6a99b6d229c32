/*
 * A static information page that sets the toolbar title and shows a fixed layout, with no
 * listeners, no loading view and a presenter that ignores every event.
 */
package com.android.xinyunqilianmeng.view.activity.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.mvp.presenter.impl.BasePresenter;

/**
 * 云端股份（“我的”页入口）：股份业务尚未开放，页面只做说明
 */
public class YunduanGufenActivity extends BaseAppActivity<BaseView, BasePresenter> implements BaseView {

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // The presenter exists only to satisfy the base class's presenter contract; its event
        // callback does nothing.
        return new BasePresenter() {
            @Override
            public void onReceiverEvent(EventCenter eventCenter) {
            }
        };
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        // toolbarTitle is inherited from BaseAppActivity; everything else on the page comes from
        // the layout returned by getContentViewLayoutId.
        toolbarTitle.setText("云端股份");
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_yunduan_gufen;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
}
