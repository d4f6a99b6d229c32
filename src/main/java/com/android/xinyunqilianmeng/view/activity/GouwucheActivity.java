/*
 * Thin host screen that shows the cart fragment inside its root container. After onCreate binds
 * the views, initData adds a new HomeTabGouwucheFragment into root_ll. The other hooks are empty,
 * and getLoadingTargeView returns null, so the base class gets no loading target view from this
 * screen.
 */
package com.android.xinyunqilianmeng.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.inter.home_inter.HomeView;
import com.android.xinyunqilianmeng.presenter.home_presenter.HomePresenter;
import com.android.xinyunqilianmeng.view.fragment.HomeTabGouwucheFragment;
import com.base.library.Event.EventCenter;

public class GouwucheActivity extends BaseAppActivity<HomeView,HomePresenter> implements HomeView{
    @BindView(R.id.root_ll)
    FrameLayout mRootLl;
    @NonNull
    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the superclass onCreate so that the views of the content layout can
        // be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.gouwuche_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Each call commits a fresh fragment into root_ll. The commit is asynchronous, so the
        // fragment's views appear only once the transaction runs on the main thread.
        getSupportFragmentManager().beginTransaction().add(R.id.root_ll, new HomeTabGouwucheFragment()).commit();
    }

    @Override
    public void initListener() {

    }
}
