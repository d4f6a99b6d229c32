/*
 * Base RxJava observer for server responses. onNext splits on the response code: the success code
 * goes to onSuccessed and any other code goes to onFail. Stream errors also end in onFail, with
 * ConfigConst.EXCEPTION_CODE. onFail has a default that shows a toast, and subclasses may override
 * it.
 */
package com.android.xinyunqilianmeng.rxjava;

import com.base.library.Event.EventCenter;
import com.base.library.cons.ConfigConst;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.net.MyApplication;
import com.base.library.util.ToastUtil;

import de.greenrobot.event.EventBus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 通用的回复观察者：code 为成功码时回调 onSuccessed，否则 onFail（token 过期时先发 111 事件去登录）
 */
public abstract class Comm2Observer<T extends GsonBaseProtocol> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (ConfigConst.SuccessCode.equals(t.getCode())) {
            onSuccessed(t);
        } else {
            // The token-failure event is posted before onFail, so it still goes out when a
            // subclass overrides onFail.
            if (ConfigConst.TOKEN_FILA_CODE.equals(t.getCode())) {
                EventBus.getDefault().post(new EventCenter(111));
            }
            onFail(t.getCode(), t.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network or parsing errors are reported with EXCEPTION_CODE and the throwable's message,
        // which may be null.
        onFail(ConfigConst.EXCEPTION_CODE, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccessed(T t);

    /**
     * 默认提示服务器返回的信息
     */
    public void onFail(String code, String message) {
        // A null or empty message shows no toast.
        if (message != null && message.length() > 0) {
            ToastUtil.showShort(MyApplication.getContext(), message);
        }
    }
}
