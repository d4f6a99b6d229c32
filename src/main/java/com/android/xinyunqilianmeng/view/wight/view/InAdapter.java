/*
 * Base ListView and GridView adapter holding a list of items and one item layout. getView inflates
 * the layout only for new rows and keeps an InViewHodler in the view's tag. It then hands that
 * holder and the item to the subclass's convert. clearAndAddAllData replaces the list contents and
 * refreshes the view.
 */
package com.android.xinyunqilianmeng.view.wight.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表嵌套用的简单适配器（用于 SimpleGridView），子类在 convert 里绑定数据
 */
public abstract class InAdapter<T> extends BaseAdapter {

    /**
     * Owned by the adapter; callers' lists are copied in, not kept.
     */
    protected final List<T> mDatas = new ArrayList<>();
    private final Context mContext;
    private final int mLayoutId;

    public InAdapter(int layoutId, Context context) {
        mLayoutId = layoutId;
        mContext = context;
    }

    protected abstract void convert(InViewHodler hodler, T bean);

    public void clearAndAddAllData(List<T> datas) {
        mDatas.clear();
        // A null list leaves the adapter empty instead of failing.
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InViewHodler hodler;
        // Recycled rows reuse the holder in their tag and may still show an earlier item, so
        // convert must set every view it uses.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            hodler = new InViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (InViewHodler) convertView.getTag();
        }
        convert(hodler, getItem(position));
        return convertView;
    }
}
