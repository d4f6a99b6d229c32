/*
 * Process-wide scheduler for delayed background work. One lazily created instance owns a
 * two-thread scheduled pool. Shutting it down also drops the static reference, so the next
 * getInstance starts a fresh pool.
 */
package com.android.xinyunqilianmeng.helper.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 后台线程池：延时在子线程执行任务；shutDownAll 后再次 getInstance 会新建线程池
 */
public class ThreadTask {

    private static ThreadTask sInstance;
    /**
     * Two core threads: when more tasks are due at once, the extra ones wait for a free thread.
     */
    private final ScheduledExecutorService mExecutor = Executors.newScheduledThreadPool(2);

    private ThreadTask() {
    }

    public static synchronized ThreadTask getInstance() {
        if (sInstance == null) {
            sInstance = new ThreadTask();
        }
        return sInstance;
    }

    /**
     * @param delay 延时，毫秒
     */
    public void executorOtherThread(Runnable runnable, long delay) {
        // A delay of 0 runs as soon as a thread is free; after shutDownAll this instance's
        // executor rejects new tasks with RejectedExecutionException.
        mExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * 停止所有任务并释放线程池
     */
    public void shutDownAll() {
        // Locks the same class monitor as the static synchronized getInstance, so a reset and a
        // creation cannot interleave.
        synchronized (ThreadTask.class) {
            mExecutor.shutdownNow();
            // Clears the reference only if this object is still the current instance, so shutting
            // down an old instance does not drop a newer one.
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
