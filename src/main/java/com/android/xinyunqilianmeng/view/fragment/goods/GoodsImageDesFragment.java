/*
 * Lists a product's detail images in a RecyclerView, starting with a title row. initData installs
 * a GoodsDetailsAdapter holding only that title row. An event with code 2 carrying a
 * GoodDetailBean rebuilds mDatas as the title row followed by one row per mobileBody URL and hands
 * the list to the adapter. A row click opens ImagePagerActivity with the imagePaht of every row in
 * mDatas, starting at the clicked position.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.GoodsDetailsAdapter;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.GoodsDetailsListBean;
import com.android.xinyunqilianmeng.entity.home_good.GoodDetailBean;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.android.xinyunqilianmeng.presenter.goods.GoodsImageDesPresenter;
import com.android.xinyunqilianmeng.view.activity.home.ImagePagerActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  商品详情
 */
public class GoodsImageDesFragment extends MvpFragment<GoodsImageDesFragment, GoodsImageDesPresenter> implements MyOnItemClickListener{


    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * Created in initData; setValue later replaces its contents and registers this fragment as its
     * item-click listener.
     */
    private GoodsDetailsAdapter mAdapter;

    public static GoodsImageDesFragment newInstance() {
        Bundle args = new Bundle();
        GoodsImageDesFragment fragment = new GoodsImageDesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null until the first code 2 event; OnItemClick builds the pager list from it, so its
     * order must match the adapter's rows.
     */
    private List<GoodsDetailsListBean> mDatas;

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Only event code 2 is handled, and its data must be a GoodDetailBean.
        if (eventCenter.getEventCode() == 2) {
            GoodDetailBean data = (GoodDetailBean) eventCenter.getEventData();
            setValue(data);
        }
    }

    /**
     * Rebuilds the list so index 0 is the title row and indexes 1 to n hold the mobileBody image
     * URLs in order.
     */
    private void setValue(GoodDetailBean goodDetailBean) {
        mDatas = new ArrayList<>();
        mDatas.add(new GoodsDetailsListBean(GoodsDetailsAdapter.ITEM_TYPE_TITLE));
        for (String imgUrl : goodDetailBean.getData().getMobileBody()) {
            GoodsDetailsListBean goodsDetailsListBean = new GoodsDetailsListBean(imgUrl);
            mDatas.add(goodsDetailsListBean);
        }
        mAdapter.setMyOnItemClickListener(this);
        mAdapter.setNewData(mDatas);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_goods_image_des;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    protected void initData() {
        setStatusBarHeight(statusbar);
        // Shows the title row on its own until the detail data arrives.
        mAdapter = new GoodsDetailsAdapter();
        recyclerview.setAdapter(mAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        List<GoodsDetailsListBean> datas = new ArrayList<>();
        datas.add(new GoodsDetailsListBean(GoodsDetailsAdapter.ITEM_TYPE_TITLE));
        mAdapter.addData(datas);
    }

    @Override
    protected void initListener() {

    }

    @NonNull
    @Override
    public GoodsImageDesPresenter createPresenter() {
        return new GoodsImageDesPresenter();
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }


    /**
     * 设置状态栏高度
     */
    private void setStatusBarHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight1(getContext());
        view.setLayoutParams(layoutParams);
    }


    /**
     * Collects imagePaht from every row, the title row included, so the clicked position lines up
     * with the pager index; with a title and three images, position 2 opens at the second image.
     */
    @Override
    public void OnItemClick(View view, int position) {
        List<String> imageList = new ArrayList<>();
        for (GoodsDetailsListBean goodsDetailsListBean : mDatas) {
            imageList.add(goodsDetailsListBean.imagePaht);
        }
        // The pager gets the measured width and height of the clicked view.
        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
        ImagePagerActivity.startImagePagerActivity(getActivity(), imageList, position, imageSize);
    }
}
