/*
 * Builds a category home page: a header view inflated from its own layout holds a banner, a
 * category grid, a bangdan list and the miaosha, ziying and tuangou sections, and it sits above a
 * paged two-column goods grid. initData inflates the header, looks up its views, builds every
 * adapter and then asks the presenter for goods page 1 and the category list for mGcId. The
 * presenter answers through getHomPageSuccess, which replaces or extends the goods grid and
 * rebuilds every header section, and through getErjiClass, which fills the category grid. The page
 * field is shared: refresh resets it to 1 and load-more increments it.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.LoopPagerAdapter;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.entity.home_class.ErjiBean;
import com.android.xinyunqilianmeng.entity.home_class.YijiBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.inter.home_inter.HomeView;
import com.android.xinyunqilianmeng.presenter.home_presenter.HomePresenter;
import com.android.xinyunqilianmeng.view.activity.SubClassActivity;
import com.android.xinyunqilianmeng.view.activity.goods.BangdangActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.wight.RollPagerView;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;
import com.android.xinyunqilianmeng.viewholder.HomeClassBannerViewHolder;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the HomeView for the HomePresenter returned by createPresenter, so presenter results
 * arrive through the public callback methods below.
 */
public class HomeClassFragment extends MvpFragment<HomeView, HomePresenter> implements HomeView {


    /**
     * Holds the ButterKnife binding made in onCreateView. Only refresh_view, good_recyclerview and
     * the zhiding click are bound that way, because every other view lives in the separately
     * inflated header and is looked up by hand in findviewById.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.good_recyclerview)
    RecyclerView mGoodRecyclerview;
    /**
     * Header view inflated in initData. Every header field is read from it, and initRecyelrview
     * adds it to goodAdapter as a header, so it scrolls together with the goods.
     */
    private View mInflate;
    /**
     * 轮播
     */
    private MZBannerView mMZBannerView;
    /**
     * Feeds the five-column category grid (mRecyclerView) in the header, not the ziying section.
     * It is filled only by getErjiClass.
     */
    private BaseQuickAdapter<YijiBean.DataBean.GoodsClassPcBean, BaseViewHolder> ziyingAdapter;
    /**
     * Current goods page, 1-based. It is set to 1 before the first request and on refresh, and
     * incremented before each load-more request.
     */
    private int page;
    private BaseQuickAdapter<HomePageBean.DataBean.GoodBean, BaseViewHolder> goodAdapter;
    /**
     * Category id stored by setType. It is sent as a string to getHomePage and as an int to
     * getErjiClass, so it must be set before initData issues those requests, or 0 is sent.
     */
    private int mGcId;
    RecyclerView mBangdanRecycler;
    private BaseQuickAdapter<HomePageBean.DataBean.Activity2Bean, BaseViewHolder> mBangdanAdapter;
    MyRecycelrview mMiaoshaRecycelrview;

    private BaseQuickAdapter<HomePageBean.DataBean.SpikeBean.ListBeanXX, BaseViewHolder> mMiaoshaAdapter;
    RecyclerView mZiyingTopRecycelrview;
    private BaseQuickAdapter<HomePageBean.DataBean.SelfSupportBean.ListBean, BaseViewHolder> mZiyingAdapter;
    RecyclerView mZiyingBottomRecycelrview;
    private BaseQuickAdapter<HomePageBean.DataBean.SelfSupportBean.ListBean, BaseViewHolder> mZiyingBottomAdapter;
    RecyclerView mTuangouTopRecycelrview;
    private BaseQuickAdapter<HomePageBean.DataBean.GroupBuyBean.ListBeanX, BaseViewHolder> mTuangouTopAdapter;
    RecyclerView mTuangouBottomRecycelrview;
    private BaseQuickAdapter<HomePageBean.DataBean.GroupBuyBean.ListBeanX, BaseViewHolder> mRuangouBottomAdapter;


