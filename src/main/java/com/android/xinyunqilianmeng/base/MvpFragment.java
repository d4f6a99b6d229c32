/*
 * Base fragment that ties a presenter, view binding, EventBus and a loading, empty or error page
 * switcher to the fragment lifecycle. onCreate creates and attaches the presenter and registers
 * for events, and onCreateView inflates and binds the layout. onViewCreated reattaches the
 * presenter if needed, builds mHelper, then runs initData, initListener and the first-visible
 * check in that order. onDestroyView undoes the view-bound parts and onDestroy unregisters from
 * events. onFragmentFirstVisible fires at most once per instance, only after the view exists and
 * while the fragment is both user-visible and not hidden.
 */
package com.android.xinyunqilianmeng.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.Event.EventCenter;
import com.base.library.Fragment.BaseLazyFragment;
import com.base.library.activity.base.view.BaseView;
import com.base.library.mvp.presenter.IPresenter;
import com.base.library.mvp.view.IView;
import com.base.library.util.loding.VaryViewHelperController;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import de.greenrobot.event.EventBus;

/**
 * Fragment 基类：创建 P 并绑定 V（this），布局 + ButterKnife，EventBus，
 * 页面状态切换（加载中 / 空数据 / 错误），以及第一次对用户可见时的回调
 */
public abstract class MvpFragment<V extends IView, P extends IPresenter> extends BaseLazyFragment implements BaseView {

    protected P mPresenter;
    protected VaryViewHelperController mHelper;// 页面视图切换辅助类
    private Unbinder mUnbinder;
    /**
     * True only between onViewCreated and onDestroyView, so visibility callbacks that arrive while
     * no view exists are ignored until onViewCreated checks again.
     */
    private boolean isPrepared;
    /**
     * Only ever cleared, never reset, so rebuilding the view does not run onFragmentFirstVisible a
     * second time.
     */
    private boolean isFirstVisible = true;

    public abstract P createPresenter();

    public abstract int getContentViewLayoutId();

    public abstract View getLoadingTargeView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 第一次对用户可见时调用（ViewPager 里被选中，或 show/hide 切到它）
     */
    protected abstract void onFragmentFirstVisible();

    protected abstract void onReceiverEvent(EventCenter eventCenter);

    public boolean isRegisterEventBus() {
        return true;
    }

    public P getPresenter() {
        return mPresenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        // The isRegistered check keeps the same object from being registered with EventBus twice.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 在子类的 onCreateView（可能自己再绑定一次 ButterKnife）之后才初始化；
     * 视图销毁时 P 解绑 V（请求一并取消），视图重建时在这里重新绑定
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView detaches the presenter, so a fragment whose view is rebuilt, for example
        // on return from the back stack, has to attach it again here.
        if (mPresenter != null && !mPresenter.isViewAttached()) {
            mPresenter.attachView((V) this);
        }
        if (getLoadingTargeView() != null) {
            mHelper = new VaryViewHelperController(getLoadingTargeView());
        }
        initData();
        initListener();
        // Set only after initData and initListener, so onFragmentFirstVisible can rely on both
        // having run.
        isPrepared = true;
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkFirstVisible();
    }

    private void checkFirstVisible() {
        if (isPrepared && isFirstVisible && getUserVisibleHint() && !isHidden()) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        // With mHelper null, the page-state methods below do nothing until a new view is created.
        mHelper = null;
        if (mPresenter != null) {
            mPresenter.detachView(false);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView(false);
        }
    }

    /**
     * EventBus 的回调方法；事件码 111（去登录）由 Activity 处理
     */
    public void onEventMainThread(EventCenter eventCenter) {
        // Null events and events with code 111 are not passed on to onReceiverEvent.
        if (eventCenter != null && eventCenter.getEventCode() != 111) {
            onReceiverEvent(eventCenter);
        }
    }

    /*显示加载界面*/
    @Override
    public void showPageLoading() {
        if (mHelper != null) {
            mHelper.showLoading("数据加载中...");
        }
    }

    /*显示空数据界面*/
    @Override
    public void showPageEmpty(View.OnClickListener onClickListener) {
        showPageEmpty(onClickListener, true);
    }

    public void showPageEmpty(View.OnClickListener onClickListener, boolean blueButton) {
        if (mHelper != null) {
            mHelper.showEmpty(null, onClickListener, blueButton);
        }
    }

    /*正在加载时显示错误界面*/
    @Override
    public void showPageError(View.OnClickListener onClickListener) {
        showPageError(onClickListener, false);
    }

    /*强制显示错误界面*/
    public void showPageError(View.OnClickListener onClickListener, boolean blueButton) {
        // In the one-argument form the error page replaces only an active loading page; passing
        // true shows it whatever page is on screen.
        if (mHelper != null && (isShowPageLoad() || blueButton)) {
            mHelper.showError(onClickListener);
        }
    }

    /*恢复原始界面*/
    @Override
    public void pageRestore() {
        if (mHelper != null) {
            mHelper.restore();
        }
    }

    public boolean isShowPageLoad() {
        // Both state checks return false whenever mHelper is null: before the view is created,
        // after it is destroyed, or when getLoadingTargeView returned null.
        return mHelper != null && mHelper.getCurrViewType() == VaryViewHelperController.VIEW_LOADING;
    }

    public boolean isShowOriginal() {
        return mHelper != null && mHelper.getCurrViewType() == VaryViewHelperController.VIEW_ORIGINAL;
    }
}
