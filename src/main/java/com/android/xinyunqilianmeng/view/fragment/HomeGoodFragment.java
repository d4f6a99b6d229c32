/*
 * Builds the shop's home screen inside one scroll view: a banner, a horizontal row of activity
 * entries, a three-column ranking grid, and seckill, self-run and group-buy grids. initData
 * registers a scroll listener, creates each list adapter with no data and then asks the presenter
 * for page 1. Pull-to-refresh and the "more" buttons send the same request. getHomPageSuccess
 * keeps the returned bean in mHomePageBean, slices its lists into the adapters and hides empty
 * sections. The "more" listeners read that stored bean when clicked, and onDestroyView detaches
 * the scroll listener before ButterKnife unbinds the views.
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
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.LoopPagerAdapter;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.inter.home_inter.HomeView;
import com.android.xinyunqilianmeng.presenter.home_presenter.HomePresenter;
import com.android.xinyunqilianmeng.view.activity.Kaifazhong;
import com.android.xinyunqilianmeng.view.activity.goods.BangdangActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.goods.TuangouActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ZiyingActivity;
import com.android.xinyunqilianmeng.view.activity.home.MiaoshaActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.android.xinyunqilianmeng.view.wight.RollPagerView;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;
import com.android.xinyunqilianmeng.viewholder.HomeBannerViewHolder;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodFragment extends MvpFragment<HomeView, HomePresenter> implements HomeView {

    @BindView(R.id.recyclerView)
    RecyclerView             mRecyclerView;
    @BindView(R.id.banner_normal)
    MZBannerView             bannerNormal;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout       mRefreshView;
    /**
     * Set in onCreateView and released in onDestroyView; ButterKnife's unbind clears the bound
     * view fields, so no view field may be used after that.
     */
    Unbinder unbinder;
    @BindView(R.id.bangdan_recycler)
    RecyclerView             mBangdanRecycler;
    @BindView(R.id.chakan_more_rl)
    RelativeLayout           mChakanMoreRl;
    @BindView(R.id.miaosha_recycelrview)
    RecyclerView             mMiaoshaRecycelrview;
    @BindView(R.id.miaosha_backgraound_iv)
    RoundRectImageView       mMiaoshaBackgraoundIv;
    @BindView(R.id.miaosha_title_tv)
    TextView                 mMiaoshaTitleTv;
    @BindView(R.id.des_tv)
    TextView                 mDesTv;
    @BindView(R.id.miaosha_rc)
    RelativeLayout           mMiaoshaRc;
    @BindView(R.id.miaosha_ll)
    LinearLayout             mMiaoshaLl;
    @BindView(R.id.ziying_top_recycelrview)
    RecyclerView             mZiyingTopRecycelrview;
    @BindView(R.id.ziying_ll)
    LinearLayout             mZiyingLl;
    @BindView(R.id.ziying_title_tv)
    TextView                 mZiyingTitleTv;
    @BindView(R.id.ziying_des_tv)
    TextView                 mZiyingDesTv;
    @BindView(R.id.ziying_backgraound_iv)
    RoundRectImageView       mZiyingBackgraoundIv;
    @BindView(R.id.ziying_chakan_more_rl)
    RelativeLayout           mZiyingChakanMoreRl;
    @BindView(R.id.ziying_bottom_recycelrview)
    RecyclerView mZiyingBottomRecycelrview;
    @BindView(R.id.tuangou_top_recycelrview)
    RecyclerView mTuangouTopRecycelrview;
    @BindView(R.id.tuangou_ll)
    LinearLayout mTuangouLl;
    @BindView(R.id.tuangou_title_tv)
    TextView     mTuangouTitleTv;
    @BindView(R.id.tuangou_des_tv)
    TextView     mTuangouDesTv;
    @BindView(R.id.tuangou_backgraound_iv)
    RoundRectImageView mTuangouBackgraoundIv;
    @BindView(R.id.tuangou_chakan_more_rl)
    RelativeLayout     mTuangouChakanMoreRl;
    @BindView(R.id.tuangou_bottom_recycelrview)
    RecyclerView mTuangouBottomRecycelrview;
    /**
     * Outer scroll container; its vertical offset decides whether pull-to-refresh is enabled, and
     * the top button scrolls it back to zero.
     */
    @BindView(R.id.scrollView)
    ScrollView   mScrollView;
    /**
     * Feeds the horizontal mRecyclerView row with ActivityBean entries, whose clicks are routed by
     * activity type in initRecyelrview.
     */
    private BaseQuickAdapter<HomePageBean.DataBean.ActivityBean, BaseViewHolder>  ziyingAdapter;
    /**
     * Ranking grid adapter; its cells cycle through the four backgrounds in title.
     */
    private BaseQuickAdapter<HomePageBean.DataBean.Activity2Bean, BaseViewHolder> mBangdanAdapter;
    /**
     * Seckill grid adapter; getHomPageSuccess passes it at most six goods.
     */
    private BaseQuickAdapter<HomePageBean
                                     .DataBean
                                     .SpikeBean
                                     .ListBeanXX,
            BaseViewHolder> mMiaoshaAdapter;
    /**
     * Self-support top grid; it receives only the goods at index 0 and 1 of the self-support list.
     */
    private BaseQuickAdapter<HomePageBean.DataBean.SelfSupportBean.ListBean, BaseViewHolder>  mZiyingAdapter;
    /**
     * Self-support bottom grid; it receives the goods at index 2 to 5 of the same list the top
     * grid reads.
     */
    private BaseQuickAdapter<HomePageBean.DataBean.SelfSupportBean.ListBean, BaseViewHolder>
            mZiyingBottomAdapter;
    /**
     * Group-buy top grid, filled with the goods at index 0 and 1 of the group-buy list.
     */
    private BaseQuickAdapter<HomePageBean.DataBean.GroupBuyBean.ListBeanX, BaseViewHolder>
            mTuangouTopAdapter;
    /**
     * Group-buy bottom grid, filled with the goods at index 2 to 5 of the group-buy list.
     */
    private BaseQuickAdapter<HomePageBean.DataBean.GroupBuyBean.ListBeanX, BaseViewHolder>
            mRuangouBottomAdapter;
    private MyPageAdapter pageAdaper;
    /**
     * Last non-empty response; null until the first successful load, and the "more" buttons then
     * re-request instead of navigating.
     */
    private HomePageBean mHomePageBean;
    /**
     * Kept as a field so onDestroyView can remove the exact instance that initData registered.
     */
    private ViewTreeObserver.OnScrollChangedListener mListener;
    /**
     * Four background drawables indexed 0 to 3 by the ranking adapter's counter.
     */
    private int[] title = new int[]{R.drawable.qiannan_selector, R.drawable.qianqing_selector, R
            .drawable.qianhuan_selector, R.drawable
            .qianhong_selector};
    private int[] tuangou_title = new int[]{R.drawable.qianzong_selector, R.drawable
            .qianlang_zaixian_selector};

    @NonNull
    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * Bound to R.id.button; it smooth-scrolls back to the top, where scrollY reaches 0 and
     * mListener re-enables pull-to-refresh.
     */
    @OnClick(R.id.button)
    public void zhiding() {
        mScrollView.smoothScrollTo(0, 0);
        mScrollView.smoothScrollTo(0, 0);
    }


    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.home_shouye_layout_fragment;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    /**
     * Order matters: the adapters must exist before the request, because getHomPageSuccess calls
     * setNewData on each of them.
     */
    @Override
    protected void initData() {
        // 只有滚动到顶部时才允许下拉刷新
        mListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Guards the callback against an empty mScrollView reference before its scroll
                // offset is read.
                if (EmptyUtils.isNotEmpty(mScrollView)) {
                    // Offset 0 enables the SwipeRefreshLayout; any positive offset, for example
                    // 120 after scrolling down, disables it, so a downward drag inside the content
                    // scrolls instead of starting a refresh.
                    mRefreshView.setEnabled(mScrollView.getScrollY() == 0);
                }
            }
        };
        // Registered on the view tree observer rather than on the ScrollView itself, so it has to
        // be removed explicitly in onDestroyView.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(mListener);
        initRecyelrview();
        // Initial load with an empty first argument and page 1; pull-to-refresh and the "more"
        // buttons make this same call.
        getPresenter().getHomePage("", 1);
    }

    /**
     * Runs on each successful load, so the pages are replaced and autoplay restarts after every
     * refresh; the page indicator stays hidden.
     */
    private void initViewPager(List<HomePageBean.DataBean.NavigationImageBean> navigationImage) {
        bannerNormal.setIndicatorVisible(false);
        // The click handler copies id, type and name of the clicked navigation image into an
        // Activity2Bean with an empty image list and opens BangdangActivity under "info", the same
        // key and screen the ranking grid uses.
        bannerNormal.setBannerPageClickListener((view, position) -> {
            HomePageBean.DataBean.Activity2Bean activity2Bean = new HomePageBean.DataBean
                    .Activity2Bean();
            // position indexes navigationImage, the list captured when this call set the pages.
            activity2Bean.setActivityId(navigationImage.get(position).getActivityId());
            activity2Bean.setActivityType(navigationImage.get(position).getActivityType());
            activity2Bean.setActivityName(navigationImage.get(position).getActivityName());
            activity2Bean.setActivity2ImageList(new ArrayList<>());
            Router.newIntent(getActivity()).to(BangdangActivity.class).putSerializable("info",
                    activity2Bean).launch();
        });
        // The factory creates a HomeBannerViewHolder for each page that the banner needs.
        bannerNormal.setPages(navigationImage, () -> new HomeBannerViewHolder());
            /*
             * 开始轮播
             */
        bannerNormal.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates each list adapter with null data and a fixed item layout; they stay empty until
     * getHomPageSuccess supplies data. Layouts: the activity row is horizontal, ranking and
     * seckill use 3 columns, and self-run and group-buy use 2 columns on top and 4 below.
     */
    private void initRecyelrview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        ziyingAdapter = new BaseQuickAdapter<HomePageBean.DataBean.ActivityBean,
                BaseViewHolder>(R.layout.item_home_zhuangqu, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.ActivityBean item) {
                RoundRectImageView    imageIv = helper.getView(R.id.image_iv);
                // This row loads images through GlideUtils bound to the activity, while the goods
                // grids call GlideUtils.with() without a context.
                GlideUtils.with(getActivity()).load(item.getActivityImage()).into(imageIv);
                helper.setText(R.id.text, item.getActivityName());
                // A new listener is attached on every bind and captures the bound item, so a
                // recycled cell always acts on the item it currently shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View v) {
                                                           // Routing by activity type: 20 opens MiaoshaActivity
                                                           // with the item itself, 10 opens StoreActivity with
                                                           // the fixed id "1", and 50, 60, 30, 70 and 80 open
                                                           // Kaifazhong with the type under "key". Any other
                                                           // type does nothing on click.
                                                           if (item.getActivityType() == 20) {
                                                               //秒杀
                                                               Router.newIntent(getActivity())
                                                                     .to(MiaoshaActivity.class)
                                                                     .putSerializable("info", item)
                                                                     .launch();
                                                           } else if (item.getActivityType() ==
                                                                   50) {
                                                               //团购
                                                               Router.newIntent(getActivity())
                                                                     .to(Kaifazhong.class)
                                                                     .putInt("key", item
                                                                             .getActivityType())
                                                                     .launch();
                                                           } else if (item.getActivityType() ==
                                                                   10) {
                                                               // 自营店
                                                               Router.newIntent(getActivity())
                                                                     .to(StoreActivity.class)
                                                                     .putString("id", "1")
                                                                     .launch();
                                                           } else if (item.getActivityType() ==
                                                                   60) {
                                                               Router.newIntent(getActivity())
                                                                     .to(Kaifazhong.class)
                                                                     .putInt("key", item
                                                                             .getActivityType())
                                                                     .launch();
                                                           } else if (item.getActivityType() ==
                                                                   30) {
                                                               Router.newIntent(getActivity())
                                                                     .to(Kaifazhong.class)
                                                                     .putInt("key", item
                                                                             .getActivityType())
                                                                     .launch();
                                                           } else if (item.getActivityType() ==
                                                                   70) {
                                                               Router.newIntent(getActivity())
                                                                     .to(Kaifazhong.class)
                                                                     .putInt("key", item
                                                                             .getActivityType())
                                                                     .launch();
                                                           } else if (item.getActivityType() ==
                                                                   80) {
                                                               Router.newIntent(getActivity())
                                                                     .to(Kaifazhong.class)
                                                                     .putInt("key", item
                                                                             .getActivityType())
                                                                     .launch();
                                                           }
                                                       }
                                                   }
                );
            }
        };
        mRecyclerView.setAdapter(ziyingAdapter);
        //榜单
        GridLayoutManager bangdanLayoutManager = new GridLayoutManager(getActivity(), 3);
        mBangdanRecycler.setLayoutManager(bangdanLayoutManager);
        // Lets the ranking grid move with the outer ScrollView instead of taking nested scroll
        // events itself; only this grid sets it.
        mBangdanRecycler.setNestedScrollingEnabled(false);
        // A one-element array so the anonymous adapter can change it; one counter is shared by
        // every binding of this adapter.
        int[] count = {0};
        mBangdanAdapter = new BaseQuickAdapter<HomePageBean.DataBean.Activity2Bean,
                BaseViewHolder>(R.layout.bangdang_layout_item_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.Activity2Bean item) {
                RoundRectImageView    imageIv = helper.getView(R.id.image_iv);
                GlideUtils.with(getActivity()).load(item.getActivityImage()).into(imageIv);
                helper.setText(R.id.title_tv, item.getActivityName());
                helper.setText(R.id.des_tv, item.getActivityIntroduce());
                RelativeLayout llRoot = helper.getView(R.id.ll_root);
                // 四种背景依次循环
                if (count[0] > 3) {
                    count[0] = 0;
                }
                llRoot.setBackgroundResource(title[count[0]]);
                count[0]++;
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the whole Activity2Bean under "info", unlike the banner, which
                        // builds a reduced copy.
                        Router.newIntent(getActivity())
                              .to(BangdangActivity.class)
                              .putSerializable("info", item)
                              .launch();
                    }
                });
            }
        };
        mBangdanRecycler.setAdapter(mBangdanAdapter);

        //秒杀
        GridLayoutManager miaoshaLayoutManager = new GridLayoutManager(getActivity(), 3);
        mMiaoshaRecycelrview.setLayoutManager(miaoshaLayoutManager);
        mMiaoshaAdapter = new BaseQuickAdapter<HomePageBean.DataBean.SpikeBean
                .ListBeanXX, BaseViewHolder>(R.layout.miaosha_item_layout, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.SpikeBean.ListBeanXX item) {
                ImageView    imageIv = helper.getView(R.id.image_iv);
                // The image path comes from FileUtils.getPath with the goods image and the store
                // id; the self-run grids build their paths the same way.
                GlideUtils.with().load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).into(imageIv);
                helper.setText(R.id.good_name_tv, item.getGoodsName());
                // An empty score shows "0" after the jifenmaohao prefix, so a cell never shows
                // "null".
                helper.setText(R.id.jifen_tv, getString(R.string.jifenmaohao) + (EmptyUtils
                        .isNotEmpty(item.getScore()) ? item
                        .getScore() : "0"));
                // Seckill cells show the promotion price, while the self-run and group-buy cells
                // show getGoodsPrice.
                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) +
                        item.getGoodsPromotionPrice());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each goods cell in this file opens the details screen with the goods id
                        // and its promotion type.
                        GoodsDetailsActivity.getInstance(getActivity(), item.getGoodsId(), item
                                .getGoodsPromotionType());
                    }
                });
            }
        };
        mMiaoshaRecycelrview.setAdapter(mMiaoshaAdapter);
        //自营
        //自营上面的商品
        mZiyingTopRecycelrview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mZiyingAdapter = new BaseQuickAdapter<HomePageBean.DataBean.SelfSupportBean
                .ListBean, BaseViewHolder>(R.layout.ziying_top_layout_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.SelfSupportBean
                    .ListBean item) {
                helper.setText(R.id.title_tv, item.getGoodsName());
                helper.setText(R.id.jifen_tv, getString(R.string.jifenmaohao) + (EmptyUtils
                        .isNotEmpty(item.getScore()) ? item
                        .getScore() : "0"));
                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) + item
                        .getGoodsPrice());
                RoundRectImageView imageView = helper.getView(R.id.image_iv);
                GlideUtils.with().load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).into(imageView);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsDetailsActivity.getInstance(getActivity(), item.getGoodsId(), item
                                .getGoodsPromotionType());
                    }
                });
            }
        };
        mZiyingTopRecycelrview.setAdapter(mZiyingAdapter);
        // Four columns, matching the at most four goods from index 2 to 5.
        mZiyingBottomRecycelrview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mZiyingBottomAdapter = new BaseQuickAdapter<HomePageBean.DataBean.SelfSupportBean
                .ListBean, BaseViewHolder>(R.layout.ziying_bottom_layout_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.SelfSupportBean
                    .ListBean item) {
                helper.setText(R.id.good_name_tv, item.getGoodsName());
                helper.setText(R.id.jifen_tv, getString(R.string.jifenmaohao) + (EmptyUtils
                        .isNotEmpty(item.getScore()) ? item
                        .getScore() : "0"));
                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) + item
                        .getGoodsPrice());
                RoundRectImageView imageView = helper.getView(R.id.image_iv);
                GlideUtils.with().load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).into(imageView);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsDetailsActivity.getInstance(getActivity(), item.getGoodsId(), item
                                .getGoodsPromotionType());
                    }
                });
            }
        };
        mZiyingBottomRecycelrview.setAdapter(mZiyingBottomAdapter);
        //团购
        mTuangouTopRecycelrview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Reuses the self-run top item layout, including the ziying_tv badge that the branches
        // below set.
        mTuangouTopAdapter = new BaseQuickAdapter<HomePageBean.DataBean.GroupBuyBean.ListBeanX,
                BaseViewHolder>(R.layout.ziying_top_layout_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.GroupBuyBean.ListBeanX item) {
                helper.setText(R.id.title_tv, item.getGoodsName());
                helper.setText(R.id.jifen_tv, getString(R.string.jifenmaohao) + (EmptyUtils
                        .isNotEmpty(item.getScore()) ? item.getScore() : "0"));
                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) + item
                        .getGoodsPrice());
                RoundRectImageView imageView = helper.getView(R.id.image_iv);
                // Badge by promotion type: 10, 20, 30 and 50 show their label, while 0, 40 and any
                // other value hide it. Both text and visibility are set in every branch, so a
                // recycled cell never keeps the previous item's badge.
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
                // Group-buy cells load through Glide with Constant's gif options, unlike the
                // self-run cells, which use GlideUtils.
                Glide.with(getActivity()).load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).apply
                        (Constant.getmGifOptions()).into(imageView);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsDetailsActivity.getInstance(getActivity(), item.getGoodsId(), item
                                .getGoodsPromotionType());
                    }
                });
            }
        };
        mTuangouTopRecycelrview.setAdapter(mTuangouTopAdapter);
        //团购 下面
        mTuangouBottomRecycelrview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Reuses the self-run bottom layout; it shows the group-buy goods from index 2 to 5.
        mRuangouBottomAdapter = new BaseQuickAdapter<HomePageBean.DataBean.GroupBuyBean
                .ListBeanX, BaseViewHolder>(R.layout.ziying_bottom_layout_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.DataBean.GroupBuyBean
                    .ListBeanX item) {
                helper.setText(R.id.good_name_tv, item.getGoodsName());
                helper.setText(R.id.jifen_tv, getString(R.string.jifenmaohao) + (EmptyUtils
                        .isNotEmpty(item.getScore()) ? item.getScore() : "0"));
                helper.setText(R.id.money_tv, getString(R.string.money_fuhao) + item
                        .getGoodsPrice());
                RoundRectImageView imageView = helper.getView(R.id.image_iv);
                Glide.with(getActivity()).load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).apply
                        (Constant.getmGifOptions()).into(imageView);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsDetailsActivity.getInstance(getActivity(), item.getGoodsId(), item
                                .getGoodsPromotionType());
                    }
                });
            }
        };
        mTuangouBottomRecycelrview.setAdapter(mRuangouBottomAdapter);
    }

    @Override
    protected void initListener() {
        // A refresh repeats the initial request; getHomPageSuccess stops the spinner whether or
        // not data came back.
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getHomePage("", 1);
            }
        });
        /**
         * 自营点击更多
         */
        mZiyingChakanMoreRl.setOnClickListener(new View.OnClickListener() {
            // A field of this listener instance, not a local variable. It is cleared on each
            // click and holds the match found in the current data.
            private HomePageBean.DataBean.ActivityBean mActivityBean1;

            @Override
            public void onClick(View v) {
                // With nothing loaded yet, the click only re-requests page 1 and opens nothing; a
                // later click after a successful load navigates.
                if (EmptyUtils.isEmpty(mHomePageBean)) {
                    getPresenter().getHomePage("", 1);
                    return;
                }
                HomePageBean.DataBean.ActivityBean activityBean = new HomePageBean.DataBean
                        .ActivityBean();
                // Id, name and type come from the self-support section and are copied into a new
                // ActivityBean for ZiyingActivity.
                HomePageBean.DataBean.SelfSupportBean selfSupportBean = mHomePageBean.getData()
                                                                                     .getSelfSupport();
                activityBean.setActivityId(selfSupportBean.getActivityId());
                activityBean.setActivityName(selfSupportBean.getActivityName());
                activityBean.setActivityType(selfSupportBean.getActivityType());
                List<HomePageBean.DataBean.ActivityBean
                        .ActivityImageListBean> list = new ArrayList<>();
                //自营的图片
                mActivityBean1 = null;
                // Scans all activities and keeps the last one of type 10, because the loop never
                // stops early; types [20, 10, 50, 10] select index 3.
                for (int i = 0; i < mHomePageBean.getData().getActivity().size(); i++) {
                    if (mHomePageBean.getData().getActivity().get(i).getActivityType() == 10) {
                        mActivityBean1 = mHomePageBean.getData().getActivity()
                                                      .get(i);
                    }
                }
                // Copies only the image URLs of the matched activity into new image beans. When no
                // type 10 activity exists, the loop condition fails at once and an empty list is
                // sent.
                for (int i = 0; mActivityBean1 != null && i < mActivityBean1.getActivityImageList().size();
                     i++) {
                    HomePageBean
                            .DataBean
                            .ActivityBean
                            .ActivityImageListBean
                            activityImageListBean1 = new HomePageBean
                            .DataBean
                            .ActivityBean
                            .ActivityImageListBean();
                    activityImageListBean1.setActivityImage(mActivityBean1.getActivityImageList()
                                                                          .get(i)
                                                                          .getActivityImage());
                    list.add(activityImageListBean1);
                }
                activityBean.setActivityImageList(list);
                Router.newIntent(getActivity()).to(ZiyingActivity.class).putSerializable("info",
                        activityBean).launch();
            }
        });
        // Seckill "more": the same steps as the self-run button, but id, name and type come from
        // getSpike(), images from the activity of type 20, and the target is MiaoshaActivity.
        mChakanMoreRl.setOnClickListener(new View.OnClickListener() {
            private HomePageBean.DataBean.ActivityBean mActivityBean1;

            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(mHomePageBean)) {
                    getPresenter().getHomePage("", 1);
                    return;
                }
                HomePageBean.DataBean.ActivityBean activityBean =
                        new HomePageBean.DataBean.ActivityBean();
                HomePageBean.DataBean.SpikeBean spikeBean = mHomePageBean.getData().getSpike();
                activityBean.setActivityId(spikeBean.getActivityId());
                activityBean.setActivityName(spikeBean.getActivityName());
                activityBean.setActivityType(spikeBean.getActivityType());
                List<HomePageBean.DataBean.ActivityBean
                        .ActivityImageListBean> list = new ArrayList<>();
                //秒杀的图片
                for (int i = 0; i < mHomePageBean.getData().getActivity().size(); i++) {
                    // As in the self-run scan, the last matching activity wins.
                    if (mHomePageBean.getData().getActivity().get(i).getActivityType() == 20) {
                        mActivityBean1 = mHomePageBean.getData().getActivity()
                                                      .get(i);
                    }
                }
                for (int i = 0; mActivityBean1 != null && i < mActivityBean1.getActivityImageList().size();
                     i++) {
                    HomePageBean
                            .DataBean
                            .ActivityBean
                            .ActivityImageListBean
                            activityImageListBean1 = new HomePageBean
                            .DataBean
                            .ActivityBean
                            .ActivityImageListBean();
                    activityImageListBean1.setActivityImage(mActivityBean1.getActivityImageList()
                                                                          .get(i)
                                                                          .getActivityImage());
                    list.add(activityImageListBean1);
                }
                activityBean.setActivityImageList(list);
                Router.newIntent(getActivity()).to(MiaoshaActivity.class).putSerializable("info",
                        activityBean).launch();
            }
        });
        // Group-buy "more": built from getGroupBuy(), with images from the activity of type 50,
        // and opened in TuangouActivity.
        mTuangouChakanMoreRl.setOnClickListener(new View.OnClickListener() {
            private HomePageBean.DataBean.ActivityBean mActivityBean1;

            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(mHomePageBean)) {
                    getPresenter().getHomePage("", 1);
                    return;
                }
                HomePageBean.DataBean.ActivityBean activityBean = new HomePageBean.DataBean
                        .ActivityBean();
                HomePageBean.DataBean.GroupBuyBean groupBuyBean = mHomePageBean.getData()
                                                                               .getGroupBuy();
                activityBean.setActivityId(groupBuyBean.getActivityId());
                activityBean.setActivityName(groupBuyBean.getActivityName());
                activityBean.setActivityType(groupBuyBean.getActivityType());
                List<HomePageBean.DataBean.ActivityBean
                        .ActivityImageListBean> list = new ArrayList<>();
                //团购的图片
                for (int i = 0; i < mHomePageBean.getData().getActivity().size(); i++) {
                    // The last activity of type 50 wins when several exist.
                    if (mHomePageBean.getData().getActivity().get(i).getActivityType() == 50) {
                        mActivityBean1 = mHomePageBean.getData().getActivity()
                                                      .get(i);
                    }
                }

                for (int i = 0; mActivityBean1 != null && i < mActivityBean1.getActivityImageList().size();
                     i++) {
                    HomePageBean
                            .DataBean
                            .ActivityBean
                            .ActivityImageListBean
                            activityImageListBean1 = new HomePageBean
                            .DataBean
                            .ActivityBean
                            .ActivityImageListBean();
                    activityImageListBean1.setActivityImage(mActivityBean1.getActivityImageList()
                                                                          .get(i)
                                                                          .getActivityImage());
                    list.add(activityImageListBean1);
                }
                activityBean.setActivityImageList(list);
                Router.newIntent(getActivity()).to(TuangouActivity.class).putSerializable("info",
                        activityBean).launch();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view that the base
        // implementation returns; they stay valid until unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Must run before unbind, while mScrollView still refers to the bound view.
        mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mListener);
        if (bannerNormal != null) {
            // Stops banner autoplay so it does not keep cycling pages after the view is gone.
            bannerNormal.pause();//暂停轮播
        }
        super.onDestroyView();
        // Runs last, after the listener removal and banner pause above have used the bound fields.
        unbinder.unbind();
    }

    public void getHomPageSuccess(HomePageBean homePageBean) {
        // The spinner stops first, even when the bean is empty.
        mRefreshView.setRefreshing(false);
        // Past this check the code assumes getData() and its spike, self-support and group-buy
        // parts are present, and reads them without further checks.
        if (EmptyUtils.isNotEmpty(homePageBean)) {
            // Stored for the "more" buttons, which read it when clicked.
            mHomePageBean = homePageBean;
            initViewPager(homePageBean.getData().getNavigationImage());
            // setNewData replaces each adapter's list, so a refresh never appends to the previous
            // result.
            ziyingAdapter.setNewData(homePageBean.getData().getActivity());
            mBangdanAdapter.setNewData(homePageBean.getData().getActivity2());
            List<HomePageBean.DataBean.SpikeBean.ListBeanXX> listBeanXXList =
                    homePageBean
                            .getData().getSpike().getList();
            List<HomePageBean.DataBean.SpikeBean.ListBeanXX> list = new ArrayList<>();
            // Keeps at most six seckill goods: 9 goods give indices 0 to 5, 4 goods are copied
            // whole, and a null list leaves the grid empty.
            if (EmptyUtils.isNotEmpty(listBeanXXList) && listBeanXXList.size() > 6) {
                for (int i = 0; i < homePageBean.getData().getSpike().getList().size() && i < 6;
                     i++) {
                    list.add(homePageBean.getData().getSpike().getList().get(i));
                }
            } else if (listBeanXXList != null) {
                list.addAll(homePageBean.getData().getSpike().getList());
            }
            /**
             * 秒杀数据
             * */
            mMiaoshaAdapter.setNewData(list);
            mMiaoshaTitleTv.setText(homePageBean.getData().getSpike().getActivityName());
            GlideUtils.with().load(homePageBean.getData().getSpike().getImage()).into
                    (mMiaoshaBackgraoundIv);
            mDesTv.setText(homePageBean.getData().getSpike().getActivityIntroduce());
            /**
             * 自营数据
             * */
            mZiyingTitleTv.setText(homePageBean.getData().getSelfSupport().getActivityName());
            mZiyingDesTv.setText(homePageBean.getData().getSelfSupport().getActivityIntroduce());
            GlideUtils.with().load(homePageBean.getData().getSelfSupport().getImage()).into
                    (mZiyingBackgraoundIv);
            List<HomePageBean.DataBean.SelfSupportBean.ListBean> listBeanList = new ArrayList<>();
            List<HomePageBean.DataBean.SelfSupportBean.ListBean> listBeanList2 = new ArrayList<>();
            // The self-support list is split by index: 0 and 1 go to the two-column top grid, 2 to
            // 5 go to the four-column bottom grid, and later goods are dropped. For example, 8
            // goods give top [0, 1] and bottom [2, 3, 4, 5], and 1 good gives top [0] with an
            // empty bottom.
            if (EmptyUtils.isNotEmpty(homePageBean.getData().getSelfSupport().getList())) {
                listBeanList.add(homePageBean.getData().getSelfSupport().getList().get(0));
            }
            if (EmptyUtils.isNotEmpty(homePageBean.getData().getSelfSupport().getList())
                    && homePageBean
                    .getData().getSelfSupport().getList().size() > 1) {
                listBeanList.add(homePageBean.getData().getSelfSupport().getList().get(1));
            }
            // The null check in the loop condition lets a missing list simply end the loop.
            for (int i = 0; homePageBean.getData().getSelfSupport().getList() != null && i < homePageBean
                    .getData().getSelfSupport().getList().size(); i++) {
                if (i > 1 && i < 6) {
                    listBeanList2.add(homePageBean.getData().getSelfSupport().getList().get(i));
                }
            }
            mZiyingAdapter.setNewData(listBeanList);
            mZiyingBottomAdapter.setNewData(listBeanList2);
            /**
             * 团购数据
             * */
            mTuangouTitleTv.setText(homePageBean.getData().getGroupBuy().getActivityName());
            mTuangouDesTv.setText(homePageBean.getData().getGroupBuy().getActivityIntroduce());
            GlideUtils.with().load(homePageBean.getData().getGroupBuy().getImage()).into
                    (mTuangouBackgraoundIv);
            List<HomePageBean.DataBean.GroupBuyBean.ListBeanX> groupBuyBeanList1 = new ArrayList<>();
            List<HomePageBean.DataBean.GroupBuyBean.ListBeanX> groupBuyBeanList2 = new ArrayList<>();
            // Same index split for the group-buy goods: 0 and 1 on top, 2 to 5 below.
            if (EmptyUtils.isNotEmpty(homePageBean.getData().getGroupBuy().getList())) {
                groupBuyBeanList1.add(homePageBean.getData().getGroupBuy().getList().get(0));
            }
            if (EmptyUtils.isNotEmpty(homePageBean.getData().getGroupBuy().getList())
                    && homePageBean
                    .getData().getGroupBuy().getList().size() > 1) {
                groupBuyBeanList1.add(homePageBean.getData().getGroupBuy().getList().get(1));
            }
            for (int i = 0; homePageBean.getData().getGroupBuy().getList() != null && i < homePageBean
                    .getData().getGroupBuy().getList().size(); i++) {
                if (i > 1 && i < 6) {
                    groupBuyBeanList2.add(homePageBean.getData().getGroupBuy().getList().get(i));
                }
            }
            mTuangouTopAdapter.setNewData(groupBuyBeanList1);
            mRuangouBottomAdapter.setNewData(groupBuyBeanList2);
            //判断自 营是是否为空。隐藏显示
            if (EmptyUtils.isNotEmpty(homePageBean.getData().getSelfSupport().getList())) {
                mZiyingLl.setVisibility(View.VISIBLE);
            } else {
                mZiyingLl.setVisibility(View.GONE);
            }
            //判断团购是否为空
            if (EmptyUtils.isNotEmpty(homePageBean.getData().getGroupBuy().getList())) {
                mTuangouLl.setVisibility(View.VISIBLE);
            } else {
                mTuangouLl.setVisibility(View.GONE);
            }
            //秒杀
            if (EmptyUtils.isEmpty(homePageBean.getData().getSpike().getList())) {
                mMiaoshaLl.setVisibility(View.GONE);
            } else {
                mMiaoshaLl.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Looping pager adapter for a RollPagerView over navigation images. Each page is a full-size
     * ImageView whose click opens BangdangActivity for that entry.
     */
    public class MyPageAdapter extends LoopPagerAdapter {
        private List<HomePageBean.DataBean.NavigationImageBean> data;

        /**
         * A null or empty list leaves data as a new empty list, so getRealCount starts at 0.
         */
        public MyPageAdapter(RollPagerView viewPager, List<HomePageBean.DataBean
                .NavigationImageBean> list) {
            super(viewPager);
            data = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(list)) {
                data = list;
            }
        }

        /**
         * Replaces the list without the constructor's empty check; a null list is tolerated only
         * by getRealCount, which then returns 0.
         */
        public void setData(List<HomePageBean.DataBean.NavigationImageBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomePageBean.DataBean.Activity2Bean activity2Bean = new HomePageBean.DataBean
                            .Activity2Bean();
                    activity2Bean.setActivityId(data.get(position).getActivityId());
                    activity2Bean.setActivityType(data.get(position).getActivityType());
                    activity2Bean.setActivityName(data.get(position).getActivityName());
                    activity2Bean.setActivity2ImageList(new ArrayList<>());
                    Router.newIntent(getActivity()).to(BangdangActivity.class).putSerializable
                            ("info", activity2Bean).launch();
                }
            });
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // A null entry still yields an ImageView with the click listener attached, just
            // without an image.
            if (data.get(position) != null) {
                Glide.with(getActivity()).load(data.get(position).getNavigationImage()).apply(Constant
                        .getmGifOptions()).into(view);
            }
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getRealCount() {
            // Returns 0 for a null list; otherwise it returns the number of navigation images.
            return data == null ? 0 : data.size();
        }
    }
}
