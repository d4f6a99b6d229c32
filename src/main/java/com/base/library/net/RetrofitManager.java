/*
 * Lazily creates one process-wide manager that owns a Retrofit instance and hands out API service
 * proxies, rebuilding Retrofit whenever the root URL from CommonUrl changes.
 */
package com.base.library.net;

import com.base.library.cons.ConfigConst;
import com.base.library.interceptor.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局的 Retrofit
 */
public class RetrofitManager {

    private static RetrofitManager instance;

    private Retrofit retrofit;
    private String rootUrl;

    private RetrofitManager() {
    }

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    /**
     * Also synchronized, so the check and rebuild of retrofit and rootUrl happen together; a new
     * service proxy is created on every call.
     */
    public synchronized <T> T getApiService(Class<T> service) {
        String url = CommonUrl.getRootUrl();
        // 地址变了（base.url）就重新建
        if (retrofit == null || !url.equals(rootUrl)) {
            rootUrl = url;
            // Retrofit requires the base URL to end with a slash, otherwise building throws.
            retrofit = build(url);
        }
        return retrofit.create(service);
    }

    private Retrofit build(String url) {
        // ConfigConst.isTest switches logging between BODY and NONE; all three timeouts share the
        // 15-second value.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(ConfigConst.isTest ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(HttpLoader.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(HttpLoader.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(HttpLoader.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();

        return new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }
}
