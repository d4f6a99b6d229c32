/*
 * Flattens groups of items into one RecyclerView list, where each group is an optional header, its
 * children and an optional footer. The subclass supplies group counts, layouts and binding. The
 * adapter caches one GroupStructure per group and maps each list position to a group, a view type
 * and a child index. The cache is rebuilt lazily whenever the dirty flag is set, which
 * notifyDataSetChanged does through a registered observer. insertChildren and removeChildren
 * instead patch one group's count and send range notifications.
 */
package com.base.library.apapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组的 RecyclerView Adapter：每组由 头部（可选）+ 子项 + 尾部（可选）组成
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View type values returned by getItemViewType; each is also the viewType passed to the
     * matching layout method.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    /** 每组的结构：是否有头、是否有尾、子项个数 */
    private final List<GroupStructure> mStructures = new ArrayList<>();
    /**
     * Starts true so the first query builds the structure.
     */
    private boolean mDataChanged = true;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        // Only full notifyDataSetChanged calls reach onChanged. Range notifications leave the
        // cached structure as it is, so they must be paired with a manual update of the cache.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // notifyDataSetChanged 后重新计算结构
                mDataChanged = true;
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    @Override
    public int getItemCount() {
        // The total is the sum of header, child and footer slots over all groups.
        if (mDataChanged) {
            structureChanged();
        }
        int count = 0;
        for (GroupStructure structure : mStructures) {
            count += structure.count();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] pos = findPosition(position);
        return pos[1];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        // All headers share one layout lookup, and likewise footers and children, since viewType
        // carries only the kind.
        if (viewType == TYPE_HEADER) {
            layoutId = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layoutId = getFooterLayout(viewType);
        } else {
            layoutId = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] pos = findPosition(position);
        if (pos[1] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, pos[0]);
        } else if (pos[1] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, pos[0]);
        } else {
            onBindChildViewHolder(holder, pos[0], pos[2]);
        }
    }

    /**
     * 列表位置 -> {组, 类型, 子项位置}
     */
    private int[] findPosition(int position) {
        if (mDataChanged) {
            structureChanged();
        }
        // Walks the groups, subtracting each group's count until the position falls inside one.
        // Example: group 0 has a header, two children and a footer (4 slots), and group 1 has a
        // header and one child (2 slots). Position 5 lands in group 1 at offset 1, steps past the
        // header to 0 and returns child 0. Position 3 is group 0's footer.
        int start = 0;
        for (int group = 0; group < mStructures.size(); group++) {
            GroupStructure structure = mStructures.get(group);
            int offset = position - start;
            if (offset < structure.count()) {
                if (structure.hasHeader) {
                    if (offset == 0) {
                        return new int[]{group, TYPE_HEADER, -1};
                    }
                    offset--;
                }
                if (offset < structure.childrenCount) {
                    return new int[]{group, TYPE_CHILD, offset};
                }
                return new int[]{group, TYPE_FOOTER, -1};
            }
            start += structure.count();
        }
        // Reached only for a position at or beyond the total count.
        throw new IndexOutOfBoundsException("position " + position);
    }

    private void structureChanged() {
        // Queries the subclass for every group and clears the flag, so later lookups reuse the
        // cache until the next notifyDataSetChanged.
        mStructures.clear();
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            mStructures.add(new GroupStructure(hasHeader(i), hasFooter(i), getChildrenCount(i)));
        }
        mDataChanged = false;
    }

    /** 组在列表里的起始位置 */
    private int getPositionForGroup(int groupPosition) {
        int position = 0;
        // Sums the counts of the earlier groups; a group index past the end stops at the total.
        for (int i = 0; i < groupPosition && i < mStructures.size(); i++) {
            position += mStructures.get(i).count();
        }
        return position;
    }

    /**
     * 刷新全部数据
     */
    public void changeDataSet() {
        mDataChanged = true;
        notifyDataSetChanged();
    }

    /**
     * 插入一组的全部子项（getChildrenCount 已是新的个数）
     */
    public void insertChildren(int groupPosition) {
        // With a stale cache, a range notification would be computed from old counts, so this
        // rebuilds the structure and refreshes everything instead.
        if (mDataChanged) {
            structureChanged();
            notifyDataSetChanged();
            return;
        }
        GroupStructure structure = mStructures.get(groupPosition);
        // New children are announced right after the old ones. Example: a group starting at 4 with
        // a header and 1 child grows to 3 children, giving start 6 and added 2, so positions 6 and
        // 7 are inserted.
        int start = getPositionForGroup(groupPosition) + (structure.hasHeader ? 1 : 0) + structure.childrenCount;
        int newCount = getChildrenCount(groupPosition);
        int added = newCount - structure.childrenCount;
        // Updated before notifying because RecyclerView reads getItemCount while processing the
        // insertion.
        structure.childrenCount = newCount;
        // A count that stayed the same or shrank sends no notification.
        if (added > 0) {
            notifyItemRangeInserted(start, added);
        }
    }

    /**
     * 删除一组的全部子项
     */
    public void removeChildren(int groupPosition) {
        if (mDataChanged) {
            structureChanged();
            notifyDataSetChanged();
            return;
        }
        GroupStructure structure = mStructures.get(groupPosition);
        // The removed range runs from just past the header over all the old children; the header
        // and footer stay.
        int start = getPositionForGroup(groupPosition) + (structure.hasHeader ? 1 : 0);
        int removed = structure.childrenCount;
        structure.childrenCount = 0;
        if (removed > 0) {
            notifyItemRangeRemoved(start, removed);
        }
    }

    private static class GroupStructure {
        boolean hasHeader;
        boolean hasFooter;
        int childrenCount;

        GroupStructure(boolean hasHeader, boolean hasFooter, int childrenCount) {
            this.hasHeader = hasHeader;
            this.hasFooter = hasFooter;
            this.childrenCount = childrenCount;
        }

        /**
         * Example: a header, 3 children and no footer give 4.
         */
        int count() {
            return (hasHeader ? 1 : 0) + childrenCount + (hasFooter ? 1 : 0);
        }
    }
}
