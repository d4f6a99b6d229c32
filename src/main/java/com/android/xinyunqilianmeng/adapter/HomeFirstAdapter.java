/*
 * Binds a multi-type home-page list: each HomeFirstBean row is drawn by one of nine layouts chosen
 * by its item type, and most rows build their own nested RecyclerView and BaseQuickAdapter from
 * that row's lists on every bind. Taps either open goods details through
 * GoodsDetailsActivity.getInstance or launch another screen through Router, often passing a
 * Serializable bean under the key "info". The 'more' handlers of the item type 4, 5, 6 and 9
 * sections also read the same row's activity list and copy image URLs from the entry with a
 * matching activity type. Two private helpers turn crowdfunding counts into a percentage, once as
 * text and once as an int that drives the progress bar and badge. The banner bound by item type 1
 * is kept in a field so onDestroyView can pause it.
 */
package com.android.xinyunqilianmeng.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.HomeFirstBean;
import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.view.activity.Kaifazhong;
import com.android.xinyunqilianmeng.view.activity.goods.BangdangActivity;
import com.android.xinyunqilianmeng.view.activity.goods.CrowdfundingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.goods.TuangouActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ZiyingActivity;
import com.android.xinyunqilianmeng.view.activity.home.MiaoshaActivity;
import com.android.xinyunqilianmeng.view.activity.store.StoreActivity;
import com.android.xinyunqilianmeng.view.activity.user.ScoreInfotwoActivity;
import com.android.xinyunqilianmeng.view.wight.progressbar.RxRoundProgressBar;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;
import com.android.xinyunqilianmeng.viewholder.HomeBannerViewHolder;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.bumptech.glide.Glide;
import com.github.library.BaseMultiItemQuickAdapter;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;
import com.zhouwei.mzbanner.MZBannerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows are routed by type number twice: addItemType in the constructor picks the layout, and the
 * switch in convert picks the binding code, so a new section needs an entry in both with the same
 * number.
 */
public class HomeFirstAdapter extends BaseMultiItemQuickAdapter<HomeFirstBean, BaseViewHolder> {
    /**
     * Activity used to start screens, load images and read string resources; it is held for the
     * whole life of the adapter.
     */
    private final Activity context;
    /**
     * Spike grid of the most recent type 4 bind; reassigned each time that row is bound.
     */
    private RecyclerView miaoshaRecyclerview;
    /**
     * Each nested adapter field holds only the adapter built on the latest bind of its section;
     * convert creates a new one every time and sets it on the row's RecyclerView straight away.
     */
    private BaseQuickAdapter<HomePageBean.DataBean.ActivityBean, BaseViewHolder> activityAdapter;
    private BaseQuickAdapter<HomePageBean.DataBean.Activity2Bean, BaseViewHolder> activity2Adapter;
    private BaseQuickAdapter<HomePageBean.DataBean.SpikeBean.ListBeanXX, BaseViewHolder> mMiaoshaAdapter;
    private BaseQuickAdapter<HomePageBean.DataBean.GroupBuyBean.ListBeanX, BaseViewHolder> mTuangouTopAdapter;
    private BaseQuickAdapter<HomePageBean.DataBean.GroupBuyBean.ListBeanX, BaseViewHolder> mRuangouBottomAdapter;
    private BaseQuickAdapter<HomePageBean.DataBean.SelfSupportBean.ListBean, BaseViewHolder> mZiyingAdapter;
    private BaseQuickAdapter<HomePageBean.DataBean.SelfSupportBean.ListBean, BaseViewHolder> mZiyingBottomAdapter;
    private BaseQuickAdapter<HomePageBean.DataBean.ZhongChouBean.ListBean, BaseViewHolder> mCrowdfundingAdapter;//众筹
    private BaseQuickAdapter<HomePageBean.DataBean.RemaiBean.ListBeanX, BaseViewHolder> remaiAdapter;
    private BaseQuickAdapter<HomePageBean.DataBean.GoodBean, BaseViewHolder> goodAdapter;
    /**
     * Kept after a type 1 bind so onDestroyView can pause the banner started there; it stays null
     * until such a row is bound, and a later type 1 bind replaces it.
     */
    private MZBannerView mBannerNormal;


