/*
 * Generic response that adds a typed data payload to the inherited protocol fields.
 */
package com.android.xinyunqilianmeng.entity;

import com.base.library.net.GsonBaseProtocol;

/**
 * **
 * 通用的Response
 * **
 */
public class CommResp<T> extends GsonBaseProtocol {
    public T data;
}
