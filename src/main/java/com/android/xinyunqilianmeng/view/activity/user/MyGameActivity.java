/*
 * Shows the activity_my_game_layout screen with a transparent status bar and a back control that
 * closes it. It creates an IntegralPresenter and implements IntegralView, but its data, listener
 * and event hooks do nothing, so no data is requested or shown.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.inter.user_inner.IntegralView;
import com.android.xinyunqilianmeng.presenter.user.IntegralPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.StatusBarUtil;

public class MyGameActivity extends BaseAppActivity<IntegralView, IntegralPresenter> implements IntegralView {


    /**
     * Starts this screen from the given Context with an Intent that carries no extras.
     */
    public static void getInstance(Context context){
        context.startActivity(new Intent(context, MyGameActivity.class));
    }

    /**
     * MyGameActivity_ViewBinding routes clicks on iv_back here through a debouncing listener, so
     * the layout must contain that id.
     */
    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // Lets the window draw under the status bar before the rest of the screen is set up.
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @NonNull
    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_my_game_layout;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
}
