package com.android.xinyunqilianmeng;

import android.content.Context;
import android.support.annotation.Nullable;

import com.base.library.cons.ConfigConst;
import com.base.library.net.MyApplication;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * Process-wide setup. onCreate runs once per process, so the log adapter is registered only once.
 */
public class App extends MyApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        initLog(this);

    }



    /**
     * 初始化
     *
     * @param context
     */
    private static void initLog(Context context) {
        //初始化日志工具
        String packageName = context.getPackageName();
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // (Optional) Whether to show thread info or not. Default true
                .methodCount(0)         // (Optional) How many method line to show. Default 2
                .methodOffset(7)        // (Optional) Hides internal method calls up to offset. Default 5
                .tag(packageName)   // (Optional) Global tag for every log. Default PRETTY_LOGGER
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            /**
             * 用于设置Log是否可见，要运行在releas版本的话，请返回false
             * @param priority
             * @param tag
             * @return
             */
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                // This gates every priority, errors included, on ConfigConst.isTest.
                return ConfigConst.isTest;    //必须设置为true才能有log，false不显示log
            }
        });
    }
}
