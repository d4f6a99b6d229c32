/*
 * Shows one paged list of the user's orders for the type set through setType, requesting pages
 * with OrderPresenter.orderList and receiving them in setMemberFee. Page 1 is loaded by initData,
 * by pull-to-refresh and by an EventBus event with code 10. Each load-more request asks for the
 * next page and appends it to the list. Each row adds up the goods count, builds a nested list of
 * the order's goods, and picks a badge and a set of action buttons from the crowd type and order
 * state. Confirmed cancel or receipt dialogs call the presenter, and a successful cancel posts
 * event 10 so the list reloads from page 1. The host activity is cast to AllOrderingActivity to
 * show or hide the empty view.
 */
package com.android.xinyunqilianmeng.view.fragment.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.home_good.OrderListBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.inter.good_inner.OrderView;
import com.android.xinyunqilianmeng.presenter.goods.OrderPresenter;
import com.android.xinyunqilianmeng.view.activity.goods.AllOrderingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ChakanWoliuActivity;
import com.android.xinyunqilianmeng.view.activity.goods.PingjiaActivity;
import com.android.xinyunqilianmeng.view.wight.dialog.DialogUtil;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.EmptyUtils;
import com.base.library.util.ToastUtil;
import com.base.library.util.router.Router;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 订单列表页，按类型分页加载订单，并根据订单状态显示操作按钮
 */
