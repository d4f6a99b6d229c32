/*
 * Lists one store's goods in a two-column grid, fetched one page at a time from StorePresenter and
 * drawn by getGoodSuccess. The fields page, type, startPrice and endPrice form the shared query.
 * initData, pull-to-refresh, load-more and the price-range event all rebuild one getStoreDetail
 * call from them, adding the store id and type of the host StoreActivity. Page 1 replies replace
 * the list and later pages append, so page is set before every request. An empty first page puts
 * an empty-state overlay over the grid.
 */
package com.android.xinyunqilianmeng.view.fragment.store;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.store.StorePageBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.inter.store.StoreView;
import com.android.xinyunqilianmeng.presenter.store.StorePresenter;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.util.ScreenUtils;
import com.yalantis.ucrop.util.FileUtils;

import java.util.ArrayList;

public class StoreNewGoodFramgent extends MvpFragment<StoreView, StorePresenter> implements StoreView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    /**
     * Created empty in initRecyclerview; page 1 replies replace its data and later pages add to
     * it.
     */
    private BaseQuickAdapter<StorePageBean.DataBean.GoodsBean, BaseViewHolder> mAdapter;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;
    /**
     * Passed as the type argument of every request; null until setType is called.
     */
    private String type;
    private StoreActivity mActivity;
    /**
     * Page of the last request sent; getGoodSuccess uses it to pick replace or append, so it must
     * agree with the reply in hand.
     */
    private int page;
    /**
     * Both bounds are 0 until a range event comes, and go back to 0 on a range with fewer than two
     * parts.
     */
    private int startPrice;
    private int endPrice;


    @Override
    @NonNull
    public StorePresenter createPresenter() {
        return new StorePresenter();
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.good_layout_fragment;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Event 14 carries a price range such as "100-500", which gives startPrice 100 and
        // endPrice 500. Only the pages of the tab shown take it: a hidden tab's pages would reload
        // with the shown tab's type.
        if (eventCenter.getEventCode() == 14 && !getParentFragment().isHidden()) {
            String s = (String) eventCenter.getEventData();
            // A range of three or more parts, such as "100-500-900", sets startPrice to 100 and
            // endPrice to 500 and then 900, so the last part is kept. Every part must parse as an
            // integer, since Integer.parseInt throws NumberFormatException otherwise.
            String[] split = s.split("-");
            if (split.length >= 2) {
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        startPrice = Integer.parseInt(split[i]);
                    } else {
                        endPrice = Integer.parseInt(split[i]);
                    }
                }
            } else {
                // A single value without "-", such as "100", gives one part and resets both
                // bounds.
                startPrice = 0;
                endPrice = 0;
            }
            // A new range begins again at page 1 so its reply replaces the list.
            page = 1;
            // This cast needs a StoreActivity host; the store id and type are fetched again for
            // every request.
            mActivity = (StoreActivity) getActivity();
            getPresenter().getStoreDetail(mActivity.getId(), startPrice, endPrice, type, page, mActivity.getType() + "");
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // The adapter exists before the first request so getGoodSuccess can fill it when the reply
        // comes back.
        initRecyclerview();
        page = 1;
        mActivity = (StoreActivity) getActivity();
        // This request carries whatever setType stored, so setType must be called before initData
        // for the filter to take effect.
        getPresenter().getStoreDetail(mActivity.getId(), startPrice, endPrice, type, page, mActivity.getType() + "");
    }

    @Override
    protected void initListener() {
    }


    private void initRecyclerview() {
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps the type and price range and resets only the page, so the list is
                // replaced.
                page = 1;
                getPresenter().getStoreDetail(mActivity.getId(), startPrice, endPrice, type, page, mActivity.getType() + "");
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new BaseQuickAdapter<StorePageBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_good_layout, null) {

            @Override
            protected void convert(BaseViewHolder helper, final StorePageBean.DataBean.GoodsBean item) {
                // FileUtils.getPath builds the path from the goods image and store id, and Glide
                // loads it with the shared options from Constant.
                ImageView imageView = helper.getView(R.id.imageView3);
                Glide.with(getActivity()).
                        load(FileUtils.getPath(item.getGoodsImage(),
                                item.getStoreId())).
                        apply(Constant.getmGifOptions())
                        .into(imageView);

                helper.setVisible(R.id.tv_store_name, false);
                helper.setText(R.id.tv_name, item.getGoodsName());
                // Type 20 shows the promotion price and any other type the regular goods price,
                // after the currency-sign string.
                helper.setText(R.id.tv_price, getResources().getString(R.string.money_fuhao) + (item.getGoodsPromotionType() == 20 ? item.getGoodsPromotionPrice() : item.getGoodsPrice()));
                helper.setText(R.id.xiaoliang_tv, getString(R.string.xiaoliang) + ":" + String.valueOf(item.getGoodsSalenum()));
                // An empty score, as judged by EmptyUtils, is shown as "0".
                helper.setText(R.id.tv_integral, getResources().getString(R.string.jifenmaohao) + (EmptyUtils.isNotEmpty(item.getScore()) ? item.getScore() : "0"));
                // Only types 10, 20, 30 and 50 show the badge, each with its own string; 0, 40 and
                // anything else hide it. Each branch sets text and visibility together, so
                // recycled rows never carry over an old badge.
                if (item.getGoodsPromotionType() == 0) {
                    helper.setText(R.id.ziying_tv, R.string.remaijia);
                    helper.setVisible(R.id.ziying_tv, false);
                } else if (item.getGoodsPromotionType() == 10) {
                    helper.setText(R.id.ziying_tv, R.string.ziying);
                    helper.setVisible(R.id.ziying_tv, true);
                } else if (item.getGoodsPromotionType() == 20) {
                    helper.setText(R.id.ziying_tv, R.string.miaosha);
                    helper.setVisible(R.id.ziying_tv, true);
                } else if (item.getGoodsPromotionType() == 30) {
                    helper.setText(R.id.ziying_tv, R.string.zhongchou);
                    helper.setVisible(R.id.ziying_tv, true);
                } else if (item.getGoodsPromotionType() == 40) {
                    helper.setText(R.id.ziying_tv, R.string.remaijia);
                    helper.setVisible(R.id.ziying_tv, false);
                } else if (item.getGoodsPromotionType() == 50) {
                    helper.setText(R.id.ziying_tv, R.string.tuanggou);
                    helper.setVisible(R.id.ziying_tv, true);
                } else {
                    helper.setText(R.id.ziying_tv, R.string.remaijia);
                    helper.setVisible(R.id.ziying_tv, false);
                }


                // Set again on every bind so the click opens the details of the item the row shows
                // now.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsDetailsActivity.getInstance(getContext(), item.getGoodsId(), item.getGoodsPromotionType());
                    }
                });
            }
        };


        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increased before the request so the reply is handled as a later page and
                // appended.
                page++;
                getPresenter().getStoreDetail(mActivity.getId(), startPrice, endPrice, type, page, mActivity.getType() + "");
            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Keeps the int as its decimal string, for example 3 as "3"; only requests read it.
     */
    public void setType(int i) {
        type = i + "";
    }

    public void getGoodSuccess(StorePageBean data) {
        // Stopped first so the spinner also ends when the reply is empty.
        mRefreshView.setRefreshing(false);
        if (EmptyUtils.isEmpty(data)) return;
        // On page 1, data clears the overlay and replaces the list; no data empties the grid and
        // shows the overlay.
        if (page == 1) {
            if (EmptyUtils.isNotEmpty(data.getData().getGoods())) {
                disEmpthView();
                mAdapter.setNewData(data.getData().getGoods());
            } else {
                mAdapter.setNewData(new ArrayList<StorePageBean.DataBean.GoodsBean>());
                showEmptyView(mRootLayout);
            }
        } else {
            // On later pages, data is appended and the footer reset; no data ends paging so no
            // further load-more requests come.
            if (EmptyUtils.isNotEmpty(data.getData().getGoods())) {
                mAdapter.addData(data.getData().getGoods());
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Puts a full-size, centred vertical LinearLayout with the empty-state image over its text on
     * top of the root layout. Each call stacks a new overlay; disEmpthView clears all of them.
     */
    public void showEmptyView(ViewGroup mRootLayout) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(layoutParams);
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(R.drawable.kongkongruye);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParam);
        TextView textView = new TextView(getActivity());
        textView.setText(R.string.zanwushuju);
        // Text size is in pixels from 6dp, and 5dp of top padding separates it from the image.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dip2px(getActivity(), 6));
        textView.setTextColor(Color.GRAY);
        RelativeLayout.LayoutParams layoutParam1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParam1);
        textView.setPadding(0, ScreenUtils.dip2px(getActivity(), 5), 0, 0);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.removeAllViews();
        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        mRootLayout.addView(linearLayout);
    }

    private void disEmpthView() {
        // Counts down from the last child so removals leave unvisited indices in place. Any
        // LinearLayout child of the root is removed, not only the overlay.
        for (int i = mRootLayout.getChildCount() - 1; i >= 0; i--) {
            if (mRootLayout.getChildAt(i) instanceof LinearLayout) {
                mRootLayout.removeView(mRootLayout.getChildAt(i));
            }
        }
    }

    /**
     * Wired to the zhiding_iv click by the view binding; scrolls the grid back to its first item.
     */
    @OnClick(R.id.zhiding_iv)
    public void zhiding() {
        mRecyclerView.scrollToPosition(0);
    }
}
