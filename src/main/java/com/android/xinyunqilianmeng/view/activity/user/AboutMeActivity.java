/*
 * Shows a fixed, scrollable column of seven remote images under the title string guanyuwomen, with
 * no presenter work and no event handling. Of the hooks it overrides from BaseAppActivity, only
 * initData does anything: it builds the image list and hands it to a GoodsDetailsAdapter inside
 * the bound RecyclerView. The other hooks return null or are empty.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.GoodsDetailsAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.GoodsDetailsListBean;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.mvp.presenter.impl.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class AboutMeActivity extends BaseAppActivity<BaseView,BasePresenter> implements BaseView {

    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    private GoodsDetailsAdapter mAdapter;

    @Override
    @NonNull
    public BasePresenter createPresenter() {
        // The presenter is an anonymous BasePresenter with an empty event callback, so this screen
        // makes no model calls. It is built only to satisfy the presenter type the base class
        // requires.
        return new BasePresenter() {
            @Override
            public void onReceiverEvent(EventCenter eventCenter) {

            }
        };
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.about_me_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        // Returning null gives the base class no view to use for a loading state.
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // The layout manager goes on first, because a RecyclerView without one lays out no items.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GoodsDetailsAdapter();
        // Each bean wraps one image address. The add order is the display order, so the first
        // entry is the top image and the seventh is the bottom one.
        List<GoodsDetailsListBean> mData = new ArrayList<>();
        mData.add(new GoodsDetailsListBean("https://ydshop-photo.oss-cn-shenzhen.aliyuncs.com/mobile/special/appbanner/gongsijianjie 1.png"));
        mData.add(new GoodsDetailsListBean("https://ydshop-photo.oss-cn-shenzhen.aliyuncs.com/mobile/special/appbanner/gongsijianjie 2.png"));
        mData.add(new GoodsDetailsListBean("https://ydshop-photo.oss-cn-shenzhen.aliyuncs.com/mobile/special/appbanner/gongsijianjie 3.png"));
        mData.add(new GoodsDetailsListBean("https://ydshop-photo.oss-cn-shenzhen.aliyuncs.com/mobile/special/appbanner/gongsijianjie 4.png"));
        mData.add(new GoodsDetailsListBean("https://ydshop-photo.oss-cn-shenzhen.aliyuncs.com/mobile/special/appbanner/gongsijianjie 5.png"));
        mData.add(new GoodsDetailsListBean("https://ydshop-photo.oss-cn-shenzhen.aliyuncs.com/mobile/special/appbanner/gongsijianjie 6.png"));
        mData.add(new GoodsDetailsListBean("https://ydshop-photo.oss-cn-shenzhen.aliyuncs.com/mobile/special/appbanner/gongsijianjie 7.png"));
        // The adapter is attached before addData, so the seven items reach the screen through the
        // adapter's own change handling.
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addData(mData);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getTopTitle() {
        // Returned as the screen's top title resource.
        return R.string.guanyuwomen;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

}
