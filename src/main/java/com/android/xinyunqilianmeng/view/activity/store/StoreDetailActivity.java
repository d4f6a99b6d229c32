/*
 * Shows a store's detail text and business licence picture. initData asks StorePresenter for the
 * detail of the intent's "id". getSuccess writes each field after its label string and loads the
 * picture into mImageIv. Tapping the picture opens ImagePagerActivity on that single image, using
 * the StoreDetailBean that getSuccess kept.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.store.StoreDetailBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.inter.store.StoreView;
import com.android.xinyunqilianmeng.presenter.store.StorePresenter;
import com.android.xinyunqilianmeng.view.activity.home.ImagePagerActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailActivity extends BaseAppActivity<StoreView, StorePresenter> implements StoreView {


    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.image_iv)
    ImageView mImageIv;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.people_tv)
    TextView mPeopleTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.hint_tv)
    TextView mHintTv;
    /**
     * Null until getSuccess runs; fada reads its data.
     */
    private StoreDetailBean storeDetailBean;

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public int getTopTitle() {
        // Title string resource handed to BaseAppActivity through this override.
        return R.string.dianpuxiangqing;
    }

    @Override
    public void initData() {
        // The id goes to the presenter as read, and is null when the extra is absent.
        getPresenter().getStoreDetailInfo(getIntent().getStringExtra("id"));
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.store_detail_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    @NonNull
    public StorePresenter createPresenter() {
        return new StorePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the fada click after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.image_iv)
    public void fada(View view) {
        // Skips the pager when the licence picture value is empty.
        if (EmptyUtils.isNotEmpty(storeDetailBean.getData().getStorePictureBusinessLicense())) {
            List<String> imgUrls = new ArrayList<>();
            imgUrls.add(storeDetailBean.getData().getStorePictureBusinessLicense());
            // The clicked view's measured size is passed to the pager as ImageSize.
            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
            // Index 0 selects the only image in the list.
            ImagePagerActivity.startImagePagerActivity(getActivity(), imgUrls, 0, imageSize);
        }
    }

    @SuppressLint("SetTextI18n")
    public void getSuccess(StoreDetailBean storeDetailBean) {
        // Kept for fada, which reuses this bean on every later tap.
        this.storeDetailBean = storeDetailBean;
        // Each line joins a label resource with the raw value; the SetTextI18n warning about this
        // concatenation is suppressed on the method.
        mNameTv.setText(getResources().getString(R.string.dianpuminmgcheng)+this.storeDetailBean.getData().getStoreName());
        mAddressTv.setText(getString(R.string.dianpudizhi)+storeDetailBean.getData().getStoreAddress());
        mPeopleTv.setText(getString(R.string.liaxiren)+storeDetailBean.getData().getSellerName());
        mPhoneTv.setText(getString(R.string.lianxidianhu)+storeDetailBean.getData().getStorePhone());
        GlideUtils.with().load(storeDetailBean.getData().getStorePictureBusinessLicense()).into(mImageIv);
    }
}
