/*
 * Shows a RecyclerView grid of images taken from a caller-supplied list. Each image loads through
 * Glide from the path a subclass returns from getPath. While fewer than mSelectMax images are
 * present, one extra "add" cell is appended, and tapping it calls the listener passed to the
 * constructor. Tapping a picture's delete icon removes that entry from the very list handed to
 * setList and redraws the whole grid. setList and setSelectMax do not refresh the view themselves,
 * so a refresh has to follow them.
 */
package com.android.xinyunqilianmeng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.xinyunqilianmeng.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格：每张图可删除（直接从传入的列表里删），未选满 selectMax 张时末尾是“添加”格
 */
public abstract class BaseGridImageAdapter<T> extends RecyclerView.Adapter<BaseGridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Starts empty so getItemCount works before setList runs; setList stores the given reference
     * (or a new empty list for null) rather than a copy.
     */
    private List<T> mList = new ArrayList<>();
    private int mSelectMax = 9;

    public BaseGridImageAdapter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    public void setList(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
    }

    /** 一张图的地址 */
    protected abstract String getPath(T item);

    @Override
    public int getItemCount() {
        // With mSelectMax 9, three images give four cells with the add cell last, while nine
        // images give nine cells and no add cell.
        return mList.size() < mSelectMax ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the slot right after the last image, index mList.size(); when the grid
        // is full that index lies past the end, so no cell gets TYPE_ADD.
        return position == mList.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImg.setImageResource(R.drawable.shangchuan);
            holder.mDel.setVisibility(View.GONE);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        Glide.with(mContext).load(getPath(mList.get(position))).into(holder.mImg);
        // Clears the add-cell listener a recycled holder may still carry, so a reused picture cell
        // does not fire onAddPicClick.
        holder.mImg.setOnClickListener(null);
        holder.mDel.setVisibility(View.VISIBLE);
        holder.mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the bind-time position,
                // which can be stale after earlier removals; the bounds check ignores clicks from
                // a holder no longer bound to an image.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < mList.size()) {
                    mList.remove(index);
                    notifyDataSetChanged();
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mDel;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mDel = view.findViewById(R.id.iv_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
