// Stand-in for the PinnedSectionItemDecoration library (not served by the registry), written from the app's calls.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the header item (view type headerType) of the section at the top of the list over the
 * items; the next section's header pushes it up as it arrives.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHeaderType;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.ViewHolder mHeaderHolder;
    private int mHeaderPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mHeaderPosition = RecyclerView.NO_POSITION;
        }
    };

    private PinnedHeaderItemDecoration(Builder builder) {
        mHeaderType = builder.headerType;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        if (adapter != mAdapter) {
            if (mAdapter != null) {
                mAdapter.unregisterAdapterDataObserver(mObserver);
            }
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(mObserver);
            mHeaderHolder = null;
            mHeaderPosition = RecyclerView.NO_POSITION;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = RecyclerView.NO_POSITION;
        for (int i = first; i >= 0; i--) {
            if (adapter.getItemViewType(i) == mHeaderType) {
                headerPosition = i;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        if (mHeaderHolder == null) {
            mHeaderHolder = adapter.createViewHolder(parent, mHeaderType);
        }
        View header = mHeaderHolder.itemView;
        if (headerPosition != mHeaderPosition) {
            adapter.bindViewHolder(mHeaderHolder, headerPosition);
            mHeaderPosition = headerPosition;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        // 下一个分组头到达顶部时把当前的顶上去
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && adapter.getItemViewType(position) == mHeaderType) {
                int top = child.getTop() - parent.getPaddingTop();
                if (top < header.getHeight()) {
                    offset = top - header.getHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        // The pinned header is only painted onto the canvas and is never attached to the list, so
        // in this stub it gets no touch events, unlike the library, whose Builder can set a
        // listener that receives clicks on the pinned header.
        header.draw(c);
        c.restore();
    }

    public static class Builder {
        private final int headerType;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
