/*
 * Shows the shopping cart as a paged list, with a select-all toggle, a total price and a bottom
 * button that either settles or deletes the selected items. initData creates ShopCartAdapter and
 * loads page 1. The presenter delivers pages to updataUi, which replaces or appends the list and
 * advances currPage. The manage button toggles isEdit, which switches the bottom button between
 * settling and deleting; deleteSuccess leaves edit mode and reloads. Pull-to-refresh, and an event
 * with code 101, reload from page 1; the bottom bar is hidden while the page is loading.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.ShopCartAdapter;
import com.android.xinyunqilianmeng.entity.ShopCartBean;
import com.android.xinyunqilianmeng.entity.ShopCartItemBean;
import com.android.xinyunqilianmeng.inter.home_inter.HomeView;
import com.android.xinyunqilianmeng.presenter.home_presenter.HomePresenter;
import com.android.xinyunqilianmeng.view.activity.GouwucheActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.android.xinyunqilianmeng.view.wight.dialog.DialogUtil;
import com.android.xinyunqilianmeng.view.wight.view.TitleBar;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.CommonUtil;
import com.base.library.util.router.Router;
import com.github.library.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

//购物车Fragment页
public class HomeTabGouwucheFragment extends BaseListFragment<HomeView, HomePresenter> implements HomeView {
    @BindView(R.id.tv_title)
    TitleBar tvTitle;
    @BindView(R.id.status)
    View status;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private ShopCartAdapter mAdapter;
    /**
     * When true, the bottom button deletes the selected items instead of settling them.
     */
    private boolean isEdit;
    /**
     * Next page to request. updataUi increments it after each delivered page, and refreshData
     * resets it to 1. For example, after pages 1 and 2 arrive it is 3, so load-more asks for page
     * 3.
     */
    private int currPage = 1;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.home_gouwuche_layout_fragment;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @NonNull
    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public View getLoadingTargeView() {
        return mRefreshLayout;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Event code 101 triggers a reload from page 1.
        if (eventCenter.getEventCode() == 101) {
            refreshData();
        }
    }

    @Override
    protected void initData() {
        tvTitle.setRightText("管理");
        // A back button is shown only when the host activity is GouwucheActivity.
        if (getActivity() instanceof GouwucheActivity) {
            tvTitle.showBack(true);
        } else {
            tvTitle.showBack(false);
        }
        CommonUtil.setStatusHight(getContext(), status);
        mAdapter = new ShopCartAdapter();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        showPageLoading();
        // Reset so that updataUi treats the first response as a replacement rather than an append.
        currPage = 1;
        getPresenter().shopCartList(currPage);
    }

    @Override
    protected void initListener() {
        // Each tap flips edit mode and swaps the title and button labels to match.
        tvTitle.setRightListener(view -> {
            // 是否开启编辑模式
            isEdit = !isEdit;
            tvSettlement.setSelected(isEdit);
            if (isEdit) {
                tvTitle.setRightText("完成");
                tvSettlement.setText("删除");
            } else {
                tvTitle.setRightText("管理");
                tvSettlement.setText("结算");
            }
        });
        mRefreshLayout.setOnRefreshListener(() -> refreshData());
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Uses currPage, which updataUi has already advanced past the last loaded page.
            getPresenter().shopCartList(currPage);
        });
        //设置adapter中item的监听
        mAdapter.setShopCartListener(new ShopCartAdapter.ShopCartListener() {
            @Override
            public void changeSelect(boolean isSelectAll, double totalPrice) {
                tvSelectAll.setSelected(isSelectAll);
                tvTotalPrice.setText(CommonUtil.getPriceString(totalPrice));
            }

            @Override
            public void changeGoodsNumber(ShopCartItemBean shopCartItemBean, int type) {
                //更改商品的数量
                getPresenter().updateCart(shopCartItemBean, type);
            }

            @Override
            public void clickStroe(ShopCartBean shopCartBean) {
                //跳转店铺
                Router.newIntent(getActivity()).to(StoreActivity.class)
                        .putString("id", shopCartBean.data.get(0).storeId + "")
                        .launch();
            }

            @Override
            public void clickGoods(ShopCartItemBean bean) {
                //跳转商品详情
                GoodsDetailsActivity.getInstance(getActivity(), bean.getGoodsId(), bean.getGoodsPromotionType());
            }
        });
        tvSelectAll.setOnClickListener(view -> {
            //全选 或者取消全选
            mAdapter.toggleAllSelect();
        });
        tvSettlement.setOnClickListener(view -> {
            List<ShopCartItemBean> shopCartItemBean = mAdapter.getSelectItem();
            // An empty selection shows a toast and stops. Otherwise, edit mode asks for
            // confirmation before deleteCart, and normal mode settles the items at once.
            if (shopCartItemBean.size() == 0) {
                ToastUtils.showShortToast(MyApplication.getContext(), "至少选择一个商品");
                return;
            }
            if (isEdit) {
                //删除的操作
                DialogUtil.showBaseDialog(getContext(), "提示", "是否删除该商品", "取消", "确定", new DialogUtil.OnDialogClickListener() {
                    @Override
                    public void onRight() {
                        getPresenter().deleteCart(shopCartItemBean);
                    }

                    @Override
                    public void onLeft() {

                    }
                });
                return;
            }
            //结算
            getPresenter().jiesuan(shopCartItemBean);
        });
    }
    //更改数量成功的操作
    public void nuberChange(ShopCartItemBean shopCartItemBean) {
        // Redraws the rows, then selectChanged recomputes the selection and the total from the new
        // quantities.
        mAdapter.notifyDataSetChanged();
        mAdapter.selectChanged();
    }

    private void refreshData() {
        currPage = 1;
        // The full-page loading view is shown only when isShowOriginal returns false.
        if (!isShowOriginal()) {
            showPageLoading();
        }
        getPresenter().shopCartList(currPage);
    }
    //显示购物车数据
    public void updataUi(List<ShopCartBean> list) {
        // Page 1 replaces the list and later pages append to it. Either way selectChanged
        // refreshes the totals, and currPage then moves to the next page.
        if (currPage == 1) {
            mAdapter.setNewData(list);
            mAdapter.selectChanged();
        } else {
            mAdapter.addData(list);
            mAdapter.selectChanged();

        }
        currPage++;
    }

    //页面加载中隐藏
    @Override
    public void showPageLoading() {
        super.showPageLoading();
        // The bottom bar is hidden while the page loader is showing, and pageRestore shows it
        // again.
        llBottom.setVisibility(View.GONE);
    }
    //恢复内容时显示底部栏
    @Override
    public void pageRestore(boolean isContentVisible) {
        super.pageRestore(isContentVisible);
        llBottom.setVisibility(View.VISIBLE);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }
    //暂无数据的状态
    @Override
    public void showPageEmpty(View.OnClickListener listener, boolean isContentShow) {
        // Clearing the list and calling selectChanged resets the select-all state and the total
        // before the empty view appears.
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.selectChanged();
        super.showPageEmpty(listener, isContentShow);
    }
    //网络异常的状态
    @Override
    public void showPageError(View.OnClickListener listener, boolean isContentShow) {
        // Clears the list and totals in the same way before the error view appears.
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.selectChanged();
        super.showPageError(listener, isContentShow);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return mAdapter;
    }
    //删除成功的操作
    public void deleteSuccess() {
        // Leaves edit mode, restores the settle labels and reloads from page 1.
        isEdit = false;
        refreshData();
        tvSettlement.setSelected(isEdit);
        tvTitle.setRightText("管理");
        tvSettlement.setText("结算");
    }


}
