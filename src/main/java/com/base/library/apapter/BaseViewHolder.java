/*
 * RecyclerView holder that caches the child views of its item by id, looking each one up only
 * once.
 */
package com.base.library.apapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * GroupedRecyclerViewAdapter 的 ViewHolder，缓存找过的子 View
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View get(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A missing id caches null, so it is searched again on the next call.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) get(viewId)).setText(text);
        return this;
    }
}
