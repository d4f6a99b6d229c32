/*
 * Runs a Retrofit call that yields a raw ResponseBody. The body is read and parsed into the chosen
 * GsonBaseProtocol subclass on an IO thread, and then the code field decides, on the main thread,
 * whether ResultListener.success or error is called. The setters only store state on a fresh
 * instance. executor subscribes, so it must come last, after setModel and structureObservable. The
 * disposable is handed to the presenter through addSubscription.
 */
package com.base.library.net;

import com.base.library.Event.EventCenter;
import com.base.library.Event.ResultListener;
import com.base.library.cons.ConfigConst;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.util.ToastUtil;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * 请求返回 ResponseBody 的接口：读出 json，按 model 解析，按 code 分发到 ResultListener
 * RetrofitClient.client().setRetrofit(retrofit).setModel(XxBean.class).structureObservable(observable).executor(presenter, listener)
 */
public class RetrofitClient {

    private Retrofit retrofit;
    /**
     * Concrete response class Gson instantiates; its code and msg drive the dispatch in onNext.
     */
    private Class<? extends GsonBaseProtocol> model;
    private Observable<ResponseBody> observable;

    public static RetrofitClient client() {
        return new RetrofitClient();
    }

    public RetrofitClient setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
        return this;
    }

    public RetrofitClient setModel(Class<? extends GsonBaseProtocol> model) {
        this.model = model;
        return this;
    }

    public RetrofitClient structureObservable(Observable<ResponseBody> observable) {
        this.observable = observable;
        return this;
    }

    public void executor(final BasePresenter presenter, final ResultListener listener) {
        // subscribeOn puts both the request and the map step on the IO scheduler; only the
        // observer runs on the main thread, after observeOn.
        observable.subscribeOn(Schedulers.io())
                .map(body -> {
                    try {
                        // Reads the whole body as one string. The finally closes the body even
                        // when reading or parsing throws, and such a throw ends in onError.
                        return (GsonBaseProtocol) new Gson().fromJson(body.string(), model);
                    } finally {
                        body.close();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GsonBaseProtocol>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        presenter.addSubscription(d);
                    }

                    @Override
                    public void onNext(GsonBaseProtocol data) {
                        // The constant comes first in equals, so a null code falls through to the
                        // else branches instead of throwing.
                        if (ConfigConst.SuccessCode.equals(data.getCode())) {
                            listener.success(data);
                        } else if (ConfigConst.TOKEN_FILA_CODE.equals(data.getCode())) {
                            // token 过期，BaseActivity 收到 111 后去登录页
                            EventBus.getDefault().post(new EventCenter(111));
                            listener.error(data, data.getMsg());
                        } else {
                            // Only non-empty messages are toasted; the listener gets error either
                            // way.
                            if (data.getMsg() != null && data.getMsg().length() > 0) {
                                ToastUtil.showShort(MyApplication.getContext(), data.getMsg());
                            }
                            listener.error(data, data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures land here with null data and no toast.
                        listener.error(null, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
