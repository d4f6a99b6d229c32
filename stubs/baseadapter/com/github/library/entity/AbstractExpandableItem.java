// Stand-in for the RecyclerView adapter helper library (com.github.library, not served by the registry): written from the app's callers.
package com.github.library.entity;

import java.util.List;

/**
 * A row that BaseQuickAdapter.expand / collapse can open to show its sub items right below it.
 */
public abstract class AbstractExpandableItem<T> {
    private boolean mExpanded;
    private List<T> mSubItems;

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    public void setSubItems(List<T> subItems) {
        mSubItems = subItems;
    }

    public abstract int getLevel();
}
