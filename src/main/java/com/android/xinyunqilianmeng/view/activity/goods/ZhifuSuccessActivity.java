/*
 * Shows the payment-success screen: a header with the paid amount and two navigation links, above
 * a two-column grid of recommended goods. initData reads the intent extras and inflates the
 * header. initListener then relies on that header view and the "gcId" value initData stored: it
 * requests recommendations from the presenter, builds the adapter, and attaches the header before
 * setting the adapter on the list. Recommended goods come back through getSuccess, which fills the
 * adapter. The other order callbacks of the shared view interface do nothing here.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.home_good.GouwucheTijiaoBean;
import com.android.xinyunqilianmeng.entity.home_good.TijiaoBean;
import com.android.xinyunqilianmeng.entity.home_good.TuijianGoodsBean;
import com.android.xinyunqilianmeng.entity.user.PastageBean;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.inter.good_inner.QuerenOrderView;
import com.android.xinyunqilianmeng.presenter.goods.QuerenOrderPresenter;
import com.android.xinyunqilianmeng.view.activity.home.HomeActivity;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.CacheActivity;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.yalantis.ucrop.util.FileUtils;

import java.util.List;

public class ZhifuSuccessActivity extends BaseAppActivity<QuerenOrderView, QuerenOrderPresenter> implements QuerenOrderView {

    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.zhifu_success_layout_activity;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public int getTopTitle() {
        return R.string.jiaoyichenggong;
    }

    @Override
    public void initData() {
        mGcIc = getIntent().getStringExtra("gcId");
        mOrder_num = getIntent().getStringExtra("order_num");
        // When the extra is absent, amount defaults to 0. The value is shown by plain string
        // concatenation of the double, so 12.5 appears as "12.5" and 10 as "10.0" inside the
        // R.string.money format.
        mAmount = getIntent().getDoubleExtra("amount", 0);

        // Inflated without a parent because the adapter adds it as a header later. The view is
        // kept in mInflate for the click handlers that initListener sets.
        mInflate = LayoutInflater.from(getActivity()).inflate(R.layout.zhifu_success_header_layout, null);

        TextView mJiageTv = mInflate.findViewById(R.id.jiage_tv);
        mJiageTv.setText(getResources().getString(R.string.money, "" + mAmount));
    }

    private View mInflate;
    private String mOrder_num;
    private double mAmount;

    @Override
    public void initListener() {
        // Uses the "gcId" extra stored by initData, which is null when the intent did not carry
        // it.
        getPresenter().getTuijian(mGcIc);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Starts with no items; the list is filled only when getSuccess receives non-empty data.
        mAdapter = new BaseQuickAdapter<TuijianGoodsBean.DataBean, BaseViewHolder>(R.layout.item_good_layout, null) {

            @Override
            protected void convert(BaseViewHolder helper, TuijianGoodsBean.DataBean item) {
                ImageView view = helper.getView(R.id.imageView3);
                // The image path is built from both the goods image name and its store id.
                Glide.with(getActivity()).load(FileUtils.getPath(item.getGoodsImage(), item.getStoreId())).apply(Constant.getmGifOptions()).into(view);
                helper.setText(R.id.tv_store_name, item.getStoreName());
                helper.setText(R.id.tv_name, item.getGoodsName());
                helper.setText(R.id.tv_price, getResources().getString(R.string.money_fuhao) + item.getGoodsPrice());
                helper.setText(R.id.xiaoliang_tv, getString(R.string.xiaoliang) + ":" + String.valueOf(item.getGoodsSalenum()));


                // An empty score is displayed as 0 after the points label.
                helper.setText(R.id.tv_integral, getResources().getString(R.string.jifenmaohao) + (EmptyUtils.isNotEmpty(item.getScore()) ? item.getScore() : "0"));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsDetailsActivity.getInstance(MyApplication.getContext(), item.getGoodsId(), item.getGoodsPromotionType());
                    }
                });
            }
        };


        mInflate.findViewById(R.id.order_detail_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.newIntent(getActivity()).to(AllOrderingActivity.class).launch();
            }
        });

        mInflate.findViewById(R.id.go_home_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both activities are closed through CacheActivity before home is launched, so
                // this screen and any open goods detail screen are removed together.
                CacheActivity.finishSingleActivityByClass(ZhifuSuccessActivity.class);
                CacheActivity.finishSingleActivityByClass(GoodsDetailsActivity.class);
                Router.newIntent(getActivity()).to(HomeActivity.class).launch();
            }
        });
        // Added before setAdapter, so the header appears first, above the recommended goods.
        mAdapter.addHeaderView(mInflate);

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    @NonNull
    public QuerenOrderPresenter createPresenter() {
        return new QuerenOrderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Field binding runs after super.onCreate. The views it looks up must already be in the
        // activity's window at that point.
        ButterKnife.bind(this);
    }

    /**
     * This and the following QuerenOrderView order callbacks have no role on the success screen
     * and are left empty.
     */
    @Override
    public void tijiaoSuccess(GouwucheTijiaoBean jsonobj) {

    }

    @Override
    public void tijiaoSuccess(TijiaoBean tijiaoBean) {

    }

    @Override
    public void updatePasswrord() {

    }

    @Override
    public void getPastage(List<PastageBean> jsonobj) {

    }

    @Override
    public void jifenduihuan(TijiaoBean jsonobj) {

    }
    private BaseQuickAdapter<TuijianGoodsBean.DataBean, BaseViewHolder> mAdapter;
    /**
     * Replaces the adapter's list with the returned goods. When the data is null or empty, the
     * current list stays as it is; at first that list is empty.
     */
    public void getSuccess(TuijianGoodsBean tuijianGoodsBean) {

        if (EmptyUtils.isNotEmpty(tuijianGoodsBean.getData())) {
            mAdapter.setNewData(tuijianGoodsBean.getData());
        }
    }
    private String mGcIc;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }
}
