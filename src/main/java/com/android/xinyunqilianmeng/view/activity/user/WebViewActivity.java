/*
 * Shows a web page whose address comes from the "url" intent extra. initBefore reads the extra and
 * initData loads it into the WebView. The presenter is an anonymous BasePresenter whose event
 * handler does nothing, and no loading target view is provided.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.mvp.presenter.impl.BasePresenter;

public class WebViewActivity extends BaseAppActivity<BaseView, BasePresenter> implements BaseView {

    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.webview)
    WebView mWebview;
    private String url;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.web_layout_activity;
    }

    @Override
    public void initBefore(Bundle saveInstance) {
        // getStringExtra returns null when the extra is absent, and initData passes the stored
        // value to loadUrl as it is.
        url = getIntent().getStringExtra("url");
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initData() {
        mWebview.loadUrl(url);
    }

    @Override
    public void initListener() {

    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // createPresenter is marked @NonNull, so an anonymous presenter with an empty
        // onReceiverEvent is returned instead of null.
        return new BasePresenter() {
            @Override
            public void onReceiverEvent(EventCenter eventCenter) {

            }
        };
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }
}
