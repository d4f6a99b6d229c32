/*
 * Image grid over LocalMedia picks; getPath shows the compressed file when the item reports it was
 * compressed, and the original path otherwise.
 */
package com.android.xinyunqilianmeng.adapter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 已选图片的网格
 */
public class GridImageAdapter extends BaseGridImageAdapter<LocalMedia> {

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        super(context, listener);
    }

    @Override
    protected String getPath(LocalMedia media) {
        return media.isCompressed() ? media.getCompressPath() : media.getPath();
    }
}