    /**
     * Each addItemType call maps one type number to one layout, covering 1 through 9; the numbers
     * must match the cases in convert.
     */
    public HomeFirstAdapter(Activity context, List<HomeFirstBean> data) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.home_banner_layout);
        addItemType(2, R.layout.home_activity_grid_layout);
        addItemType(3, R.layout.home_activity_recommend_layout);
        addItemType(4, R.layout.home_activity_seckeill_layout);
        addItemType(5, R.layout.home_activity_group_buy_layout);
        addItemType(6, R.layout.home_activity_self_operated_layout);
        addItemType(8, R.layout.home_activity_crowdfunding_layout);
        addItemType(9, R.layout.item_remai_layout);
        addItemType(7, R.layout.item_good_layout);
    }

    /**
     * Binds one row by switching on the holder's view type. Every case body runs again on each
     * bind, so click listeners and nested adapters are recreated rather than reused, and each
     * listener captures the item of the bind that created it. The 'more' handlers of types 4, 5, 6
     * and 9 call item.getActivity().size(), so the row's activity list must be non-null when they
     * are tapped.
     */
    @Override
    protected void convert(BaseViewHolder holder, HomeFirstBean item) {
        switch (holder.getItemViewType()) {
            case 7: {//商品
                // Goods image paths come from FileUtils.getPath with the image name and store id;
                // every goods image in this adapter is resolved from that same pair.
                ImageView imageView = holder.getView(R.id.imageView3);
                GlideUtils.with()
                        .load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId()))
                        .into(imageView);
                holder.setText(R.id.tv_store_name, item.getStoreName());
                holder.setText(R.id.tv_name, item.getGoodsName());
                // Price text is the money_fuhao string followed by the raw price value, with no
                // number formatting.
                holder.setText(R.id.tv_price,context.getResources().getString(R.string.money_fuhao) + item.getGoodsPrice());
                holder.setText(R.id.xiaoliang_tv,context.getString(R.string.xiaoliang)+":"+String.valueOf(item.getGoodsSalenum()));
                // An empty score is shown as "0" after the jifenmaohao label; every nested goods
                // list below uses the same fallback.
                holder.setText(R.id.tv_integral,context.getResources().getString(R.string.jifenmaohao) +(EmptyUtils.isNotEmpty(item.getScore())?item.getScore(): "0"));
                // Replaced on each bind, so a recycled holder always opens the goods of its
                // current row.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the goods id and promotion type of the row bound here.
                        GoodsDetailsActivity.getInstance(context, item.getGoodsId(), item.getGoodsPromotionType());
                    }
                });
                break;
            }

            case 1: {
                // Stored in the field before setPages and start so onDestroyView pauses the banner
                // that is actually running.
                mBannerNormal = holder.getView(R.id.banner_normal);
                mBannerNormal.setIndicatorVisible(false);
                // Reads navigation images by the clicked position, so it relies on the same list
                // that setPages receives below.
                mBannerNormal.setBannerPageClickListener((view, position) -> {
                    // Builds a minimal Activity2Bean with only id, type and name from the clicked
                    // image, the same bean type that case 3 sends to BangdangActivity under
                    // "info".
                    HomePageBean.DataBean.Activity2Bean activity2Bean = new HomePageBean.DataBean.Activity2Bean();
                    activity2Bean.setActivityId(item.getNavigationImage().get(position).getActivityId());
                    activity2Bean.setActivityType(item.getNavigationImage().get(position).getActivityType());
                    activity2Bean.setActivityName(item.getNavigationImage().get(position).getActivityName());
                    // An empty list is set instead of leaving the field unset, so the receiving
                    // screen gets a non-null image list.
                    activity2Bean.setActivity2ImageList(new ArrayList<>());
                    Router.newIntent(context)
                            .to(BangdangActivity.class)
                            .putSerializable("info", activity2Bean)
                            .launch();
                });
                // Pages come straight from item.getNavigationImage(), each drawn by a new
                // HomeBannerViewHolder from the factory lambda.
                mBannerNormal.setPages(item.getNavigationImage(), () -> new HomeBannerViewHolder());
                // start is called after setPages so it runs over the pages just given.
                mBannerNormal.start();
                break;
            }
            case 2: {
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer list; every nested list in this adapter does the same.
                recyclerView.setNestedScrollingEnabled(false);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                // A single horizontal row of activity entries, unlike the grids used by the other
                // sections.
                mLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
                recyclerView.setLayoutManager(mLayoutManager);
                // Built over item.getActivity() itself, the same list the 'more' handlers of other
                // sections scan by activity type.
                activityAdapter = new BaseQuickAdapter<HomePageBean.DataBean.ActivityBean, BaseViewHolder>(R.layout.item_home_zhuangqu, item.getActivity()) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.ActivityBean data) {
                        RoundRectImageView imageView = helper.getView(R.id.image_iv);
                        GlideUtils.with(context)
                                .load(data.getActivityImage())
                                .into(imageView);
                        helper.setText(R.id.text, data.getActivityName());
                        // Each entry's listener captures its own data bean, so the routing below
                        // works per entry.
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Routing by activity type: 20 passes the bean itself to
                                // MiaoshaActivity; 50, 70 and 80 open Kaifazhong with the type
                                // under "key"; 10 opens StoreActivity; 60 and 30 open their
                                // screens with no extras; 40 builds a copy for TuangouActivity.
                                // Any other type does nothing on tap.
                                if (data.getActivityType() == 20) {
                                    Router.newIntent(context)
                                            .to(MiaoshaActivity.class)
                                            .putSerializable("info", data)
                                            .launch();
                                } else if (data.getActivityType() == 50) {
                                    Router.newIntent(context)
                                            .to(Kaifazhong.class)
                                            .putInt("key",data.getActivityType())
                                            .launch();
                                } else if (data.getActivityType() == 10) {
                                    // The store id is the fixed string "1", not a value taken from
                                    // data.
                                    Router.newIntent(context)
                                            .to(StoreActivity.class)
                                            .putString("id","1")
                                            .launch();
                                } else if (data.getActivityType() == 60) {
                                    Router.newIntent(context)
                                            .to(ScoreInfotwoActivity.class)
                                            .launch();
                                } else if (data.getActivityType() == 30) {
                                    Router.newIntent(context)
                                            .to(CrowdfundingActivity.class)
                                            .launch();
                                } else if (data.getActivityType() == 70) {
                                    Router.newIntent(context)
                                            .to(Kaifazhong.class)
                                            .putInt("key",data.getActivityType())
                                            .launch();

                                } else if (data.getActivityType() == 80) {
                                    Router.newIntent(context)
                                            .to(Kaifazhong.class)
                                            .putInt("key",data.getActivityType())
                                            .launch();
                                } else if (data.getActivityType() == 40) {
                                    // Type 40 sends a new bean, not data itself: only id, name,
                                    // type and image URLs are copied, and the title is set to the
                                    // remaibandang string, the same shape case 9's 'more' handler
                                    // builds.
                                    HomePageBean.DataBean.ActivityBean activityBean = new HomePageBean.DataBean.ActivityBean();
                                    activityBean.setActivityId(data.getActivityId());
                                    activityBean.setActivityName(data.getActivityName());
                                    activityBean.setActivityType(data.getActivityType());
                                    List<HomePageBean.DataBean.ActivityBean.ActivityImageListBean> listBeans = new ArrayList<>();
                                    // getActivityImageList() must be non-null here, since size()
                                    // is called on it directly; each URL is copied into a fresh
                                    // ActivityImageListBean.
                                    for (int k = 0; k < data.getActivityImageList().size(); k++) {
                                        HomePageBean.DataBean.ActivityBean.ActivityImageListBean activityImageListBeans = new HomePageBean.DataBean.ActivityBean.ActivityImageListBean();
                                        activityImageListBeans.setActivityImage(data.getActivityImageList().get(k).getActivityImage());
                                        listBeans.add(activityImageListBeans);
                                    }
                                    activityBean.setActivityImageList(listBeans);
                                    activityBean.setTitleName(mContext.getString(R.string.remaibandang));
                                    Router.newIntent(context)
                                            .to(TuangouActivity.class)
                                            .putSerializable("info", activityBean)
                                            .launch();
                                }
                            }
                        });
                    }
                };
                recyclerView.setAdapter(activityAdapter);
                break;
            }
            case 3: {
                RecyclerView recyclerView = holder.getView(R.id.bangdan_recycler);
                // Three-column grid of Activity2Bean entries.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                recyclerView.setNestedScrollingEnabled(false);
                activity2Adapter = new BaseQuickAdapter<HomePageBean.DataBean.Activity2Bean, BaseViewHolder>(R.layout.bangdang_layout_item_layout, item.getActivity2()) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.Activity2Bean data) {
                        RoundRectImageView imageView = helper.getView(R.id.image_iv);
                        GlideUtils.with(context)
                                .load(data.getActivityImage())
                                .into(imageView);
                        helper.setText(R.id.title_tv, data.getActivityName());
                        helper.setText(R.id.des_tv, data.getActivityIntroduce());
                        // Unlike case 2, every entry opens BangdangActivity with its own bean
                        // whatever its activity type.
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Router.newIntent(context)
                                        .to(BangdangActivity.class)
                                        .putSerializable("info", data)
                                        .launch();
                            }
                        });
                    }
                };
                recyclerView.setAdapter(activity2Adapter);
                break;
            }
            case 4: {
                // Hides the whole miaosha_ll block when the spike list is empty, yet the listener,
                // background and grid below are still set up; getSpike() itself must be non-null.
                if (EmptyUtils.isNotEmpty(item.getSpike().getList())) {
                    holder.setVisible(R.id.miaosha_ll, true);
                } else {
                    holder.setVisible(R.id.miaosha_ll, false);
                }
                // Builds the bean on tap, not at bind time, so it reflects the row's lists at the
                // moment of the click.
                holder.getView(R.id.chakan_more_rl).setOnClickListener(new View.OnClickListener() {
                    // A field of the listener rather than a local, so it keeps its value between
                    // clicks of this listener.
                    private HomePageBean.DataBean.ActivityBean mActivityBean;

                    @Override
                    public void onClick(View view) {
                        // The bean's id, name and type come from the spike section, while its
                        // images come from the type 20 entry of the row's activity list.
                        HomePageBean.DataBean.ActivityBean activityBean = new HomePageBean.DataBean.ActivityBean();
                        HomePageBean.DataBean.SpikeBean spikeBean = item.getSpike();
                        activityBean.setActivityId(spikeBean.getActivityId());
                        activityBean.setActivityName(spikeBean.getActivityName());
                        activityBean.setActivityType(spikeBean.getActivityType());
                        List<HomePageBean.DataBean.ActivityBean.ActivityImageListBean> listBeans = new ArrayList<>();
                        // Scans the whole list without stopping, so if several entries have type
                        // 20 the last one wins.
                        for (int m = 0; m < item.getActivity().size(); m++) {
                            if (item.getActivity().get(m).getActivityType() == 20) {
                                mActivityBean = item.getActivity().get(m);
                            }
                        }
                        // The null check in the loop condition ends the loop at once when no type
                        // 20 entry was found, leaving the image list sent empty.
                        for (int k = 0; mActivityBean != null && k < mActivityBean.getActivityImageList().size(); k++) {
                            HomePageBean.DataBean.ActivityBean.ActivityImageListBean activityImageListBeans = new HomePageBean.DataBean.ActivityBean.ActivityImageListBean();
                            activityImageListBeans.setActivityImage(mActivityBean.getActivityImageList().get(k).getActivityImage());
                            listBeans.add(activityImageListBeans);
                        }
                        activityBean.setActivityImageList(listBeans);
                        Router.newIntent(context)
                                .to(MiaoshaActivity.class)
                                .putSerializable("info", activityBean)
                                .launch();
                    }
                });
                // The background here is a fixed URL, while cases 5 and 6 take theirs from the
                // section data.
                ImageView imageView = holder.getView(R.id.miaosha_backgraound_iv);
                GlideUtils.with()
                        .load("https://images.example/mobile/special/appbanner/xianshimiaosha.png")
                        .into(imageView);

                // The spike grid is kept in a field, while the lists of the other sections are
                // locals.
                miaoshaRecyclerview = holder.getView(R.id.miaosha_recycelrview);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                miaoshaRecyclerview.setLayoutManager(gridLayoutManager);
                miaoshaRecyclerview.setNestedScrollingEnabled(false);
                // Three-column grid built straight over the spike list; an empty list simply shows
                // no cells.
                mMiaoshaAdapter = new BaseQuickAdapter<HomePageBean.DataBean.SpikeBean.ListBeanXX, BaseViewHolder>(R.layout.miaosha_item_layout, item.getSpike().getList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.SpikeBean.ListBeanXX listX) {
                        ImageView imageView = helper.getView(R.id.image_iv);
                        GlideUtils.with()
                                .load(FileUtils.getPath(listX.getGoodsImage(), listX.getStoreId()))
                                .into(imageView);
                        helper.setText(R.id.good_name_tv, listX.getGoodsName());
                        helper.setText(R.id.jifen_tv, context.getString(R.string.jifenmaohao) + (EmptyUtils.isNotEmpty(listX.getScore()) ? listX.getScore() : "0"));
                        // Spike cells show the promotion price, while every other goods list in
                        // this adapter shows getGoodsPrice().
                        helper.setText(R.id.money_tv, context.getString(R.string.money_fuhao)+listX.getGoodsPromotionPrice());
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GoodsDetailsActivity.getInstance(context, listX.getGoodsId(), listX.getGoodsPromotionType());
                            }
                        });
                    }
                };
                miaoshaRecyclerview.setAdapter(mMiaoshaAdapter);
                break;
            }
            case 5: {

                // Same rule as case 4: the tuangou_ll block is hidden when the group-buy list is
                // empty, and the rest is still bound.
                if (EmptyUtils.isNotEmpty(item.getGroupBuy().getList())) {
                    holder.setVisible(R.id.tuangou_ll, true);
                } else {
                    holder.setVisible(R.id.tuangou_ll, false);
                }
                holder.getView(R.id.tuangou_chakan_more_rl).setOnClickListener(new View.OnClickListener() {
                    // Listener field that keeps its value between clicks, as in case 4; here it
                    // matches activity type 50.
                    private HomePageBean.DataBean.ActivityBean mActivityBean;

                    @Override
                    public void onClick(View view) {
                        HomePageBean.DataBean.ActivityBean activityBean = new HomePageBean.DataBean.ActivityBean();
                        HomePageBean.DataBean.GroupBuyBean groupBuyBean = item.getGroupBuy();
                        activityBean.setActivityId(groupBuyBean.getActivityId());
                        activityBean.setActivityName(groupBuyBean.getActivityName());
                        activityBean.setActivityType(groupBuyBean.getActivityType());
                        List<HomePageBean.DataBean.ActivityBean.ActivityImageListBean> listBeans = new ArrayList<>();
                        for (int m = 0; m < item.getActivity().size(); m++) {
                            if (item.getActivity().get(m).getActivityType() == 50) {
                                mActivityBean = item.getActivity().get(m);
                            }
                        }
                        for (int k = 0; mActivityBean != null && k < mActivityBean.getActivityImageList().size(); k++) {
                            HomePageBean.DataBean.ActivityBean.ActivityImageListBean activityImageListBeans = new HomePageBean.DataBean.ActivityBean.ActivityImageListBean();
                            activityImageListBeans.setActivityImage(mActivityBean.getActivityImageList().get(k).getActivityImage());
                            listBeans.add(activityImageListBeans);
                        }
                        activityBean.setActivityImageList(listBeans);
                        // The tuangouzhuangqu title sets this bean apart from the type 40 paths,
                        // which send remaibandang to the same TuangouActivity.
                        activityBean.setTitleName(mContext.getString(R.string.tuangouzhuangqu));
                        Router.newIntent(context)
                                .to(TuangouActivity.class)
                                .putSerializable("info", activityBean)
                                .launch();
                    }
                });
                ImageView imageView = holder.getView(R.id.tuangou_backgraound_iv);
                GlideUtils.with()
                        .load(item.getGroupBuy().getImage())
                        .into(imageView);
                // Splits the list: indices 0 and 1 go to the two-column top grid, indices 2 to 5
                // to the four-column bottom grid, and anything past index 5 is not shown. For a
                // list of 8, top gets 0 and 1, bottom gets 2, 3, 4 and 5, and 6 and 7 are dropped.
                List<HomePageBean.DataBean.GroupBuyBean.ListBeanX> topsList = new ArrayList<>();
                List<HomePageBean.DataBean.GroupBuyBean.ListBeanX> bottomsList = new ArrayList<>();
                if (EmptyUtils.isNotEmpty(item.getGroupBuy().getList())) {
                    topsList.add(item.getGroupBuy().getList().get(0));
                }
                if (EmptyUtils.isNotEmpty(item.getGroupBuy().getList()) && item.getGroupBuy().getList().size() > 1) {
                    topsList.add(item.getGroupBuy().getList().get(1));
                }
                // This loop calls size() with no emptiness check, so the group-buy list must be
                // non-null even though the checks above allow for an empty one.
                for (int m = 0; m < item.getGroupBuy().getList().size(); m++) {
                    if (m > 1 && m < 6) {
                        bottomsList.add(item.getGroupBuy().getList().get(m));
                    }
                }

                RecyclerView topRecyclerView = holder.getView(R.id.tuangou_top_recycelrview);
                topRecyclerView.setNestedScrollingEnabled(false);
                topRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                mTuangouTopAdapter = new BaseQuickAdapter<HomePageBean.DataBean.GroupBuyBean.ListBeanX, BaseViewHolder>(R.layout.ziying_top_layout_item, topsList) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.GroupBuyBean.ListBeanX dataBean) {
                        helper.setText(R.id.title_tv, dataBean.getGoodsName());
                        helper.setText(R.id.jifen_tv, context.getString(R.string.jifenmaohao) + (EmptyUtils.isNotEmpty(dataBean.getScore()) ? dataBean.getScore() : "0"));
                        helper.setText(R.id.money_tv, context.getString(R.string.money_fuhao) + dataBean.getGoodsPrice());
                        RoundRectImageView imageView = helper.getView(R.id.image_iv);
                        // Promotion type picks the ziying_tv tag: 10, 20, 30 and 50 set a label
                        // and show it; 0, 40 and any other value set remaijia and hide it. Text is
                        // set in every branch, which also replaces text left over from a recycled
                        // cell.
                        if(dataBean.getGoodsPromotionType()==0){
                            helper.setText(R.id.ziying_tv, R.string.remaijia);
                            helper.setVisible(R.id.ziying_tv,false);
                        }else if(dataBean.getGoodsPromotionType()==10){
                            helper.setText(R.id.ziying_tv, R.string.ziying);
                            helper.setVisible(R.id.ziying_tv,true);
                        }else if(dataBean.getGoodsPromotionType()==20){
                            helper.setText(R.id.ziying_tv, R.string.miaosha);
                            helper.setVisible(R.id.ziying_tv,true);
                        }
                        else if(dataBean.getGoodsPromotionType()==30){
                            helper.setText(R.id.ziying_tv, R.string.zhongchou);
                            helper.setVisible(R.id.ziying_tv,true);
                        }
                        else if(dataBean.getGoodsPromotionType()==40){
                            helper.setText(R.id.ziying_tv, R.string.remaijia);
                            helper.setVisible(R.id.ziying_tv,false);
                        }
                        else if(dataBean.getGoodsPromotionType()==50){
                            helper.setText(R.id.ziying_tv, R.string.tuanggou);
                            helper.setVisible(R.id.ziying_tv,true);
                        }
                        else {
                            helper.setText(R.id.ziying_tv, R.string.remaijia);
                            helper.setVisible(R.id.ziying_tv,false);
                        }
                        // Group-buy images go through Glide with Constant.getmGifOptions(), while
                        // the other images in this adapter load through GlideUtils.
                        Glide.with(context)
                                .load(FileUtils.getPath(dataBean.getGoodsImage(), dataBean.getStoreId()))
                                .apply(Constant.getmGifOptions())
                                .into(imageView);
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GoodsDetailsActivity.getInstance(context, dataBean.getGoodsId(), dataBean.getGoodsPromotionType());
                            }
                        });
                    }
                };

                topRecyclerView.setAdapter(mTuangouTopAdapter);
                RecyclerView bottomRecyclerView = holder.getView(R.id.tuangou_bottom_recycelrview);
                bottomRecyclerView.setNestedScrollingEnabled(false);
                bottomRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                // Bottom grid of at most four cells from indices 2 to 5; these cells set no
                // promotion tag.
                mRuangouBottomAdapter = new BaseQuickAdapter<HomePageBean.DataBean.GroupBuyBean.ListBeanX, BaseViewHolder>(R.layout.ziying_bottom_layout_item, bottomsList) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.GroupBuyBean.ListBeanX dataBean) {
                        helper.setText(R.id.good_name_tv, dataBean.getGoodsName());
                        helper.setText(R.id.jifen_tv, context.getString(R.string.jifenmaohao) + (EmptyUtils.isNotEmpty(dataBean.getScore()) ? dataBean.getScore() : "0"));
                        helper.setText(R.id.money_tv, context.getString(R.string.money_fuhao) + dataBean.getGoodsPrice());
                        RoundRectImageView imageView = helper.getView(R.id.image_iv);
                        Glide.with(context)
                                .load(FileUtils.getPath(dataBean.getGoodsImage(), dataBean.getStoreId()))
                                .apply(Constant.getmGifOptions())
                                .into(imageView);
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GoodsDetailsActivity.getInstance(context, dataBean.getGoodsId(), dataBean.getGoodsPromotionType());
                            }
                        });
                    }
                };
                bottomRecyclerView.setAdapter(mRuangouBottomAdapter);
                break;
            }
            case 6: {
                // Same hide rule for the ziying_ll block, based on the self-support list;
                // getSelfSupport() must be non-null.
                if (EmptyUtils.isNotEmpty(item.getSelfSupport().getList())) {
                    holder.setVisible(R.id.ziying_ll, true);
                } else {
                    holder.setVisible(R.id.ziying_ll, false);
                }
                holder.getView(R.id.ziying_chakan_more_rl).setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        HomePageBean.DataBean.ActivityBean activityBean = new HomePageBean.DataBean.ActivityBean();
                        HomePageBean.DataBean.SelfSupportBean selfSupportBean = item.getSelfSupport();
                        activityBean.setActivityId(selfSupportBean.getActivityId());
                        activityBean.setActivityName(selfSupportBean.getActivityName());
                        activityBean.setActivityType(selfSupportBean.getActivityType());
                        List<HomePageBean.DataBean.ActivityBean.ActivityImageListBean> listBeans = new ArrayList<>();
                        // A local here, so each click starts from null, unlike the listener fields
                        // of cases 4, 5 and 9; the last entry of activity type 10 is used.
                        HomePageBean.DataBean.ActivityBean mActivityBean = null;
                        for (int m = 0; m < item.getActivity().size(); m++) {
                            if (item.getActivity().get(m).getActivityType() == 10) {
                                mActivityBean = item.getActivity().get(m);
                            }
                        }
                        for (int k = 0; mActivityBean != null && k < mActivityBean.getActivityImageList().size(); k++) {
                            HomePageBean.DataBean.ActivityBean.ActivityImageListBean activityImageListBeans = new HomePageBean.DataBean.ActivityBean.ActivityImageListBean();
                            activityImageListBeans.setActivityImage(mActivityBean.getActivityImageList().get(k).getActivityImage());
                            listBeans.add(activityImageListBeans);
                        }
                        // No title is set in this path, and the bean goes to ZiyingActivity rather
                        // than TuangouActivity.
                        activityBean.setActivityImageList(listBeans);
                        Router.newIntent(context)
                                .to(ZiyingActivity.class)
                                .putSerializable("info", activityBean)
                                .launch();

                    }
                });
                ImageView imageView = holder.getView(R.id.ziying_backgraound_iv);
                GlideUtils.with()
                        .load(item.getSelfSupport().getImage())
                        .into(imageView);

                RecyclerView topRecyclerView = holder.getView(R.id.ziying_top_recycelrview);
                topRecyclerView.setNestedScrollingEnabled(false);
                topRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                // Same split as case 5: indices 0 and 1 on top, 2 to 5 at the bottom, the rest
                // dropped; the loop below also needs a non-null list.
                List<HomePageBean.DataBean.SelfSupportBean.ListBean> topList = new ArrayList<>();
                List<HomePageBean.DataBean.SelfSupportBean.ListBean> bottomList = new ArrayList<>();

                if (EmptyUtils.isNotEmpty(item.getSelfSupport().getList())) {
                    topList.add(item.getSelfSupport().getList().get(0));
                }
                if (EmptyUtils.isNotEmpty(item.getSelfSupport().getList()) && item.getSelfSupport().getList().size() > 1) {
                    topList.add(item.getSelfSupport().getList().get(1));
                }
                for (int m = 0; m < item.getSelfSupport().getList().size(); m++) {
                    if (m > 1 && m < 6) {
                        bottomList.add(item.getSelfSupport().getList().get(m));
                    }
                }

                // Top self-support cells use the same layout as the group-buy top cells but set no
                // promotion tag and load images through GlideUtils.
                mZiyingAdapter = new BaseQuickAdapter<HomePageBean.DataBean.SelfSupportBean.ListBean, BaseViewHolder>(R.layout.ziying_top_layout_item, topList) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.SelfSupportBean.ListBean listBean) {
                        helper.setText(R.id.title_tv, listBean.getGoodsName());
                        helper.setText(R.id.jifen_tv, context.getString(R.string.jifenmaohao) + (EmptyUtils.isNotEmpty(listBean.getScore()) ? listBean.getScore() : "0"));
                        helper.setText(R.id.money_tv, context.getString(R.string.money_fuhao) + listBean.getGoodsPrice());
                        RoundRectImageView imageView = helper.getView(R.id.image_iv);
                        GlideUtils.with()
                                .load(FileUtils.getPath(listBean.getGoodsImage(), listBean.getStoreId()))
                                .into(imageView);
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GoodsDetailsActivity.getInstance(context, listBean.getGoodsId(), listBean.getGoodsPromotionType());
                            }
                        });
                    }
                };
                topRecyclerView.setAdapter(mZiyingAdapter);
                RecyclerView bottomRecyclerView = holder.getView(R.id.ziying_bottom_recycelrview);
                bottomRecyclerView.setNestedScrollingEnabled(false);
                bottomRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                mZiyingBottomAdapter = new BaseQuickAdapter<HomePageBean.DataBean.SelfSupportBean.ListBean, BaseViewHolder>(R.layout.ziying_bottom_layout_item, bottomList) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.SelfSupportBean.ListBean listBean) {
                        helper.setText(R.id.good_name_tv, listBean.getGoodsName());
                        helper.setText(R.id.jifen_tv, context.getString(R.string.jifenmaohao) + (EmptyUtils.isNotEmpty(listBean.getScore()) ? listBean.getScore() : "0"));
                        helper.setText(R.id.money_tv, context.getString(R.string.money_fuhao) + listBean.getGoodsPrice());
                        RoundRectImageView imageView = helper.getView(R.id.image_iv);
                        GlideUtils.with()
                                .load(FileUtils.getPath(listBean.getGoodsImage(), listBean.getStoreId()))
                                .into(imageView);
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GoodsDetailsActivity.getInstance(context, listBean.getGoodsId(), listBean.getGoodsPromotionType());
                            }
                        });
                    }
                };
                bottomRecyclerView.setAdapter(mZiyingBottomAdapter);
                break;
            }
            case 9: {
                // These ids resolve inside this row's own layout, item_remai_layout, not the case
                // 6 views that share the names.
                RoundRectImageView imageView = holder.getView(R.id.ziying_backgraound_iv);
                GlideUtils.with()
                        .load("https://images.example/mobile/special/appbanner/pagelogo.png")
                        .into(imageView);
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                // Builds the hot-sale activity info and opens the ranking page with it, as activity type 40 does
                holder.getView(R.id.ziying_chakan_more_rl).setOnClickListener(new View.OnClickListener() {


                    // Listener field that keeps its value between clicks; matches activity type
                    // 40, and the last such entry wins.
                    private HomePageBean.DataBean.ActivityBean mActivityBean;

                    @Override
                    public void onClick(View view) {
                        HomePageBean.DataBean.ActivityBean activityBean = new HomePageBean.DataBean.ActivityBean();
                        HomePageBean.DataBean.RemaiBean remaiBean = item.getRemai();
                        activityBean.setActivityId(remaiBean.getActivityId());
                        activityBean.setActivityName(remaiBean.getActivityName());
                        activityBean.setActivityType(remaiBean.getActivityType());
                        List<HomePageBean.DataBean.ActivityBean.ActivityImageListBean> listBeans = new ArrayList<>();
                        for (int m = 0; m < item.getActivity().size(); m++) {
                            if (item.getActivity().get(m).getActivityType() == 40) {
                                mActivityBean = item.getActivity().get(m);
                            }
                        }
                        for (int k = 0; mActivityBean != null && k < mActivityBean.getActivityImageList().size(); k++) {
                            HomePageBean.DataBean.ActivityBean.ActivityImageListBean activityImageListBeans = new HomePageBean.DataBean.ActivityBean.ActivityImageListBean();
                            activityImageListBeans.setActivityImage(mActivityBean.getActivityImageList().get(k).getActivityImage());
                            listBeans.add(activityImageListBeans);
                        }
                        activityBean.setActivityImageList(listBeans);
                        activityBean.setTitleName(mContext.getString(R.string.remaibandang));
                        Router.newIntent(context)
                                .to(TuangouActivity.class)
                                .putSerializable("info", activityBean)
                                .launch();
                    }
                });
                // Two-column grid over the full remai list with no cap on its length, unlike the
                // group-buy and self-support splits.
                remaiAdapter = new BaseQuickAdapter<HomePageBean.DataBean.RemaiBean.ListBeanX, BaseViewHolder>(R.layout.item_remai_zhuangqu, item.getRemai().getList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.RemaiBean.ListBeanX data) {
                        RoundRectImageView imageView = helper.getView(R.id.roundRectImageView2);
                        GlideUtils.with(context)
                                .load(FileUtils.getPath(data.getGoodsImage(), data.getStoreId()))
                                .into(imageView);
                        helper.setText(R.id.textView59, data.getGoodsName());
                        helper.setText(R.id.textView73, context.getString(R.string.jifenmaohao) + (EmptyUtils.isNotEmpty(data.getScore()) ? data.getScore() : "0"));
                        helper.setText(R.id.textView72, context.getString(R.string.money_fuhao) + data.getGoodsPrice());
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GoodsDetailsActivity.getInstance(context, data.getGoodsId(), data.getGoodsPromotionType());
                            }
                        });
                    }
                };
                recyclerView.setAdapter(remaiAdapter);
                break;
            }
            case 8: {
                // Set before the empty check below, so the tv_more tap still opens
                // CrowdfundingActivity when the list is empty.
                holder.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Router.newIntent(context)
                                .to(CrowdfundingActivity.class)
                                .launch();
                    }
                });
                // With no crowdfunding entries the rest of this case is skipped, so the featured
                // card, progress bar, images and nested grid keep whatever they last showed.
                if (EmptyUtils.isEmpty(item.getZhongchou().getList())) {
                    return;
                }
                // Entry 0 is the featured card; entries 1 and 2 fill the nested grid below.
                String present = computerPresent(item.getZhongchou().getList().get(0));

                // Supporter count is the sum of full-payment and one-payment people parsed with
                // Integer.parseInt, which throws on a non-numeric or null string; the featured
                // card adds "/" and the full-payment target before renzhichi, while nested cells
                // show only renzhichi.
                holder.setText(R.id.textView23, item.getZhongchou().getList().get(0).getGoodsName())
                        .setText(R.id.textView24, item.getZhongchou().getList().get(0).getGoodsJingle())
                        .setText(R.id.textView25, context.getString(R.string.money_fuhao) + item.getZhongchou().getList().get(0).getGoodsPrice())
                        .setText(R.id.textView26, String.valueOf(Integer.parseInt(item.getZhongchou().getList().get(0).getCurrentFullPeople()) + Integer.parseInt(item.getZhongchou().getList().get(0).getCurrentOnePeople())))
                        .setText(R.id.textView27, ("/" + item.getZhongchou().getList().get(0).getFullPaymentPeople()+mContext.getString(R.string.renzhichi)))
                        .setText(R.id.textView29, present)
                ;
                // The section background comes from the crowdfunding data's own image.
                RoundRectImageView roundRectImageView = holder.getView(R.id.ziying_backgraound_iv);
                GlideUtils.with()
                        .load(item.getZhongchou().getImage())
                        .into(roundRectImageView);
                // getValue repeats the arithmetic of computerPresent, so bar and badge agree with
                // the text: 7 supporters of a target of 9 give 78 and a bar at 78; 5 supporters
                // with a target of 0 give 500 and the last branch.
                int value = getValue(item.getZhongchou().getList().get(0));
                RxRoundProgressBar rxRoundProgressBar = holder.getView(R.id.seekBar2);
                // Below 100 the bar shows the real value and the badge is hidden. From 100 to 199
                // and from 200 to 299 a different badge drawable is shown. Values of 300 or more
                // fall to the last branch.
                // In all cases at or above 100 the bar is pinned at 100.
                if (value < 100) {
                    holder.setVisible(R.id.textView28, false);
                    rxRoundProgressBar.setProgress(value);
                } else if (value >= 100 && value < 200) {
                    holder.setVisible(R.id.textView28, true);
                    holder.setImageResource(R.id.textView28, R.drawable.renqi);
                    rxRoundProgressBar.setProgress(100.0F);
                } else if (value >= 200 && value < 300) {
                    holder.setVisible(R.id.textView28, true);
                    holder.setImageResource(R.id.textView28, R.drawable.remen);
                    rxRoundProgressBar.setProgress(100.0F);
                } else {
                    rxRoundProgressBar.setProgress(100.0F);
                    holder.setVisible(R.id.textView28, true);
                    holder.setImageResource(R.id.textView28, R.drawable.baopin);
                }
                // The whole constaint area opens the featured entry.
                holder.setOnClickListener(R.id.constaint, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Details are opened with getGoodsCommonid parsed to an int, not with a
                        // goods id as in the other sections.
                        GoodsDetailsActivity.getInstance(context, Integer.parseInt(item.getZhongchou().getList().get(0).getGoodsCommonid()), item.getZhongchou().getList().get(0).getGoodsPromotionType());
                    }
                });
                ImageView imageView = holder.getView(R.id.imageView);
                GlideUtils.with()
                        .load(FileUtils.getPath(item.getZhongchou().getList().get(0).getGoodsImage(), item.getZhongchou().getList().get(0).getStoreId()))
                        .into(imageView);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setNestedScrollingEnabled(false);
                List<HomePageBean.DataBean.ZhongChouBean.ListBean> listList = new ArrayList<>();
                // Keeps only indices 1 and 2: for a list of 5 the grid shows entries 1 and 2 and
                // drops 3 and 4; with a single entry the grid is empty.
                for (int m = 0; m < item.getZhongchou().getList().size(); m++) {
                    if (m > 0 && m < 3) {
                        listList.add(item.getZhongchou().getList().get(m));
                    }
                }
                mCrowdfundingAdapter = new BaseQuickAdapter<HomePageBean.DataBean.ZhongChouBean.ListBean, BaseViewHolder>(R.layout.item_item_crowdfunding_layout, listList) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.ZhongChouBean.ListBean listBean) {
                        // Counts are parsed here and again inside computerPresent and getValue; a
                        // bad string throws on this first parse.
                        int onePeople = Integer.parseInt(listBean.getCurrentOnePeople());
                        int fullPeople = Integer.parseInt(listBean.getCurrentFullPeople());
                        String present = computerPresent(listBean);

                        helper.setText(R.id.textView23, listBean.getGoodsName())
                                .setText(R.id.textView24, listBean.getGoodsJingle())
                                .setText(R.id.textView25, context.getString(R.string.money_fuhao) + listBean.getGoodsPrice())
                                .setText(R.id.textView26, String.valueOf(onePeople + fullPeople))
                                .setText(R.id.textView27, mContext.getString(R.string.renzhichi))
                                .setText(R.id.textView29, present)
                        ;
                        ImageView imageView = helper.getView(R.id.imageView);
                        GlideUtils.with()
                                .load(FileUtils.getPath(listBean.getGoodsImage(), listBean.getStoreId()))
                                .into(imageView);
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GoodsDetailsActivity.getInstance(context, Integer.parseInt(listBean.getGoodsCommonid()), listBean.getGoodsPromotionType());
                            }
                        });
                        // Uses the featured card's thresholds for each nested cell, so a change to
                        // one set of thresholds has to be made to the other as well.
                        int value = getValue(listBean);
                        RxRoundProgressBar rxRoundProgressBar = helper.getView(R.id.seekBar2);

                        if (value < 100) {
                            helper.setVisible(R.id.textView28, false);
                            rxRoundProgressBar.setProgress(value);
                        } else if (value >= 100 && value < 200) {
                            helper.setVisible(R.id.textView28, true);
                            helper.setImageResource(R.id.textView28, R.drawable.renqi);
                            rxRoundProgressBar.setProgress(100.0F);
                        } else if (value >= 200 && value < 300) {
                            helper.setVisible(R.id.textView28, true);
                            helper.setImageResource(R.id.textView28, R.drawable.remen);
                            rxRoundProgressBar.setProgress(100.0F);
                        } else {
                            rxRoundProgressBar.setProgress(100.0F);
                            helper.setVisible(R.id.textView28, true);
                            helper.setImageResource(R.id.textView28, R.drawable.baopin);
                        }
                    }
                };
                recyclerView.setAdapter(mCrowdfundingAdapter);

                break;
            }
        }
    }

    /**
     * Returns the supporter count as a whole percentage of the full-payment target. A target of 0
     * is replaced by a divisor of 1, so the result becomes supporters times 100. The quotient
     * keeps 2 decimals with half-even rounding before it is multiplied by 100: 7 of 9 is 0.777...,
     * which becomes 0.78 and "78%", and 1 of 8 is 0.125, which becomes 0.12 and "12%".
     */
    private String computerPresent(HomePageBean.DataBean.ZhongChouBean.ListBean listBean) {
        BigDecimal mBigDecimals;
        // Compared as a double so "0" and "0.0" both count as zero; otherwise the same string is
        // parsed as the BigDecimal divisor.
        if (Double.parseDouble(listBean.getFullPaymentPeople()) == 0) {
            mBigDecimals = new BigDecimal(1);
        } else {
            mBigDecimals = new BigDecimal(listBean.getFullPaymentPeople());
        }
        int fullPeople = Integer.parseInt(listBean.getCurrentFullPeople());
        int onePeople = Integer.parseInt(listBean.getCurrentOnePeople());
        // The two counts are added as ints before wrapping, so the sum follows int arithmetic.
        BigDecimal account = new BigDecimal(fullPeople + onePeople);
        // Scale 2 limits the result to whole percents: digits past the hundredths are rounded away
        // before the multiply.
        BigDecimal bigDecimal1 = account.divide(mBigDecimals, 2, BigDecimal.ROUND_HALF_EVEN);
        // intValue would drop a fractional part, but with scale 2 none remains after multiplying
        // by 100.
        int i = bigDecimal1.multiply(new BigDecimal(100)).intValue();
        String present = i + "%";
        return present;
    }

    /**
     * Same computation as computerPresent, returned as an int that sets the progress value and
     * picks the badge in case 8; both must change together or the text and the bar will disagree.
     */
    private int getValue(HomePageBean.DataBean.ZhongChouBean.ListBean listBean) {
        BigDecimal mBigDecimals;
        if (Double.parseDouble(listBean.getFullPaymentPeople()) == 0) {
            mBigDecimals = new BigDecimal(1);
        } else {
            mBigDecimals = new BigDecimal(listBean.getFullPaymentPeople());
        }
        int fullPeople = Integer.parseInt(listBean.getCurrentFullPeople());
        int onePeople = Integer.parseInt(listBean.getCurrentOnePeople());
        BigDecimal account = new BigDecimal(fullPeople + onePeople);
        BigDecimal bigDecimal1 = account.divide(mBigDecimals, 2, BigDecimal.ROUND_HALF_EVEN);
        int present = bigDecimal1.multiply(new BigDecimal(100)).intValue();
        return present;

    }

    /**
     * Pauses the banner from the latest type 1 bind and does nothing if none has been bound; it is
     * the only call in this adapter that stops the banner, and it runs only when the owner calls
     * it.
     */
    public void onDestroyView() {
        if (mBannerNormal != null) {
            mBannerNormal.pause();
        }
    }

}
