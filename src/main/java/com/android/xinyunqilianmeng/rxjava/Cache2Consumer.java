/*
 * Side-effect consumer that calls onSuccessed only for a non-null response whose code equals
 * ConfigConst.SuccessCode.
 */
package com.android.xinyunqilianmeng.rxjava;

import com.base.library.cons.ConfigConst;
import com.base.library.net.GsonBaseProtocol;

import io.reactivex.functions.Consumer;

/**
 * 在 doOnNext 中使用：只有成功的回复才交给 onSuccessed（例如先缓存到本地）
 */
public abstract class Cache2Consumer<T extends GsonBaseProtocol> implements Consumer<T> {

    @Override
    public void accept(T t) throws Exception {
        // Any other response is skipped with no error, and since accept returns nothing, the item
        // continues downstream unchanged.
        if (t != null && ConfigConst.SuccessCode.equals(t.getCode())) {
            onSuccessed(t);
        }
    }

    public abstract void onSuccessed(T t);
}
