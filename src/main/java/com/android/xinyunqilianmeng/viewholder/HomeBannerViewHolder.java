/*
 * Banner page holder for home navigation images. The public createView delegates to a
 * package-level overload that takes a layout id. Subclasses use that overload to swap the layout
 * while keeping the same image lookup and the Glide binding in onBind.
 */
package com.android.xinyunqilianmeng.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.bumptech.glide.Glide;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 首页顶部轮播页：显示导航图
 */
public class HomeBannerViewHolder implements MZViewHolder<HomePageBean.DataBean.NavigationImageBean> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        return createView(context, R.layout.item_home_banner);
    }

    /**
     * Any layout passed here needs a view with id banner_image, or onBind has no image view to
     * fill.
     */
    View createView(Context context, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        mImageView = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, HomePageBean.DataBean.NavigationImageBean data) {
        // Loads the navigation image into the view found by the last createView call.
        Glide.with(context).load(data.getNavigationImage()).apply(Constant.getmGifOptions()).into(mImageView);
    }
}
