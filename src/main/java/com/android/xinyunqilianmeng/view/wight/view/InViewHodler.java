/*
 * Caches child views of one list row by id, so repeated binding avoids findViewById. getView looks
 * each id up once and stores the result. The typed helpers build on it, and setText returns the
 * holder for chaining.
 */
package com.android.xinyunqilianmeng.view.wight.view;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * InAdapter 的 ViewHolder：按 id 缓存子 View
 */
public class InViewHodler {

    private final View mContentView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public InViewHodler(View contentView) {
        mContentView = contentView;
    }

    public View getContentView() {
        return mContentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // A missing id stores null, so it is looked up again on the next call.
        View view = mViews.get(id);
        if (view == null) {
            view = mContentView.findViewById(id);
            mViews.put(id, view);
        }
        // Unchecked cast: asking for the wrong view type fails where the caller assigns the
        // result.
        return (T) view;
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public InViewHodler setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
        return this;
    }
}
