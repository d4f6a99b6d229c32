/*
 * Lists upload sections, each with a name and a nested two-column grid of image paths. A tap on a
 * section's add-picture cell goes to a single listener together with that section's bean, so the
 * caller knows which section the upload is for.
 */
package com.android.xinyunqilianmeng.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.store.ApplyUploadBean;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

public class ApplyUploadAdapter extends BaseQuickAdapter<ApplyUploadBean, BaseViewHolder> {

    private  OnItemClickListener mOnItemClickListener;
    public ApplyUploadAdapter() {
        super(R.layout.item_list_apply_upload);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyUploadBean item) {
        helper.setText(R.id.tv_name,item.name);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new grid adapter is built on every bind, so the add callback holds this row's item
        // rather than one left over from a recycled row; taps are ignored until
        // setOnItemClickListener has been called.
        GridStringImageAdapter imageAdapter=new GridStringImageAdapter(mContext, new GridStringImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.shangchuan(item);
                }
            }
        });
        recyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        // The bean decides how many images the grid accepts.
        imageAdapter.setSelectMax(item.getIsMore());
        imageAdapter.setList(item.getImagePath());
        recyclerView.setAdapter(imageAdapter);

    }

    public interface OnItemClickListener {
        void shangchuan(ApplyUploadBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
