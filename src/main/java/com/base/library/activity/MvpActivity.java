/*
 * Base activity that creates its presenter and attaches itself as the view before the base class's
 * onCreate runs. It detaches the view after the base class's onDestroy.
 */
package com.base.library.activity;

import android.support.v7.app.AppCompatActivity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.base.library.activity.base.BaseActivity;
import com.base.library.mvp.presenter.IPresenter;
import com.base.library.mvp.view.IView;

/**
 * MVP Activity：创建 P 并绑定 V（this）
 */
public abstract class MvpActivity<V extends IView, P extends IPresenter> extends BaseActivity {

    protected P mPresenter;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 在布局和 initData 之前绑定，initData 里即可使用 getPresenter()
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // Unchecked cast: a subclass must itself implement V, or the presenter receives a view
            // of the wrong type.
            mPresenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null presenter from createPresenter is allowed; attach and detach are both skipped.
        if (mPresenter != null) {
            mPresenter.detachView(false);
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * 申请权限
     */
    public void requestPermission(String[] permissions, int requestCode) {
        // Results come back through the activity's onRequestPermissionsResult with the same
        // requestCode.
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }
}
