/*
 * Image grid over plain strings, where each string is used unchanged as the address Glide loads.
 */
package com.android.xinyunqilianmeng.adapter;

import android.content.Context;

/**
 * 图片地址网格
 */
public class GridStringImageAdapter extends BaseGridImageAdapter<String> {

    public GridStringImageAdapter(Context context, onAddPicClickListener listener) {
        super(context, listener);
    }

    @Override
    protected String getPath(String url) {
        return url;
    }
}