    @NonNull
    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }


    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    RelativeLayout mZiyingChakanMoreRl;
    RelativeLayout mChakanMoreRl;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.home_class_layout_fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {


    }

    /**
     * Scrolls the goods list to adapter position 0. That position is the header, so the whole page
     * returns to its top.
     */
    @OnClick({R.id.zhiding})
    public void zhiding() {

        mGoodRecyclerview.scrollToPosition(0);

    }

    LinearLayout mMiaoshaLl;
    TextView mMiaoshaTitleTv;
    ImageView mMiaoshaBackgraoundIv;
    TextView mDesTv;
    RelativeLayout mMiaoshaRc;

    @Override
    protected void initData() {
        ArrayList<Object> objects = new ArrayList<>();
        String aa = "http://images.laoqianzhuang.com/2017/0104/20170104093106875.jpg";
        objects.add(aa);
        // Inflated with a null parent, so nothing attaches it here. It becomes part of the list
        // only when addHeaderView runs at the end of initRecyelrview.
        mInflate = LayoutInflater.from(getActivity()).inflate(R.layout.good_header_layout, null);

        // Must run before initRecyelrview, because the adapters are attached to the header
        // RecyclerViews found here. Calling them the other way round would dereference null
        // fields.
        findviewById();

        initRecyelrview();
        // The page is reset before the first request, so the first load-more sends page 2.
        page = 1;
        getPresenter().getHomePage(mGcId + "", page);
        // Category entries come back separately through getErjiClass. Refresh does not repeat this
        // request.
        getPresenter().getErjiClass(mGcId);
        mGoodRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // When the list has no children, top stays 0 and refresh stays enabled. Otherwise
                // the first visible child's top turns negative once the list is scrolled; for
                // example, a header pushed up 40 px gives -40 and disables refresh.
                int top = 0;
                if (recyclerView == null || recyclerView.getChildCount() == 0) {

                } else {
                    top = recyclerView.getChildAt(0).getTop();
                }
                // Pull-to-refresh only when the list is scrolled to the top
                mRefreshView.setEnabled(top >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    RecyclerView mRecyclerView;
    TextView mZiyingTitleTv;
    TextView mZiyingDesTv;
    ImageView mZiyingBackgraoundIv;
    LinearLayout mZiyingLl;
    TextView mTuangouTitleTv;
    TextView mTuangouDesTv;
    ImageView mTuangouBackgraoundIv;
    LinearLayout mTuangouLl;

    /**
     * Collects every header view from mInflate. It then starts the five section grids and the
     * three section containers as GONE.
     */
    private void findviewById() {
        mMZBannerView = mInflate.findViewById(R.id.banner_normal);
        mRecyclerView = mInflate.findViewById(R.id.recyclerView);
        mBangdanRecycler = mInflate.findViewById(R.id.bangdan_recycler);
        mMiaoshaRecycelrview = mInflate.findViewById(R.id.miaosha_recycelrview);
        mZiyingTopRecycelrview = mInflate.findViewById(R.id.ziying_top_recycelrview);
        mZiyingBottomRecycelrview = mInflate.findViewById(R.id.ziying_bottom_recycelrview);
        mTuangouTopRecycelrview = mInflate.findViewById(R.id.tuangou_top_recycelrview);
        mTuangouBottomRecycelrview = mInflate.findViewById(R.id.tuangou_bottom_recycelrview);
        mZiyingChakanMoreRl = mInflate.findViewById(R.id.ziying_chakan_more_rl);


        mChakanMoreRl = mInflate.findViewById(R.id.chakan_more_rl);


        mMiaoshaLl = mInflate.findViewById(R.id.miaosha_ll);
        mMiaoshaTitleTv = mInflate.findViewById(R.id.miaosha_title_tv);
        mMiaoshaBackgraoundIv = mInflate.findViewById(R.id.miaosha_backgraound_iv);
        mDesTv = mInflate.findViewById(R.id.des_tv);
        mZiyingTitleTv = mInflate.findViewById(R.id.ziying_title_tv);
        mZiyingDesTv = mInflate.findViewById(R.id.ziying_des_tv);
        mZiyingBackgraoundIv = mInflate.findViewById(R.id.ziying_backgraound_iv);
        mZiyingLl = mInflate.findViewById(R.id.ziying_ll);
        mTuangouTitleTv = mInflate.findViewById(R.id.tuangou_title_tv);
        mTuangouDesTv = mInflate.findViewById(R.id.tuangou_des_tv);
        mTuangouBackgraoundIv = mInflate.findViewById(R.id.tuangou_backgraound_iv);
        mTuangouLl = mInflate.findViewById(R.id.tuangou_ll);

        mMiaoshaRecycelrview.setVisibility(View.GONE);
        mZiyingTopRecycelrview.setVisibility(View.GONE);
        mTuangouBottomRecycelrview.setVisibility(View.GONE);
        mTuangouTopRecycelrview.setVisibility(View.GONE);
        mZiyingBottomRecycelrview.setVisibility(View.GONE);
        mMiaoshaLl.setVisibility(View.GONE);
        mZiyingLl.setVisibility(View.GONE);
        mTuangouLl.setVisibility(View.GONE);
    }


    /**
     * Called on every successful home-page response, so the click listener and the pages are
     * replaced each time. A click on page i copies the id, type and name of canNum item i into a
     * new Activity2Bean with an empty image list. It opens BangdangActivity with that bean under
     * "info", the same key a bangdan cell uses with its full item.
     */
    private void initViewPager(List<HomePageBean.DataBean.NavigationImageBean> canNum) {

        mMZBannerView.setIndicatorVisible(false);
        mMZBannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {

                HomePageBean.DataBean.Activity2Bean activity2Bean = new HomePageBean.DataBean.Activity2Bean();


                activity2Bean.setActivityId(canNum.get(i).getActivityId());

                activity2Bean.setActivityType(canNum.get(i).getActivityType());

                activity2Bean.setActivityName(canNum.get(i).getActivityName());

                activity2Bean.setActivity2ImageList(new ArrayList<>());
                Router.newIntent(getActivity())
                        .to(BangdangActivity.class)
                        .putSerializable("info", activity2Bean)
                        .launch();

            }
        });

        // Each banner page is rendered by a fresh HomeClassBannerViewHolder, built from the same
        // list the click listener indexes into.
        mMZBannerView.setPages(canNum, new MZHolderCreator<HomeClassBannerViewHolder>() {
            @Override
            public HomeClassBannerViewHolder createViewHolder() {
                return new HomeClassBannerViewHolder();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-play is paused while the fragment is not in the foreground, and resumed in
        // onResume.
        mMZBannerView.pause();//暂停轮播
    }

    @Override
    public void onResume() {
        super.onResume();
        mMZBannerView.start();//开始轮播
    }

    /**
     * Four background drawables that the bangdan cells rotate through with the count array
     * (indices 0 to 3).
     */
    private int[] title = {R.drawable.qiannan_selector, R.drawable.qianqing_selector, R.drawable.qianhuan_selector, R.drawable.qianhong_selector};

    /**
     * Two backgrounds for the two-column top grids of ziying and tuangou. Index 0 goes to the
     * first cell and index 1 to every other cell.
     */
    private int[] tuangou_title = {R.drawable.qianzong_selector, R.drawable.qianlang_zaixian_selector};

    /**
     * Creates each section's layout manager and adapter with no data, then attaches them. The
     * adapters are filled later by setNewData in the presenter callbacks. The goods adapter is set
     * up last, because it receives the finished header.
     */
    private void initRecyelrview() {

        // 一级分类

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Category cell: loads the thumbnail and shows the name. A tap opens SubClassActivity with
        // the item's id under "id" and its name under "name".
        ziyingAdapter = new BaseQuickAdapter<YijiBean.DataBean.GoodsClassPcBean, BaseViewHolder>(R.layout.item_class_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, YijiBean.DataBean.GoodsClassPcBean item) {
                ImageView ivIcon = helper.getView(R.id.iv_icon);


                GlideUtils.with().load(item.getGcThumb()).into(ivIcon);
                helper.setText(R.id.tv_name, item.getGcName());

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Router.newIntent(getActivity())
                                .to(SubClassActivity.class)
                                .putInt("id", item.getGcId())
                                .putString("name", item.getGcName())
                                .launch();
                    }
                });

            }
        };

        mRecyclerView.setAdapter(ziyingAdapter);


        // bangdang


        GridLayoutManager bangdanmanager = new GridLayoutManager(getActivity(), 3);
        mBangdanRecycler.setLayoutManager(bangdanmanager);

        // A one-element array lets the anonymous adapter change the counter from inside convert.
        // It advances once per bind rather than per position: binds 1 to 4 use title[0] to
        // title[3], count then reaches 4, and the fifth bind resets it to 0 and uses title[0]
        // again.
        final int[] count = {0};

        // Bangdan cell: shows the image, name and introduction. A tap passes the whole
        // Activity2Bean to BangdangActivity under "info".
        mBangdanAdapter = new BaseQuickAdapter<HomePageBean.DataBean.Activity2Bean, BaseViewHolder>(R.layout.bangdang_layout_item_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.Activity2Bean item) {

                RoundRectImageView image_iv = helper.getView(R.id.image_iv);


                GlideUtils.with().load(item.getActivityImage()).into(image_iv);
                helper.setText(R.id.title_tv, item.getActivityName());
                helper.setText(R.id.des_tv, item.getActivityIntroduce());


                RelativeLayout ll_root = helper.getView(R.id.ll_root);


                // Cycle through the four background drawables
                if (count[0] > 3) {
                    count[0] = 0;
                }

                ll_root.setBackgroundResource(title[count[0]]);
                count[0]++;


                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Router.newIntent(getActivity())
                                .to(BangdangActivity.class)
                                .putSerializable("info", item)
                                .launch();
                    }
                });


            }
        };

        mBangdanRecycler.setAdapter(mBangdanAdapter);


        // The bangdan grid starts GONE, although getHomPageSuccess still hands its adapter the
        // activity list.
        mBangdanRecycler.setVisibility(View.GONE);


        // Miaosha items scroll in one horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mMiaoshaRecycelrview.setLayoutManager(manager);
        mMiaoshaAdapter = new BaseQuickAdapter<HomePageBean.DataBean.SpikeBean.ListBeanXX, BaseViewHolder>(R.layout.miaosha_item_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.SpikeBean.ListBeanXX item) {


                ImageView image_iv = helper.getView(R.id.image_iv);

                // The image location comes from FileUtils.getPath with the goods image and store
                // id. Every goods-style cell in this fragment uses the same call.
                GlideUtils.with().load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).into(image_iv);


                helper.setText(R.id.good_name_tv, item.getGoodsName());

                helper.setText(R.id.jifen_tv, getString(R.string.jifenmaohao) + item.getGoodsPromotionType());


                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) + item.getGoodsPrice());


            }
        };

        mMiaoshaRecycelrview.setAdapter(mMiaoshaAdapter);