public class OrderFragment extends MvpFragment<OrderView, OrderPresenter> implements OrderView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    /**
     * Holds the loaded orders: setMemberFee replaces its data for page 1 and appends to it for
     * later pages.
     */
    BaseQuickAdapter<OrderListBean.DataBean.OrderBean, BaseViewHolder> adapter;
    /**
     * Page number of the latest request, counted from 1. It is reset to 1 on refresh or event 10
     * and increased by load-more. setMemberFee reads it to choose between replacing and appending,
     * so it must still match the request whose result arrives.
     */
    private int mPage;
    /**
     * Order category passed to every orderList call; it stays 0 unless setType runs before
     * initData.
     */
    private int mType;
    Unbinder unbinder;
    /**
     * Adapter position of the row whose cancel or receipt was last confirmed, recorded just before
     * the presenter call.
     */
    private int mAdapterPosition;
    /**
     * Container handed to the host activity's showEmptyView and disEmpthView.
     */
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.order_list_layout_fragment;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @NonNull
    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Only code 10, which cancelOrderSuccess posts, triggers a reload. Setting the page back
        // to 1 makes setMemberFee replace the list instead of appending to it.
        if (eventCenter.getEventCode() == 10) {
            mPage = 1;
            getPresenter().orderList(mPage, mType);
        }
    }

    @Override
    protected void initData() {
        // initRecyclerview has to run first: it sets mPage to 1 and creates the adapter that
        // setMemberFee writes into. Without it the first request would ask for page 0 and the
        // result would have no adapter to fill.
        initRecyclerview();
        getPresenter().orderList(mPage, mType);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    private void initRecyclerview() {
        // A pull restarts from page 1; setMemberFee turns the spinner off when the result arrives.
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getPresenter().orderList(mPage, mType);
            }
        });
        mPage = 1;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; rows arrive only through setNewData and addData in
        // setMemberFee.
        adapter = new BaseQuickAdapter<OrderListBean.DataBean.OrderBean, BaseViewHolder>(R.layout.order_item_layout, null) {
            @Override
            protected void convert(final BaseViewHolder helper, final OrderListBean.DataBean.OrderBean item) {
                helper.setVisible(R.id.layout_2, true);
                // A new layout manager and a new inner adapter are built on every bind, including
                // when the row view is reused.
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Adds up goodsNum over the order's goods: counts 2 and 3 give 5, placed between
                // the gong and jianshangpin strings. An order with an empty goods list shows 0.
                int ss = 0;
                for (OrderListBean.DataBean.OrderBean.OrderGoodsListBean itemStrings : item.getOrderGoodsList()) {
                    ss = ss + itemStrings.getGoodsNum();
                }
                helper.setText(R.id.num_tv, getString(R.string.gong) + ss + getString(R.string.jianshangpin));
                helper.setText(R.id.order_money_tv, getString(R.string.dingdanjinge) + getString(R.string.money_fuhao) + "" + item.getOrderAmount());
                helper.setText(R.id.tv_store_name, item.getStoreName());
                // Tapping a cancelled order (state 0) does nothing; any other state opens the
                // detail screen with the order id as a string.
                helper.getView(R.id.root_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getOrderState() != 0) {
                            Router.newIntent(getActivity()).to(OrderDetailActivity.class).putString("id", item.getOrderId() + "").launch();
                        }
                    }
                });
                // The inner list shows one line per goods entry. Tapping a line opens the same
                // detail screen with that entry's own order id, and again only when the outer
                // order's state is not 0.
                BaseQuickAdapter adapter = new BaseQuickAdapter<OrderListBean.DataBean.OrderBean.OrderGoodsListBean, BaseViewHolder>(R.layout.order_item_item_item_layout, item.getOrderGoodsList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, final OrderListBean.DataBean.OrderBean.OrderGoodsListBean item1) {
                        helper.setText(R.id.title_name_tv, item1.getGoodsName());
                        //价格
                        helper.setText(R.id.money_tv, String.format(getResources().getString(R.string.money), item1.getGoodsPrice() + ""));
                        helper.setText(R.id.jifen_tv, getResources().getString(R.string.jifenmaohao) + String.valueOf(item1.getGoodsScore()));
                        helper.setText(R.id.shuliang_tv_shangpin, "x" + item1.getGoodsNum());
                        ImageView bannerImg = helper.getView(R.id.image_iv);
                        // The image path is built from the goods image and its store id through
                        // FileUtils.getPath, then loaded with the shared options from Constant.
                        Glide.with(MyApplication.getContext()).load(FileUtils.getPath(item1.getGoodsImage(), item1.getStoreId())).apply(Constant.getmGifOptions()).into(bannerImg);
                        helper.getView(R.id.root_layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item.getOrderState() != 0) {
                                    Router.newIntent(getActivity()).to(OrderDetailActivity.class).putString("id", item1.getOrderId() + "").launch();
                                }
                            }
                        });
                    }
                };
                // The tracking screen receives both the order id and the current order state.
                helper.getView(R.id.chakanwuliu_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.newIntent(getActivity()).to(ChakanWoliuActivity.class).putString("id", item.getOrderId() + "").putInt("status", item.getOrderState()).launch();
                    }
                });
                // Receipt confirmation: only the right dialog button acts. It records the row
                // position and sends the order id to receipt as a string, while the left button
                // does nothing.
                helper.getView(R.id.querenzhifu_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.showmyDialog((BaseAppActivity) getActivity(), getResources().getString(R.string.tishi), getResources().getString(R.string.shangpinqueren), getResources().getString(R.string.quxiao), getResources().getString(R.string.queren), new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onLeft() {
                            }

                            @Override
                            public void onRight() {
                                mAdapterPosition = helper.getAdapterPosition();
                                getPresenter().receipt(item.getOrderId() + "");
                            }
                        });
                    }
                });
                recyclerView.setAdapter(adapter);
                // Cancel confirmation works the same way but passes the order id to cancelOrder
                // unconverted. Success comes back through cancelOrderSuccess.
                helper.getView(R.id.quxiao_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.showmyDialog((BaseAppActivity) getActivity(), getResources().getString(R.string.tishi), getResources().getString(R.string.shifouquerenquxiaogaidingdan), getResources().getString(R.string.quxiao), getResources().getString(R.string.queren), new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {
                                mAdapterPosition = helper.getAdapterPosition();
                                getPresenter().cancelOrder(item.getOrderId());
                            }
                        });
                    }
                });
                // The evaluation screen receives the whole order object as a Serializable extra.
                helper.getView(R.id.yiwangcheng_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.newIntent(getActivity()).to(PingjiaActivity.class).putSerializable("info", item).launch();
                    }
                });
                // Hidden by default so a reused row does not keep score text from an earlier
                // order; only crowd types 3 and 4 show it again.
                helper.setVisible(R.id.jifenxiangping_tv, false);
                //1,一元众筹；2,全款众筹；3,积分现金；4,积分兑换
                if (item.getCrowdType() == 1) {
                    // For crowd types 1 and 2, state 10 and unlisted states hide the badge. States
                    // 11 and 12 each get their own image, and 20, 30 and 40 share one image.
                    switch (item.getOrderState()) {
                        case 10:
                            helper.setVisible(R.id.type_tv, false);
                            break;
                        case 11:
                            helper.setVisible(R.id.type_tv, true);
                            helper.setImageResource(R.id.type_tv, R.drawable.yiyuanzhongchou_daikaijiang);
                            break;
                        case 12:
                            helper.setVisible(R.id.type_tv, true);
                            helper.setImageResource(R.id.type_tv, R.drawable.yiyuanzhongchou_weizhongjiang);
                            break;
                        case 20:
                            helper.setVisible(R.id.type_tv, true);
                            helper.setImageResource(R.id.type_tv, R.drawable.yiyuanzhongchou_yizhongjiang);
                            break;
                        case 30:
                            helper.setVisible(R.id.type_tv, true);
                            helper.setImageResource(R.id.type_tv, R.drawable.yiyuanzhongchou_yizhongjiang);
                            break;
                        case 40:
                            helper.setVisible(R.id.type_tv, true);
                            helper.setImageResource(R.id.type_tv, R.drawable.yiyuanzhongchou_yizhongjiang);
                            break;
                        default:
                            helper.setVisible(R.id.type_tv, false);
                            break;
                    }
                } else if (item.getCrowdType() == 2) {
                    switch (item.getOrderState()) {
                        case 10:
                            helper.setVisible(R.id.type_tv, false);
                            break;
                        case 11:
                            helper.setVisible(R.id.type_tv, true);
                            helper.setImageResource(R.id.type_tv, R.drawable.quankuanzhongchou_zhongchouzhong);
                            break;
                        case 12:
                            helper.setVisible(R.id.type_tv, true);
                            helper.setImageResource(R.id.type_tv, R.drawable.quankuanzhongchou_zhongchoushibai);
                            break;
                        case 20:
                            helper.setVisible(R.id.type_tv, true);
                            helper.setImageResource(R.id.type_tv, R.drawable.quankuanzhongchou_zhongchouchenggong);
                            break;
                        case 30:
                            helper.setVisible(R.id.type_tv, true);
                            helper.setImageResource(R.id.type_tv, R.drawable.quankuanzhongchou_zhongchouchenggong);
                            break;
                        case 40:
                            helper.setVisible(R.id.type_tv, true);
                            helper.setImageResource(R.id.type_tv, R.drawable.quankuanzhongchou_zhongchouchenggong);
                            break;
                        default:
                            helper.setVisible(R.id.type_tv, false);
                            break;
                    }
                } else if (item.getCrowdType() == 3) {
                    helper.setVisible(R.id.type_tv, true);
                    // A red score of zero or less shows only the blue score with the jifenxianjin
                    // badge. For example, red 0 and blue 50 gives the lanjifen text followed by
                    // ":-50". A positive red score adds the hongjifen part and switches to the
                    // honglanjifen badge.
                    if (item.getRedScore() <= 0) {
                        helper.setVisible(R.id.jifenxiangping_tv, true);
                        helper.setText(R.id.jifenxiangping_tv, getResources().getString(R.string.lanjifen) + ":-" + item.getBlueScore());
                        helper.setImageResource(R.id.type_tv, R.drawable.jifenxianjin);
                    } else {
                        helper.setImageResource(R.id.type_tv, R.drawable.honglanjifen);
                        helper.setVisible(R.id.jifenxiangping_tv, true);
                        helper.setText(R.id.jifenxiangping_tv, getResources().getString(R.string.lanjifen) + ":-" + item.getBlueScore() + getResources().getString(R.string.hongjifen) + ":-" + item.getRedScore());
                    }
                } else if (item.getCrowdType() == 4) {
                    // Crowd type 4 always shows the blue score and the jifenduihuan badge,
                    // whatever the red score.
                    helper.setVisible(R.id.jifenxiangping_tv, true);
                    helper.setText(R.id.jifenxiangping_tv, getResources().getString(R.string.lanjifen) + ":-" + item.getBlueScore());
                    helper.setVisible(R.id.type_tv, true);
                    helper.setImageResource(R.id.type_tv, R.drawable.jifenduihuan);
                } else {
                    // Any other crowd type hides the badge.
                    helper.setVisible(R.id.type_tv, false);
                }
                // Every branch sets all eight action views and the status text, because rows are
                // reused and a value left from the previous order would otherwise stay visible.
                // The default branch treats unknown states like state 0.
                switch (item.getOrderState()) {
                    //订单取消
                    case 0:
                        helper.setVisible(R.id.quxiao_tv, false);
                        helper.setVisible(R.id.xiadanzhifu_tv, false);
                        helper.setVisible(R.id.chakanwuliu_tv, false);
                        helper.setVisible(R.id.querenzhifu_tv, false);
                        helper.setVisible(R.id.daifahuo_tv, false);
                        helper.setVisible(R.id.yiwangcheng_tv, false);
                        helper.setVisible(R.id.yiquxiao_tv, true);
                        helper.setVisible(R.id.chakanxiangqing_tv, false);
                        helper.setText(R.id.status_tv, getResources().getString(R.string.yiquxiao));
                        helper.setVisible(R.id.status_tv, false);
                        break;
                    //待付款，能取消订单和支付
                    case 10:
                        helper.setVisible(R.id.quxiao_tv, true);
                        helper.setVisible(R.id.xiadanzhifu_tv, true);
                        helper.setVisible(R.id.chakanwuliu_tv, false);
                        helper.setVisible(R.id.querenzhifu_tv, false);
                        helper.setVisible(R.id.daifahuo_tv, false);
                        helper.setVisible(R.id.yiwangcheng_tv, false);
                        helper.setVisible(R.id.yiquxiao_tv, false);
                        helper.setVisible(R.id.chakanxiangqing_tv, false);
                        helper.setText(R.id.status_tv, getResources().getString(R.string.dengdaimaijiafukuang));
                        helper.setVisible(R.id.status_tv, true);
                        break;
                    //待发货
                    case 20:
                        helper.setVisible(R.id.quxiao_tv, false);
                        helper.setVisible(R.id.xiadanzhifu_tv, false);
                        helper.setVisible(R.id.chakanwuliu_tv, false);
                        helper.setVisible(R.id.querenzhifu_tv, false);
                        helper.setVisible(R.id.daifahuo_tv, true);
                        helper.setVisible(R.id.yiwangcheng_tv, false);
                        helper.setVisible(R.id.yiquxiao_tv, false);
                        helper.setVisible(R.id.chakanxiangqing_tv, false);
                        helper.setText(R.id.status_tv, getResources().getString(R.string.maijiayifukuang));
                        helper.setVisible(R.id.status_tv, true);
                        break;
                    //已发货
                    case 30:
                        helper.setVisible(R.id.quxiao_tv, false);
                        helper.setVisible(R.id.xiadanzhifu_tv, false);
                        helper.setVisible(R.id.chakanwuliu_tv, true);
                        helper.setVisible(R.id.querenzhifu_tv, true);
                        helper.setVisible(R.id.daifahuo_tv, false);
                        helper.setVisible(R.id.yiwangcheng_tv, false);
                        helper.setVisible(R.id.yiquxiao_tv, false);
                        helper.setVisible(R.id.chakanxiangqing_tv, false);
                        helper.setText(R.id.status_tv, getResources().getString(R.string.maijiayifahuo));
                        helper.setVisible(R.id.status_tv, true);
                        break;
                    //交易完成
                    case 40:
                        helper.setVisible(R.id.quxiao_tv, false);
                        helper.setVisible(R.id.xiadanzhifu_tv, false);
                        helper.setVisible(R.id.chakanwuliu_tv, true);
                        helper.setVisible(R.id.querenzhifu_tv, false);
                        helper.setVisible(R.id.daifahuo_tv, false);
                        helper.setVisible(R.id.yiwangcheng_tv, true);
                        helper.setVisible(R.id.yiquxiao_tv, false);
                        helper.setVisible(R.id.chakanxiangqing_tv, false);
                        helper.setText(R.id.status_tv, getResources().getString(R.string.jiaoyichenggong));
                        // An evaluationState of 1 sets the yipingjia label and any other value
                        // sets pinjia. The button stays visible in both cases and opens the
                        // evaluation screen either way.
                        if (item.getEvaluationState() == 1) {
                            helper.setText(R.id.yiwangcheng_tv, R.string.yipingjia);
                        } else {
                            helper.setText(R.id.yiwangcheng_tv, R.string.pinjia);
                        }
                        helper.setVisible(R.id.status_tv, true);
                        break;
                    //众筹中
                    case 11:
                        helper.setVisible(R.id.quxiao_tv, false);
                        helper.setVisible(R.id.xiadanzhifu_tv, false);
                        helper.setVisible(R.id.chakanwuliu_tv, false);
                        helper.setVisible(R.id.querenzhifu_tv, false);
                        helper.setVisible(R.id.daifahuo_tv, false);
                        helper.setVisible(R.id.yiwangcheng_tv, false);
                        helper.setVisible(R.id.yiquxiao_tv, false);
                        helper.setVisible(R.id.chakanxiangqing_tv, true);
                        helper.setText(R.id.status_tv, getResources().getString(R.string.zhongchouhuodongzhong));
                        helper.setVisible(R.id.status_tv, true);
                        break;
                    //众筹失败
                    case 12:
                        helper.setVisible(R.id.quxiao_tv, false);
                        helper.setVisible(R.id.xiadanzhifu_tv, false);
                        helper.setVisible(R.id.chakanwuliu_tv, false);
                        helper.setVisible(R.id.querenzhifu_tv, false);
                        helper.setVisible(R.id.daifahuo_tv, false);
                        helper.setVisible(R.id.yiwangcheng_tv, false);
                        helper.setVisible(R.id.yiquxiao_tv, false);
                        helper.setVisible(R.id.chakanxiangqing_tv, true);
                        helper.setText(R.id.status_tv, getResources().getString(R.string.zhongchoushibai));
                        helper.setVisible(R.id.status_tv, true);
                        break;
                    default:
                        helper.setVisible(R.id.quxiao_tv, false);
                        helper.setVisible(R.id.xiadanzhifu_tv, false);
                        helper.setVisible(R.id.chakanwuliu_tv, false);
                        helper.setVisible(R.id.querenzhifu_tv, false);
                        helper.setVisible(R.id.daifahuo_tv, false);
                        helper.setVisible(R.id.yiwangcheng_tv, false);
                        helper.setVisible(R.id.yiquxiao_tv, true);
                        helper.setVisible(R.id.chakanxiangqing_tv, false);
                        helper.setText(R.id.status_tv, getResources().getString(R.string.yiquxiao));
                        helper.setVisible(R.id.status_tv, false);
                        break;
                }
            }
        };
        mRecyclerView.setAdapter(adapter);
        // The page number is increased before the request is sent. setMemberFee then either
        // appends the rows and calls loadMoreComplete, or calls loadMoreEnd when the page comes
        // back empty.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                getPresenter().orderList(mPage, mType);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields to the view returned by the superclass; the Unbinder kept
        // here is released in onDestroyView.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, mRecyclerView, mRefreshView and mRootLayout are null, so no callback
        // may touch them once the view is destroyed.
        unbinder.unbind();
    }

    /**
     * Has to be called before initData runs, because the first request already uses mType.
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Receives each orderList result; the page it belongs to is read from mPage, not from the
     * response.
     */
    @Override
    public void setMemberFee(OrderListBean t) {
        // The refresh spinner is stopped on every result, whether it is empty or not.
        mRefreshView.setRefreshing(false);
        // A result judged empty by EmptyUtils clears the list and shows the empty view, even when
        // it answers a load-more request.
        if (EmptyUtils.isEmpty(t)) {
            adapter.setNewData(new ArrayList());
            ((AllOrderingActivity) getActivity()).showEmptyView(mRootLayout);
            return;
        }
        // Page 1 replaces the whole list. For example, a refresh after three pages were loaded
        // leaves only the first page's rows, or the empty view if that page has no orders.
        if (mPage == 1) {
            if (EmptyUtils.isNotEmpty(t.getData().getOrder())) {
                ((AllOrderingActivity) getActivity()).disEmpthView(mRootLayout);
                adapter.setNewData(t.getData().getOrder());
            } else {
                adapter.setNewData(new ArrayList());
                ((AllOrderingActivity) getActivity()).showEmptyView(mRootLayout);
            }
        } else {
            // Later pages append and report load-more as complete; an empty later page calls
            // loadMoreEnd instead.
            if (EmptyUtils.isNotEmpty(t.getData().getOrder())) {
                adapter.addData(t.getData().getOrder());
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void cancelOrderSuccess() {
        // Posts code 10, which onReceiverEvent handles by reloading page 1. This fragment receives
        // it too because isRegisterEventBus returns true.
        EventBus.getDefault().post(new EventCenter<>(10));
        ToastUtil.showToast(R.string.quxiaochenggong);
    }
}
