/*
 * OkHttp interceptor that logs each call at debug level when the level is BODY, and passes calls
 * straight through at NONE. It logs the request line, headers and body, then times the call. It
 * then logs the response line with the elapsed milliseconds, the headers and a copy of the body,
 * and returns the response unchanged.
 */
package com.base.library.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 打印请求和响应的日志（android.util.Log）
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "OkHttp";

    public enum Level {
        /** 不打印 */
        NONE,
        /** 请求行、请求头、请求体，响应行、响应头、响应体 */
        BODY
    }

    /**
     * Volatile so a level set on one thread is seen by calls running on others; NONE by default.
     */
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once so that a level change during the call cannot switch logging halfway through.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        RequestBody requestBody = request.body();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        logHeaders(request.headers());
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            // Copies the body into a buffer so it can be logged as UTF-8 text.
            requestBody.writeTo(buffer);
            Log.d(TAG, buffer.readUtf8());
        }
        Log.d(TAG, "--> END " + request.method());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            // Rethrown so the caller still sees the failure.
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        Log.d(TAG, "<-- " + response.code() + " " + response.message() + " " + response.request().url() + " (" + tookMs + "ms)");
        logHeaders(response.headers());
        // peekBody 不消耗原响应体
        ResponseBody body = response.peekBody(Long.MAX_VALUE);
        Log.d(TAG, body.string());
        Log.d(TAG, "<-- END HTTP");
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            Log.d(TAG, headers.name(i) + ": " + headers.value(i));
        }
    }
}