// 自营精品☆

        mZiyingTopRecycelrview.setLayoutManager(new GridLayoutManager(getActivity(), 2));


        // Ziying top cell. This grid receives at most the first two list items from
        // getHomPageSuccess.
        mZiyingAdapter = new BaseQuickAdapter<HomePageBean.DataBean.SelfSupportBean.ListBean, BaseViewHolder>(R.layout.ziying_top_layout_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.SelfSupportBean.ListBean item) {
                helper.setText(R.id.title_tv, item.getGoodsName());
                helper.setText(R.id.jifen_tv, getString(R.string.jifen) + item.getGoodsPromotionType());

                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) + item.getGoodsPrice());


                RoundRectImageView image_iv = helper.getView(R.id.image_iv);
                // Adapter position 0 uses tuangou_title[0] and any other position uses
                // tuangou_title[1]. With at most two items, the two cells always get different
                // backgrounds.
                if (helper.getAdapterPosition() == 0) {
                    helper.setBackgroundRes(R.id.ll_root, tuangou_title[helper.getAdapterPosition()]);
                } else {
                    helper.setBackgroundRes(R.id.ll_root, tuangou_title[1]);
                }


                // Images in the section cells load through Glide with the shared options from
                // Constant.getmGifOptions.
                Glide.with(getActivity()).load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).apply(Constant.getmGifOptions()).into(image_iv);
            }
        };

        mZiyingTopRecycelrview.setAdapter(mZiyingAdapter);


        // The four-column bottom grid receives list items 2 to 5.
        mZiyingBottomRecycelrview.setLayoutManager(new GridLayoutManager(getActivity(), 4));


        mZiyingBottomAdapter = new BaseQuickAdapter<HomePageBean.DataBean.SelfSupportBean.ListBean, BaseViewHolder>(R.layout.ziying_bottom_layout_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.SelfSupportBean.ListBean item) {


                helper.setText(R.id.good_name_tv, item.getGoodsName());
                helper.setText(R.id.jifen_tv, getString(R.string.jifen) + item.getGoodsPromotionType());


                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) + item.getGoodsPrice());


                RoundRectImageView image_iv = helper.getView(R.id.image_iv);
                Glide.with(getActivity()).load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).apply(Constant.getmGifOptions()).into(image_iv);
            }
        };


        mZiyingBottomRecycelrview.setAdapter(mZiyingBottomAdapter);


        //团购

        mTuangouTopRecycelrview.setLayoutManager(new GridLayoutManager(getActivity(), 2));


        // The tuangou top grid reuses the ziying top item layout and the same binding and
        // background rule. Only the bean type differs.
        mTuangouTopAdapter = new BaseQuickAdapter<HomePageBean.DataBean.GroupBuyBean.ListBeanX, BaseViewHolder>(R.layout.ziying_top_layout_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.GroupBuyBean.ListBeanX item) {
                helper.setText(R.id.title_tv, item.getGoodsName());
                helper.setText(R.id.jifen_tv, getString(R.string.jifen) + item.getGoodsPromotionType());

                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) + item.getGoodsPrice());


                RoundRectImageView image_iv = helper.getView(R.id.image_iv);
                if (helper.getAdapterPosition() == 0) {
                    helper.setBackgroundRes(R.id.ll_root, tuangou_title[helper.getAdapterPosition()]);
                } else {
                    helper.setBackgroundRes(R.id.ll_root, tuangou_title[1]);
                }


                Glide.with(getActivity()).load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).apply(Constant.getmGifOptions()).into(image_iv);

            }
        };


        mTuangouTopRecycelrview.setAdapter(mTuangouTopAdapter);

        mTuangouBottomRecycelrview.setLayoutManager(new GridLayoutManager(getActivity(), 4));


        // The tuangou bottom grid reuses the ziying bottom item layout, fed with group-buy items 2
        // to 5.
        mRuangouBottomAdapter = new BaseQuickAdapter<HomePageBean.DataBean.GroupBuyBean.ListBeanX, BaseViewHolder>(R.layout.ziying_bottom_layout_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.GroupBuyBean.ListBeanX item) {


                helper.setText(R.id.good_name_tv, item.getGoodsName());
                helper.setText(R.id.jifen_tv, getString(R.string.jifen) + item.getGoodsPromotionType());


                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) + item.getGoodsPrice());


                RoundRectImageView image_iv = helper.getView(R.id.image_iv);
                Glide.with(getActivity()).load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).apply(Constant.getmGifOptions()).into(image_iv);

            }
        };


        mTuangouBottomRecycelrview.setAdapter(mRuangouBottomAdapter);


        mGoodRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Goods cell: image, store name, goods name, price with the money sign, and sales count
        // after a colon. A tap opens GoodsDetailsActivity with the goods id and promotion type.
        goodAdapter = new BaseQuickAdapter<HomePageBean.DataBean.GoodBean, BaseViewHolder>(R.layout.item_good_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.GoodBean item) {

                ImageView imageView = helper.getView(R.id.imageView3);

                Glide.with(getActivity()).load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).apply(Constant.getmGifOptions()).into(imageView);

                helper.setText(R.id.tv_store_name, item.getStoreName());
                helper.setText(R.id.tv_name, item.getGoodsName());

                helper.setText(R.id.tv_price, HomeClassFragment.this.getResources().getString(R.string.money_fuhao) + item.getGoodsPrice());

                helper.setText(R.id.xiaoliang_tv, getString(R.string.xiaoliang) + ":" + String.valueOf(item.getGoodsSalenum()));


                // An empty score is shown as "0", so the label never ends with a blank value.
                helper.setText(R.id.tv_integral, HomeClassFragment.this.getResources().getString(R.string.jifenmaohao) + (EmptyUtils.isNotEmpty(item.getScore()) ? item.getScore() : "0"));


                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsDetailsActivity.getInstance(HomeClassFragment.this.getContext(), item.getGoodsId(), item.getGoodsPromotionType());
                    }
                });

            }
        };


        // The page is incremented before the request, so successive load-mores ask for 2, 3 and so
        // on. The response then either appends goods and calls loadMoreComplete, or calls
        // loadMoreEnd when the page is empty.
        goodAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getPresenter().getHomePage(mGcId + "", page);
            }
        });


        // The header is added before the adapter is attached, so it takes adapter position 0 and
        // the goods follow it.
        goodAdapter.addHeaderView(mInflate);
        mGoodRecyclerview.setAdapter(goodAdapter);

    }


    @Override
    protected void initListener() {
        // Pull-to-refresh requests page 1 again. Because the response reports page 1,
        // getHomPageSuccess replaces the goods instead of appending them.
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getPresenter().getHomePage(mGcId + "", page);

            }
        });


        mZiyingChakanMoreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        mChakanMoreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the zhiding click to the view returned by the base class.
        // The binding is kept in unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stops the refresh spinner first, so it stops even when the bean is empty. The branch uses
     * the page number reported in the response, not the local field. Page 1 replaces the goods,
     * with an empty list when there are none. A later page appends and completes the load, or ends
     * loading when it has no goods. All header sections are rebuilt on every successful response,
     * including load-more pages.
     */
    public void getHomPageSuccess(HomePageBean bean) {
        mRefreshView.setRefreshing(false);

        if (EmptyUtils.isNotEmpty(bean)) {



                if (bean.getData().getPage() == 1) {


                    if (EmptyUtils.isNotEmpty(bean.getData().getGoodsByGcId())) {

                        goodAdapter.setNewData(bean.getData().getGoodsByGcId());
                    } else {

                        goodAdapter.setNewData(new ArrayList<>());
                    }
                } else {
                    if (EmptyUtils.isNotEmpty(bean.getData().getGoodsByGcId())) {
                        goodAdapter.addData(bean.getData().getGoodsByGcId());
                        goodAdapter.loadMoreComplete();
                    } else {
                        goodAdapter.loadMoreEnd();
                    }
                }

            // 轮播图
            initViewPager(bean.getData().getNavigationImage());

            //榜单


            mBangdanAdapter.setNewData(bean.getData().getActivity2());


            //秒杀

            if (EmptyUtils.isEmpty(bean.getData().getSpike().getList())) {
                // Only the container is hidden. The adapter still receives the empty list on the
                // next step.
                mMiaoshaLl.setVisibility(View.GONE);
            }


            // setNewData replaces whatever the previous response put in the miaosha row.
            mMiaoshaAdapter.setNewData(bean.getData().getSpike().getList());


            mMiaoshaTitleTv.setText(bean.getData().getSpike().getActivityName());

            // The section background image loads through Glide with the shared options, as do the
            // ziying and tuangou backgrounds below.
            Glide.with(getActivity()).load(bean.getData().getSpike().getImage()).apply(Constant.getmGifOptions()).into(mMiaoshaBackgraoundIv);
            mDesTv.setText(bean.getData().getSpike().getActivityIntroduce());

            // ☆自营精品

            mZiyingTitleTv.setText(bean.getData().getSelfSupport().getActivityName());
            mZiyingDesTv.setText(bean.getData().getSelfSupport().getActivityIntroduce());
            Glide.with(getActivity()).load(bean.getData().getSelfSupport().getImage()).apply(Constant.getmGifOptions()).into(mZiyingBackgraoundIv);
            // Splits the ziying list between two grids. For example, eight items give a top list
            // of [0, 1] and a bottom list of [2, 3, 4, 5], and items 6 and 7 are not shown. One
            // item gives top [0] and an empty bottom list. An empty list hides the container and
            // leaves both lists empty.
            List<HomePageBean.DataBean.SelfSupportBean.ListBean> zhiyinglistbeanList = new ArrayList<>();


            List<HomePageBean.DataBean.SelfSupportBean.ListBean> zhiyinglistbottomlist = new ArrayList<>();

            if (EmptyUtils.isNotEmpty(bean.getData().getSelfSupport().getList())) {

                zhiyinglistbeanList.add(bean.getData().getSelfSupport().getList().get(0));

            } else {
                mZiyingLl.setVisibility(View.GONE);
            }


            // Item 1 is added only when the list has more than one entry, so get(1) cannot go past
            // the end.
            if (EmptyUtils.isNotEmpty(bean.getData().getSelfSupport().getList()) && bean.getData().getSelfSupport().getList().size() > 1) {
                zhiyinglistbeanList.add(bean.getData().getSelfSupport().getList().get(1));
            }

            // Items 2..5 go to the bottom grid
            for (int i = 0; EmptyUtils.isNotEmpty(bean.getData().getSelfSupport().getList()) && i < bean.getData().getSelfSupport().getList().size(); i++) {
                // The loop condition re-checks emptiness on each pass, so an empty list ends it
                // before any index is read. The bounds admit at most four indices.
                if (i > 1 && i < 6) {
                    zhiyinglistbottomlist.add(bean.getData().getSelfSupport().getList().get(i));
                }

            }


            // Both adapters receive freshly built lists, so each response fully replaces the
            // section contents.
            mZiyingAdapter.setNewData(zhiyinglistbeanList);
            mZiyingBottomAdapter.setNewData(zhiyinglistbottomlist);


            //团购

            mTuangouTitleTv.setText(bean.getData().getGroupBuy().getActivityName());
            mTuangouDesTv.setText(bean.getData().getGroupBuy().getActivityIntroduce());
            Glide.with(getActivity()).load(bean.getData().getGroupBuy().getImage()).apply(Constant.getmGifOptions()).into(mTuangouBackgraoundIv);

            // Tuangou items are split the same way as ziying. For example, three items give top
            // [0, 1] and bottom [2].
            List<HomePageBean.DataBean.GroupBuyBean.ListBeanX> tuangouTopList = new ArrayList<>();


            List<HomePageBean.DataBean.GroupBuyBean.ListBeanX> tuangouBottomList = new ArrayList<>();

            if (EmptyUtils.isNotEmpty(bean.getData().getGroupBuy().getList())) {

                tuangouTopList.add(bean.getData().getGroupBuy().getList().get(0));

            } else {
                // With no group-buy items, the whole tuangou container is hidden, and both lists
                // stay empty.
                mTuangouLl.setVisibility(View.GONE);
            }


            if (EmptyUtils.isNotEmpty(bean.getData().getGroupBuy().getList()) && bean.getData().getGroupBuy().getList().size() > 1) {
                tuangouTopList.add(bean.getData().getGroupBuy().getList().get(1));
            }


            // Picks indices 2 to 5 for the bottom grid. The emptiness check in the condition stops
            // the loop at once for an empty list.
            for (int i = 0; EmptyUtils.isNotEmpty(bean.getData().getGroupBuy().getList()) && i < bean.getData().getGroupBuy().getList().size(); i++) {
                if (i > 1 && i < 6) {
                    tuangouBottomList.add(bean.getData().getGroupBuy().getList().get(i));
                }

            }

            mTuangouTopAdapter.setNewData(tuangouTopList);
            mRuangouBottomAdapter.setNewData(tuangouBottomList);


        }
    }


    /**
     * Stores the category id. It is read only when a request is made, so it has to be set before
     * initData runs.
     */
    public void setType(int mGcId) {

        this.mGcId = mGcId;

    }


    /**
     * When the category list is empty, the adapter keeps its previous contents. Otherwise the loop
     * walks the whole list but keeps only indices 0 to 9; for example, fourteen entries yield ten
     * cells. The raw List goes straight into ziyingAdapter.
     */
    public void getErjiClass(ErjiBean data) {
        if (EmptyUtils.isNotEmpty(data.getData())) {
            List list = new ArrayList<>();

            // Show at most the first ten categories
            for (int i = 0; i < data.getData().size(); i++) {
                if (i < 10) {
                    list.add(data.getData().get(i));
                }
            }
            ziyingAdapter.setNewData(list);
        }
    }


    private MyPageAdapter pageAdaper;

    /**
     * A looping pager adapter over navigation images. Each page is a full-size ImageView, and a
     * tap opens BangdangActivity with an Activity2Bean built from that entry, as the banner click
     * does.
     */
    public class MyPageAdapter extends LoopPagerAdapter {


        private List<HomePageBean.DataBean.NavigationImageBean> data;

        /**
         * A null or empty list is replaced by an empty one, so getRealCount returns 0.
         */
        public MyPageAdapter(RollPagerView viewPager, List<HomePageBean.DataBean.NavigationImageBean> data) {
            super(viewPager);
            if (EmptyUtils.isNotEmpty(data)) {

                this.data = data;
            } else {
                this.data = new ArrayList<>();
            }
        }

        /**
         * Stores the list as given and asks the pager to redraw. A null list here still gives a
         * count of 0 through getRealCount.
         */
        public void setData(List<HomePageBean.DataBean.NavigationImageBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    HomePageBean.DataBean.Activity2Bean activity2Bean = new HomePageBean.DataBean.Activity2Bean();


                    activity2Bean.setActivityId(data.get(position).getActivityId());
                    activity2Bean.setActivityType(data.get(position).getActivityType());
                    activity2Bean.setActivityName(data.get(position).getActivityName());

                    activity2Bean.setActivity2ImageList(new ArrayList<>());
                    Router.newIntent(getActivity())
                            .to(BangdangActivity.class)
                            .putSerializable("info", activity2Bean)
                            .launch();


                }
            });
            view.setScaleType(ImageView.ScaleType.FIT_XY);

            // A null entry gets no image load but still yields a page.
            if (data.get(position) != null) {
                Glide.with(getActivity()).load(data.get(position).getNavigationImage()).apply(Constant.getmGifOptions()).into(view);// 加载网络图片
            }

            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getRealCount() {
            // Reports zero pages for a null list instead of failing.
            return data == null ? 0 : data.size();
        }
    }


}
