/*
 * Screen built on the activity_bill layout with a BillPresenter. getInstance starts it from any
 * context with no extras, and nothing reads the intent. Its event handler and its initBefore,
 * initData and initListener hooks are all empty. getLoadingTargeView returns null, so the base
 * class is given no view for a loading state.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.presenter.user.BillPresenter;
import com.base.library.Event.EventCenter;

public class BillActivity extends BaseAppActivity<BillActivity, BillPresenter> {
    /**
     * Takes only a Context; the intent carries no data.
     */
    public static void getInstance(Context context) {
        Intent intent = new Intent(context, BillActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @NonNull
    @Override
    public BillPresenter createPresenter() {
        return new BillPresenter();
    }
}
