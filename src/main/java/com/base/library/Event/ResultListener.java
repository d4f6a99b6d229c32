package com.base.library.Event;

import com.base.library.net.GsonBaseProtocol;

/**
 * RetrofitClient 请求结果回调
 */
public interface ResultListener {

    void success(GsonBaseProtocol data);

    /**
     * @param baseResponse 服务器返回的数据，网络或解析失败时为 null
     * @param error        错误信息
     */
    void error(GsonBaseProtocol baseResponse, String error);
}
