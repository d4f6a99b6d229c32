/*
 * Holds one constant, used by RetrofitManager for all three OkHttp timeouts.
 */
package com.base.library.net;

public class HttpLoader {
    /** 连接、读、写超时（秒） */
    public static final int DEFAULT_TIMEOUT = 15;
}
