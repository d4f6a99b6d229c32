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
 * 首页分类页的轮播页：显示该分类的导航图（圆角）
 */
public class HomeClassBannerViewHolder implements MZViewHolder<HomePageBean.DataBean.NavigationImageBean> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_class_banner, null);
        mImageView = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, HomePageBean.DataBean.NavigationImageBean data) {
        Glide.with(context).load(data.getNavigationImage()).apply(Constant.getmGifOptions()).into(mImageView);
    }
}
