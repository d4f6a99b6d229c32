/*
 * Tinker application shell that loads SampleApplicationLike through TinkerLoader and hands it the
 * app's lifecycle.
 */
package com.android.xinyunqilianmeng;

import com.tencent.tinker.loader.app.TinkerApplication;

public class BaseApplication extends TinkerApplication {
    public BaseApplication() {
        super(15, "com.android.xinyunqilianmeng.SampleApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
