// Stand-in for the RecyclerView adapter helper library (com.github.library, not served by the registry): written from the app's callers.
package com.github.library.entity;

/**
 * An item of a BaseMultiItemQuickAdapter; its type picks the row layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
