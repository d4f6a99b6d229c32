/*
 * View contract adding page-state switches: loading, empty and error states, the last two taking a
 * click listener, plus a restore to normal content.
 */
package com.base.library.activity.base.view;

import android.view.View;

import com.base.library.mvp.view.IView;

/**
 * 带页面状态切换的 V 层（BaseActivity 已实现这些方法）
 */
public interface BaseView extends IView {

    void showPageLoading();

    void showPageEmpty(View.OnClickListener onClickListener);

    void showPageError(View.OnClickListener onClickListener);

    void pageRestore();
}
