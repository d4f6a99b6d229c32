/*
 * Base MVP presenter that, in attachView, keeps the view, builds a Retrofit client, creates a
 * CompositeDisposable and two progress dialogs, and registers itself on EventBus. Requests
 * composed with ioToMain run on the io scheduler and deliver on the main thread, and their
 * Disposables go through addSubscription so detachView can clear them. detachView reverses
 * attachView: it clears subscriptions, hides the progress dialog, drops the view and unregisters
 * from EventBus. EventCenter events received on the main thread are passed to the subclass's
 * onReceiverEvent.
 */
package com.base.library.mvp.presenter.impl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.base.library.Event.EventCenter;
import com.base.library.Fragment.BaseLazyFragment;
import com.base.library.activity.MvpActivity;
import com.base.library.cons.ConfigConst;
import com.base.library.interceptor.HttpLoggingInterceptor;
import com.base.library.mvp.presenter.IPresenter;
import com.base.library.mvp.view.IView;
import com.base.library.net.CommonUrl;
import com.base.library.net.HttpLoader;
import com.base.library.net.MyApplication;
import com.base.library.net.RetrofitManager;
import com.base.library.util.EmptyUtils;
import com.base.library.util.ToastUtil;
import com.base.library.weight.IProgressDialog;

import de.greenrobot.event.EventBus;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BasePresenter<V extends IView> implements IPresenter<V> {
    private static final String TAG = "BasePresenter";

    public Retrofit retrofit;

    ///////////////缓存v，防止 m c层做耗时操作的时候 v 已经为空，造成空指针  ///////////////////
    private V viewRef;
    /**
     * Counts detachView calls on this instance and is used only in the log lines.
     */
    private int index = 0;
    //////////////////////////////////////////////////////////

    //rx请求 取消订阅
    private CompositeDisposable mCompositeDisposable;

    private IProgressDialog mIProgressDialog;
    /**
     * Both dialogs are created in attachView, so showDialog and showProgressDialog must not be
     * called before it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * 无状态加载框
     *
     * @param string
     */
    public void showDialog(String string) {
        mProgressDialog.setMessage(string);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideDialog() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
    }


    public void setRetrofit1(){
        // Clears the client built in attachView; the next attachView builds a new one.
        this.retrofit=null;
    }

    /**
     * 显示加载框的方法
     * string 加载框的文字
     */
    public void showProgressDialog(String string) {
        // A message that EmptyUtils.isEmpty reports as empty falls back to the default loading
        // text.
        if (EmptyUtils.isEmpty(string)) {
            mIProgressDialog.show("正在加载...");
        } else {
            mIProgressDialog.show(string);
        }
    }


    /**
     * 隐藏加载框的方法
     */
    public void dismissProgressDialog() {
        if (mIProgressDialog != null && mIProgressDialog.isShowing()) {
            mIProgressDialog.dismiss();
        }
    }


    /**
     * 绑定View
     */
    @Override
    public void attachView(V view) {
        Log.e(TAG, "attachView: p 绑定" + this.toString() + "  index : " + index);
        this.viewRef = view;
        // A new Retrofit and CompositeDisposable are made on every attach, so a presenter
        // reattached after detachView starts with no pending subscriptions.
        retrofit = buildRetrofit();
        mCompositeDisposable = new CompositeDisposable();
        // The view must be an MvpActivity or a BaseLazyFragment, since any other type fails the
        // cast; a fragment must already be attached so getActivity gives the dialogs a context.
        if (view instanceof Activity) {
            mIProgressDialog = new IProgressDialog((MvpActivity) view);
            mProgressDialog = new ProgressDialog((Activity) view);
        } else {
            mIProgressDialog = new IProgressDialog(((BaseLazyFragment) view).getActivity());
            mProgressDialog = new ProgressDialog(((BaseLazyFragment) view).getActivity());
        }
        mIProgressDialog.setCancelable(true);
        mIProgressDialog.setCanceledOnTouchOutside(false);

        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            if (isRegisterEventbusForSticky()) {
                EventBus.getDefault().registerSticky(this);
            } else {
                EventBus.getDefault().register(this);
            }
        }
    }


    ////////////////rx 请求/////////////////////////

    public void addSubscription(Disposable disposable) {
        // After detachView the composite is null, so a disposable added then is not tracked and
        // will not be cleared later.
        if (mCompositeDisposable != null) {
            this.mCompositeDisposable.add(disposable);
        }
    }

    ////////////////rx 请求/////////////////////////

    //////////////销毁 v 的时候 要 把所有的结果观察  取消/////////////////

    /**
     * 取消订阅
     *
     * @param
     */
    protected void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        mCompositeDisposable = null;
    }
    //////////////销毁 v 的时候 要 把所有的结果观察  取消/////////////////

    /**
     * 解除绑定
     *
     * @param
     */
    @Override
    public void detachView(boolean retainInstance) {
        Log.e(TAG, "detachView: " + " v 销毁" + this.toString() + "  index : " + index);
        index++;
        // Subscriptions are cleared first so no result callbacks reach the view after it is
        // released below.
        unDispose();
        dismissProgressDialog();
        if (viewRef != null) {
            viewRef = null;
        }
        // EventBus注销
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public V getView() {
        return viewRef == null ? null : viewRef;
    }

    @Override
    public boolean isViewAttached() {
        return viewRef != null;
    }

    /**
     * EventBus的回调方法
     *
     * @param eventCenter 消息体
     */
    public void onEventMainThread(EventCenter eventCenter) {
        if (eventCenter != null) {
            onReceiverEvent(eventCenter);
        }
    }

    public abstract void onReceiverEvent(EventCenter eventCenter);

    ///////////////// rx运行的子线程和主线程//////////////////////

    protected <T> ObservableTransformer<T, T>
    ioToMain() {
        // Apply with compose: upstream work is subscribed on the io scheduler and results are
        // observed on the Android main thread.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    ///////////////// rx运行的子线程和主线程//////////////////////

    protected <T> T createService2(Class<T> service) {
        // Uses the shared RetrofitManager instance rather than the retrofit field built in
        // attachView.
        return RetrofitManager.getInstance().getApiService(service);
    }

    public boolean isRegisterEventbusForSticky() {
        return false;
    }

    public void showToast(String string) {
        ToastUtil.showShort(MyApplication.getContext(), string);
    }


    public Retrofit buildRetrofit() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // isTest true logs full request and response bodies; false turns logging off.
        if (ConfigConst.isTest) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }


        // The same HttpLoader.DEFAULT_TIMEOUT value, in seconds, is applied to connect, write and
        // read.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().
                addInterceptor(httpLoggingInterceptor)
                .connectTimeout(HttpLoader.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(HttpLoader.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(HttpLoader.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();


        // Responses are parsed with Gson and returned as RxJava 2 types, against the root URL from
        // CommonUrl.
        return new Retrofit.Builder()
                .baseUrl(CommonUrl.getRootUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

    }

}
