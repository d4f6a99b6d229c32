/*
 * Banner page holder that inflates an image layout in createView and fills its image in onBind.
 * The image comes either from a local drawable or from a path loaded with Glide.
 */
package com.android.xinyunqilianmeng.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.CommBannerBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.bumptech.glide.Glide;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 通用轮播页：显示图片地址，或本地图片资源
 */
public class CommBannerViewHolder implements MZViewHolder<CommBannerBean> {

    /**
     * Set by createView and used by onBind, so createView must run first.
     */
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comm_banner, null);
        mImageView = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, CommBannerBean data) {
        // A resId of -1 marks an item without a local drawable, so its path is loaded instead.
        if (data.resId != -1) {
            mImageView.setImageResource(data.resId);
        } else {
            Glide.with(context).load(data.path).apply(Constant.getmGifOptions()).into(mImageView);
        }
    }
}
