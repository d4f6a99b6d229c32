/*
 * Presenter contract for attaching, detaching, reading and checking its bound IView.
 */
package com.base.library.mvp.presenter;

import com.base.library.mvp.view.IView;

/**
 * MVP 的 P 层
 */
public interface IPresenter<V extends IView> {

    void attachView(V view);

    void detachView(boolean retainInstance);

    V getView();

    boolean isViewAttached();
}
