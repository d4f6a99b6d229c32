/*
 * Supplies tag views to a FlowLayout and tracks which positions are selected. getView builds each
 * tag with onCreateView, wires its click to toggle that position, then lets onBindView fill it
 * with the item and its selected flag. Each selection change and each setNewData goes out through
 * notifyDataSetChanged to the registered DataSetObservers.
 */
package com.android.xinyunqilianmeng.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowLayout 的适配器：每项一个标签 View，可设置最多选中的个数
 */
public abstract class FlowAdapter<T> {

    private final DataSetObservable mObservable = new DataSetObservable();
    private final List<T> mItems = new ArrayList<>();
    /**
     * Holds selected positions rather than items, which is why setNewData clears it: old indices
     * would otherwise mark unrelated new items.
     */
    private final List<Integer> mChecked = new ArrayList<>();
    /**
     * With the default of 1, a tap on a second tag is refused and reported through isMaxChecked
     * instead of moving the selection.
     */
    private int mCheckLimit = 1;

    protected abstract View onCreateView();

    protected abstract void onBindView(View view, T item, boolean isChecked);

    /**
     * 已选满 maxCount 个还要再选时调用
     */
    protected void isMaxChecked(int maxCount) {
    }

    public void setCheckLimit(int checkLimit) {
        mCheckLimit = checkLimit;
    }

    public void setNewData(List<T> data) {
        mItems.clear();
        mChecked.clear();
        if (data != null) {
            mItems.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return mItems;
    }

    public int getCount() {
        return mItems.size();
    }

    /**
     * 生成第 position 项的标签：点击切换选中，再交给 onBindView 填充（onBindView 可改设点击事件）
     */
    public View getView(final int position) {
        View view = onCreateView();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChecked(position);
            }
        });
        onBindView(view, mItems.get(position), mChecked.contains(position));
        return view;
    }

    /**
     * 切换某项的选中状态；已选满上限时不再选中，改为调用 isMaxChecked
     */
    private void toggleChecked(int position) {
        if (mChecked.contains(position)) {
            // Boxed so remove matches by value: with mChecked [7], remove(7) as an int would look
            // for index 7 and throw, whereas Integer.valueOf(7) removes the entry 7.
            mChecked.remove(Integer.valueOf(position));
        } else if (mChecked.size() < mCheckLimit) {
            mChecked.add(position);
        } else {
            // Example: limit 2, selected [0, 3], tap 5: isMaxChecked(2) runs, the list stays [0,
            // 3], and no observer is notified.
            isMaxChecked(mCheckLimit);
            return;
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}
