/*
 * Shows a two-column grid of goods for one product type, paged through GoodPresenter.product(type,
 * page), and receives results in getGoodSuccess. setType stores the type that every request sends,
 * so it should be called before initData runs. Pull-to-refresh resets page to 1, and load-more
 * increments page before requesting. The fragment binds its views in onCreateView and unbinds them
 * in onDestroyView.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.SubClassBean;
import com.android.xinyunqilianmeng.entity.home_class.GoodBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.inter.home_class.GoodView;
import com.android.xinyunqilianmeng.presenter.home_class.GoodPresenter;
import com.android.xinyunqilianmeng.view.activity.SubClassActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

import java.util.ArrayList;

public class GoodFramgent extends MvpFragment<GoodView, GoodPresenter> implements GoodView {


    /**
     * Decimal string built by setType; it stays null until setType is called, and every request
     * sends it as-is.
     */
    private String type;
    /**
     * Page of the latest request; 1 means the response replaces the list, any higher value appends
     * to it.
     */
    private int page;
    //返回顶部
    @OnClick(R.id.zhiding_iv)
    public void zhiding(){
        mRecyclerView.scrollToPosition(0);

    }

    @NonNull
    @Override
    public GoodPresenter createPresenter() {
        return new GoodPresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.good_layout_fragment;
    }



    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;

    private BaseQuickAdapter<SubClassBean.DataBeanX.DataBean.GoodsWithBLOBsPcBean, BaseViewHolder> mAdapter;

    @Override
    public View getLoadingTargeView() {
        return null;
    }


    @Override
    protected void onFragmentFirstVisible() {

    }

    /**
     * initRecyclerview runs before the request so that mAdapter exists when getGoodSuccess is
     * called.
     */
    @Override
    protected void initData() {
        initRecyclerview();
        page=1;
        getPresenter().product(type,page);
    }

    @Override
    protected void onReceiverEvent(EventCenter evenCenter) {

    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initListener() {

    }

    private void initRecyclerview(){
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 sends the response down the replace branch of getGoodSuccess.
                page=1;
                getPresenter().product(type,page);
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new BaseQuickAdapter<SubClassBean.DataBeanX.DataBean.GoodsWithBLOBsPcBean, BaseViewHolder>(R.layout.item_good_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, SubClassBean.DataBeanX.DataBean.GoodsWithBLOBsPcBean item) {
                ImageView view = helper.getView(R.id.imageView3);
                // The image path is built from the goods image and the store id, and loaded with
                // the shared options from Constant.
                Glide.with(getActivity()).load(FileUtils.getPath(item.getGoodsImage(),item.getStoreId())).apply(Constant.getmGifOptions()).into(view);



                helper.setText(R.id.tv_store_name, item.getStoreName());
                helper.setText(R.id.tv_name, item.getGoodsName());
                helper.setText(R.id.tv_price, getResources().getString(R.string.money_fuhao) + item.getGoodsPrice());
                helper.setText(R.id.xiaoliang_tv, getString(R.string.xiaoliang) + ":" + String.valueOf(item.getGoodsSalenum()));
                // An empty score is shown as "0".
                String scoreNum=EmptyUtils.isNotEmpty(item.getScore())?item.getScore():"0";
                helper.setText(R.id.tv_integral,getResources().getString(R.string.jifenmaohao)+scoreNum);
                // The listener is set again on each bind, so a recycled row always opens the item
                // it currently shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoodsDetailsActivity.getInstance(getContext(),item.getGoodsId(),item.getGoodsPromotionType());
                    }
                });
            }
        };
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, so the first load-more asks for page 2.
                page++;
                getPresenter().product(type,page);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Unbinder is kept so that onDestroyView can release the bound views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind runs only once per bind: a second call on the same Unbinder throws.
        unbinder.unbind();

    }

    /**
     * Example: 12 is stored as "12".
     */
    public void setType(int productType) {
        this.type=productType+"";
    }

    /**
     * The spinner is stopped before anything else. An empty response returns early and leaves the
     * list and the footer as they are.
     */
    @Override
    public void getGoodSuccess(GoodBean data) {
        mRefreshView.setRefreshing(false);
        if(EmptyUtils.isEmpty(data)){
            return;
        }
        if(page==1){
            // An empty first page clears the list with a new empty ArrayList instead of keeping
            // the old rows.
            if(EmptyUtils.isNotEmpty(data.getData().getList())){
                disEmpthView();
                mAdapter.setNewData(data.getData().getList());
            }else{
                mAdapter.setNewData(new ArrayList<>());
                // The empty view is requested only when the host is SubClassActivity; under any
                // other host the list is simply cleared.
                if (getActivity() instanceof SubClassActivity) {
                    ((SubClassActivity) getActivity()).showEmptyView(mRootLayout);
                }
            }
        }else{
            // Paging ends on the first later page that comes back empty, not when a total count is
            // reached.
            if(EmptyUtils.isNotEmpty(data.getData().getList())){
                mAdapter.addData(data.getData().getList());
                mAdapter.loadMoreComplete();
            }else{
                mAdapter.loadMoreEnd();
            }
        }

    }
    /**
     * LinearLayout children of mRootLayout are treated as empty-state views and removed when a
     * non-empty first page arrives.
     */
    private void disEmpthView() {
        for (int i = 0; i < mRootLayout.getChildCount(); i++) {
            if (mRootLayout.getChildAt(i) instanceof LinearLayout) {
                mRootLayout.removeView(mRootLayout.getChildAt(i));
            }
        }
    }
}
