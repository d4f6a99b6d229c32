/*
 * Shared Gson envelope holding the status code and message that each response model extends.
 */
package com.base.library.net;

/**
 * 服务器返回的公共外层：{"code":"200","msg":"..."}，data 由各子类自己声明
 */
public class GsonBaseProtocol {

    public String code;
    public String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
