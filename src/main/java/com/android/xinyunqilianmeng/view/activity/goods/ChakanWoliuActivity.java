/*
 * Shows logistics details for one record: it reads an id and a status from the intent, asks the
 * presenter for logistics info by that id, and fills the screen when getSuccess is called back.
 * The status chooses between two sign-state labels. The reply supplies the carrier name, the
 * tracking number and a list of steps shown in a RecyclerView with its first entry highlighted.
 * The image view shows the logged-in user's member image, loaded separately from the request.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.home_good.WuliuBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.inter.good_inner.ChakanWoliuView;
import com.android.xinyunqilianmeng.presenter.goods.ChakanWoliuPresneter;
import com.base.library.Event.EventCenter;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;

/**
 *  * 查看物流
 */
public class ChakanWoliuActivity extends BaseAppActivity<ChakanWoliuView, ChakanWoliuPresneter> implements ChakanWoliuView {

    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.image_iv)
    ImageView mImageIv;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.jifen_tv)
    TextView mJifenTv;
    @BindView(R.id.layout_1)
    LinearLayout mLayout1;
    @BindView(R.id.layout_2)
    LinearLayout mLayout2;
    @BindView(R.id.root_layout)
    ConstraintLayout mRootLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.yundan_bianhao_tv)
    TextView mYundanBianhaoTv;
    @BindView(R.id.guangfang_dianhua_tv)
    TextView mGuangfangDianhuaTv;
    /**
     * Passed unchanged to getLogisticsInfo; it comes from the "id" extra and may be null if that
     * extra is absent.
     */
    private String mId;
    /**
     * Defaults to 0 when the "status" extra is absent; getSuccess compares it with 40.
     */
    private int mStatus;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.chakan_wiliu_layout_activity;
    }

    @Override
    public int getTopTitle() {
        return R.string.wuliuxiangqing;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        mStatus = getIntent().getIntExtra("status", 0);
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initData() {
        // The answer comes back asynchronously through getSuccess.
        getPresenter().getLogisticsInfo(mId);
        // Uses the logged-in user's member image from UserInfoUtils, not data from the logistics
        // reply.
        GlideUtils.with().load(UserInfoUtils.getUserInfo().getMemberImage()).into(mImageIv);
    }

    @NonNull
    @Override
    public ChakanWoliuPresneter createPresenter() {
        return new ChakanWoliuPresneter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getSuccess(WuliuBean bean) {
        // The layout manager is set on each reply, so the list has none before the first reply.
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Status 40 or higher shows yiqianshou, anything lower weiqianshou; e.g. the default 0
        // gives weiqianshou.
        if (mStatus >= 40) {
            mMoneyTv.setText(R.string.yiqianshou);
        } else {
            mMoneyTv.setText(R.string.weiqianshou);
        }
        // Each label resource is followed directly by the value from the reply, with no separator
        // added.
        mJifenTv.setText(getResources().getString(R.string.wuliugongsi) + bean.getData().getExpressName());
        mYundanBianhaoTv.setText(getResources().getString(R.string.yuandanbianhao) + bean.getData().getExpressNum());

        mGuangfangDianhuaTv.setVisibility(View.GONE);
        // A new adapter is built on every reply from the reply's nested step list, replacing any
        // earlier one.
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<WuliuBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.wuliu_layout_item, bean.getData().getData()) {
            @Override
            protected void convert(BaseViewHolder helper, WuliuBean.DataBeanX.DataBean item) {
                // Both branches set all three styles, so a recycled holder never keeps the
                // highlight from position 0.
                if (helper.getAdapterPosition() == 0) {
                    helper.setTextColor(R.id.title_name_tv, getResources().getColor(R.color.main_color));
                    helper.setTextColor(R.id.time_tv, getResources().getColor(R.color.main_color));
                    helper.setBackgroundRes(R.id.hongdian_tv, R.drawable.shape_main_color_circle_over);
                } else {
                    helper.setTextColor(R.id.title_name_tv, getResources().getColor(R.color.text_color));
                    helper.setTextColor(R.id.time_tv, getResources().getColor(R.color.text_color));
                    helper.setBackgroundRes(R.id.hongdian_tv, R.drawable.gray_radius_qiu);
                }
                helper.setText(R.id.title_name_tv, item.getContext());
                helper.setText(R.id.time_tv, item.getTime());
            }
        };
        mRecyclerview.setAdapter(baseQuickAdapter);

    }
}
