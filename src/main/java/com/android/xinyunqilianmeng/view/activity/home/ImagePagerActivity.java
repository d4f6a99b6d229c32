/*
 * Shows a list of image URLs full screen in a swipeable pager, starting at a chosen index, with a
 * "current/total" indicator; tapping any image closes the screen. startImagePagerActivity packs
 * the URLs and start index into the intent. onCreate reads them back, corrects a bad index, and
 * installs an adapter that creates one Glide-loaded ImageView per page on demand. mImgUrls is
 * shared by the adapter and showIndicator, and the indicator follows the pager through a
 * page-change listener.
 */
package com.android.xinyunqilianmeng.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.xinyunqilianmeng.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右滑动查看传入的图片，从指定位置开始，点击图片关闭
 */
public class ImagePagerActivity extends AppCompatActivity {

    /**
     * Extra keys written by startImagePagerActivity and read in onCreate; an intent built
     * elsewhere must use the same keys.
     */
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";

    private List<String> mImgUrls;
    private TextView mIndicator;

    /**
     * @param imageSize 点击的缩略图大小（大图按屏幕居中显示，用不到它）
     */
    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type; a null imgUrls makes this copy throw a NullPointerException.
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        // Starting an activity from a non-Activity context such as the Application requires
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        mImgUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        // A missing extra becomes an empty list so getCount and showIndicator still work; the
        // pager then simply has no pages.
        if (mImgUrls == null) {
            mImgUrls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        // An out-of-range start index falls back to the first page: position 5 with 3 URLs becomes
        // 0, and with an empty list every position becomes 0.
        if (position < 0 || position >= mImgUrls.size()) {
            position = 0;
        }
        mIndicator = findViewById(R.id.tv_indicator);
        ViewPager viewPager = findViewById(R.id.image_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImgUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view must be in the container before it is returned, because
                // isViewFromObject matches pages by identity with the returned object.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Glide is bound to this activity, so pending loads follow its lifecycle.
                Glide.with(ImagePagerActivity.this).load(mImgUrls.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The explicit showIndicator call after setCurrentItem covers the start page whether or
        // not setCurrentItem fires onPageSelected.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        viewPager.setCurrentItem(position);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        // The display is 1-based, so position 2 of 5 shows "3/5"; the indicator is hidden when
        // there are 0 or 1 images.
        mIndicator.setText((position + 1) + "/" + mImgUrls.size());
        mIndicator.setVisibility(mImgUrls.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 缩略图的宽高（像素）；大图不按它显示
     */
    public static class ImageSize {
        public ImageSize(int width, int height) {
        }
    }
}
