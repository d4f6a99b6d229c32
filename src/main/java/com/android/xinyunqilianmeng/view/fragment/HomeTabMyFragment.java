/*
 * Shows the "my" tab: the user's avatar, name, sign-in and message state, score, order-status
 * badge counts and a two-column grid of goods. initData fires four presenter requests and builds
 * the grid, and the results arrive through updateUi, setOrderNum, setGameScore,
 * getStorePageSuccess and selectByJoininStateResult, which write them into the bound views.
 * onViewClicked maps each tapped view id to a screen, mostly by launching an activity, and in one
 * case by asking the presenter for the store join state first. Pull-to-refresh re-requests only
 * the user info, and updateUi is what stops the refresh spinner.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.MyBottomAdapter;
import com.android.xinyunqilianmeng.base.MvpFragment;
import com.android.xinyunqilianmeng.entity.LoginBean;
import com.android.xinyunqilianmeng.entity.home_good.OrdreNumBean;
import com.android.xinyunqilianmeng.entity.store.StorePageBean;
import com.android.xinyunqilianmeng.entity.user.StoreStatuBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.inter.home_inter.HomeView;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.android.xinyunqilianmeng.presenter.home_presenter.HomePresenter;
import com.android.xinyunqilianmeng.view.activity.Kaifazhong;
import com.android.xinyunqilianmeng.view.activity.MyCrowdfundingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.AllOrderingActivity;
import com.android.xinyunqilianmeng.view.activity.goods.GoodsDetailsActivity;
import com.android.xinyunqilianmeng.view.activity.goods.ShouHouLieBiaoActivity;
import com.android.xinyunqilianmeng.view.activity.login.YunduanGufenActivity;
import com.android.xinyunqilianmeng.view.activity.store.ApplyOpenStoreActivity;
import com.android.xinyunqilianmeng.view.activity.store.ApplyStoreStateActivity;
import com.android.xinyunqilianmeng.view.activity.user.AboutMeActivity;
import com.android.xinyunqilianmeng.view.activity.user.AddressManagerActivity;
import com.android.xinyunqilianmeng.view.activity.user.BonusIntegralActivity;
import com.android.xinyunqilianmeng.view.activity.user.CollectionActivity;
import com.android.xinyunqilianmeng.view.activity.user.DisplayQRCodeActivity;
import com.android.xinyunqilianmeng.view.activity.user.FootprintActivity;
import com.android.xinyunqilianmeng.view.activity.user.MessageActivity;
import com.android.xinyunqilianmeng.view.activity.user.MyIntegralActivity;
import com.android.xinyunqilianmeng.view.activity.user.MyPopularityActivity;
import com.android.xinyunqilianmeng.view.activity.user.PersonalActivity;
import com.android.xinyunqilianmeng.view.activity.user.ProposalActivity;
import com.android.xinyunqilianmeng.view.activity.user.ScoreInfoActivity;
import com.android.xinyunqilianmeng.view.activity.user.SignInActivity;
import com.android.xinyunqilianmeng.view.activity.user.SpikeListActivity;
import com.android.xinyunqilianmeng.view.activity.user.ZaixiankefuActivity;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.StatusBarUtil;
import com.base.library.util.router.Router;

/**
 * 我的..
 */


public class HomeTabMyFragment extends MvpFragment<HomeView, HomePresenter> implements HomeView, MyOnItemClickListener {
    /**
     * Views injected by ButterKnife by id from home_my_layout_fragment, the layout returned by
     * getContentViewLayoutId; most of the clickable ones are routed through the id list on
     * onViewClicked.
     */
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.message_img)
    ImageView mMessageImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sign_in)
    TextView mTvSignIn;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.ll_integral)
    LinearLayout mLlIntegral;
    @BindView(R.id.layout_1)
    LinearLayout mLayout1;
    @BindView(R.id.ll_zhong_chou)
    LinearLayout mLlZhongChou;
    @BindView(R.id.ll_ji_fen_gou_wu)
    LinearLayout mLlJiFenGouWu;
    @BindView(R.id.ll_miao_sha)
    LinearLayout mLlMiaoSha;
    @BindView(R.id.ll_you_hui_quan)
    LinearLayout mLlYouHuiQuan;
    @BindView(R.id.ll_qian_bao)
    LinearLayout mLlQianBao;
    @BindView(R.id.ll_zhang_dan)
    LinearLayout mLlZhangDan;
    @BindView(R.id.ll_wo_ren_yuan)
    LinearLayout mLlWoRenYuan;
    @BindView(R.id.ll_shou_cang)
    LinearLayout mLlShouCang;
    @BindView(R.id.ll_zuo_ji)
    LinearLayout mLlZuoJi;
    @BindView(R.id.ll_ping_tuan)
    LinearLayout mLlPingTuan;
    @BindView(R.id.ll_fen_hong_ji_fen)
    LinearLayout mLlFenHongJiFen;
    @BindView(R.id.ll_dai_fu_ku)
    LinearLayout mLlDaiFuKu;
    @BindView(R.id.ll_dai_fu_huo)
    LinearLayout mLlDaiFuHuo;
    @BindView(R.id.ll_dai_shou_huo)
    LinearLayout mLlDaiShouHuo;
    @BindView(R.id.ll_dai_ping_jia)
    LinearLayout mLlDaiPingJia;
    @BindView(R.id.ll_tou_shu)
    LinearLayout mLlTouShu;
    @BindView(R.id.ll_bang_zhu)
    LinearLayout mLlBangZhu;
    @BindView(R.id.ll_di_zi_guan_li)
    LinearLayout mLlDiZiGuanLi;
    @BindView(R.id.ll_sheng_qing_kai_dian)
    LinearLayout mLlShengQingKaiDian;
    @BindView(R.id.ll_shou_hou)
    LinearLayout mLlShouHou;
    @BindView(R.id.img_1)
    ImageView mImg1;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.layout_2)
    ConstraintLayout mLayout2;
    @BindView(R.id.textView7)
    TextView mTextView7;
    @BindView(R.id.tv_all_order)
    TextView mTvAllOrder;
    @BindView(R.id.img_2)
    ImageView mImg2;
    @BindView(R.id.img_3)
    ImageView mImg3;
    @BindView(R.id.img_4)
    ImageView mImg4;
    @BindView(R.id.img_5)
    ImageView mImg5;
    @BindView(R.id.iv_guan_gao)
    RoundRectImageView ivGuanGao;
    /**
     * Badge counters for the four order states plus after-sales; setOrderNum fills the first four
     * and always hides mShouhouTv.
     */
    @BindView(R.id.diafukuan_tv)
    TextView mDiafukuanTv;
    @BindView(R.id.daifahuo_tv)
    TextView mDaifahuoTv;
    @BindView(R.id.daishouhuo_tv)
    TextView mDaishouhuoTv;
    @BindView(R.id.daipingjia_tv)
    TextView mDaipingjiaTv;
    @BindView(R.id.shouhou_tv)
    TextView mShouhouTv;
    /**
     * Goods grid, given a two-column GridLayoutManager and mAdapter in initData.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Pull-to-refresh container; its listener is set in initListener and its spinner is cleared in
     * updateUi.
     */
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout mRefreshView;
    /**
     * Header container whose top padding is set to the status bar height in initData.
     */
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;

    /**
     * Created in initData; getStorePageSuccess writes goods into it, so it must exist before a
     * store page result is handled.
     */
    private MyBottomAdapter mAdapter;
    Unbinder unbinder;

    /**
     * Supplies the presenter that getPresenter() returns for every request made in this fragment.
     */
    @NonNull
    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }


    public void submitChangjiaZizhi(Object data) {


    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onFragmentFirstVisible() {


    }

    /**
     * The four requests are sent one after another without waiting, so their results may come back
     * in any order; each result updates its own views independently.
     */
    @Override
    protected void initData() {
        getPresenter().getUserInfo();

        getPresenter().getOrderNum();
        getPresenter().getGameScore();
        // Store page request whose goods fill the bottom grid through getStorePageSuccess.
        getPresenter().getStoreDetail("1", 0, 0, "", 1, "1");
        // Pushes the header content down by the status bar height so it starts below the status
        // bar.
        clTop.setPadding(0, StatusBarUtil.getStatusBarHeight1(getContext()), 0, 0);

        // The fragment registers itself as the item listener, so grid taps arrive in OnItemClick.
        mAdapter = new MyBottomAdapter();
        mAdapter.setMyOnItemClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(mAdapter);
        // With nested scrolling off, the grid scrolls together with its enclosing scrolling parent
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        // A refresh reloads only user info; order counts, score and goods keep their earlier
        // values until initData runs again.
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getUserInfo();
            }
        });
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.home_my_layout_fragment;
    }

    /**
     * Null means no view is given to the base class as a loading target.
     */
    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Dispatches by view id; ids in this list that have no case, and the ll_bang_zhu and
     * ll_tou_shu cases, do nothing when tapped.
     */
    @OnClick({R.id.tv_sign_in, R.id.iv_qr_code, R.id.ll_zhong_chou, R.id.ll_integral, R.id.ll_miao_sha, R.id.ll_qian_bao, R.id.ll_shou_cang,
            R.id.ll_zhang_dan, R.id.ll_wo_ren_yuan, R.id.ll_zuo_ji, R.id.ll_you_hui_quan, R.id.ll_tou_shu, R.id.ll_dai_ping_jia, R.id.ll_dai_shou_huo, R.id.ll_dai_fu_huo, R.id.ll_dai_fu_ku,
            R.id.iv_message, R.id.ll_di_zi_guan_li, R.id.ll_ping_tuan, R.id.ll_fen_hong_ji_fen, R.id.ll_bang_zhu, R.id.iv_icon, R.id.ll_sheng_qing_kai_dian, R.id.ll_shou_hou, R.id.tv_all_order, R.id.ll_ji_fen_gou_wu, R.id.iv_guan_gao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_in:
                SignInActivity.getInstance(getContext());
                break;
            case R.id.iv_qr_code:
                DisplayQRCodeActivity.getInstance(getContext());
                break;
            case R.id.iv_guan_gao:
                // Opens Kaifazhong with an int extra "key" of 100.
                Router.newIntent(getActivity()).to(Kaifazhong.class).putInt("key", 100).launch();
                break;
            case R.id.iv_message:
                MessageActivity.getInstance(getContext());
                break;
            case R.id.iv_icon://个人信息
                PersonalActivity.getInstance(getContext());
                break;
            case R.id.ll_miao_sha:
                MyPopularityActivity.getInstance(getContext());
                break;
            case R.id.ll_shou_cang:
                CollectionActivity.getInstance(getContext());
                break;
            case R.id.ll_di_zi_guan_li:
                Router.newIntent(getActivity()).to(AboutMeActivity.class).launch();
                break;
            case R.id.ll_shou_hou:
                 // Opens the after-sales list with int extra "type" 40.
                 Router.newIntent(getActivity()).to(ShouHouLieBiaoActivity.class).putInt("type", 40).launch();
                break;
            case R.id.ll_bang_zhu:
                break;
            case R.id.ll_zuo_ji:
                FootprintActivity.getInstance(getContext());
                break;
            case R.id.ll_tou_shu:
                break;
            case R.id.ll_you_hui_quan:
                ProposalActivity.getInstance(getContext());
                break;
            case R.id.ll_qian_bao:
                SpikeListActivity.getInstance(getContext());
                break;
            case R.id.ll_zhang_dan:
                // Does not navigate directly: the presenter fetches the store join state, and
                // selectByJoininStateResult picks the screen.
                getPresenter().selectByJoininState();
                break;
            case R.id.ll_integral:
                MyIntegralActivity.getInstance(getContext());
                break;
            case R.id.tv_all_order:
                Router.newIntent(getActivity()).to(AllOrderingActivity.class).launch();
                break;
            case R.id.ll_zhong_chou:
                ScoreInfoActivity.getInstance(getContext());
                break;
            case R.id.ll_wo_ren_yuan:
                Router.newIntent(getActivity()).to(MyCrowdfundingActivity.class).launch();
                break;
            case R.id.ll_ji_fen_gou_wu:
                //积分购物
                Router.newIntent(getActivity()).to(ZaixiankefuActivity.class).launch();
                break;
            case R.id.ll_sheng_qing_kai_dian:
                Router.newIntent(getActivity()).to(YunduanGufenActivity.class).launch();
                break;
            case R.id.ll_ping_tuan:
                //拼团 地址管理
                Router.newIntent(getActivity()).to(AddressManagerActivity.class).launch();
                break;
            case R.id.ll_fen_hong_ji_fen:
                BonusIntegralActivity.getInstance(getContext());
                break;
            case R.id.ll_dai_ping_jia:
                // Order list filter codes: 10 for ll_dai_fu_ku, 20 for ll_dai_fu_huo, 30 for
                // ll_dai_shou_huo and 40 for ll_dai_ping_jia, the same numbers as the status
                // counters in setOrderNum.
                Router.newIntent(getActivity()).to(AllOrderingActivity.class).putInt("type", 40).launch();
                break;
            case R.id.ll_dai_fu_huo:
                Router.newIntent(getActivity()).to(AllOrderingActivity.class).putInt("type", 20).launch();
                break;
            case R.id.ll_dai_fu_ku:
                Router.newIntent(getActivity()).to(AllOrderingActivity.class).putInt("type", 10).launch();
                break;
            case R.id.ll_dai_shou_huo:
                Router.newIntent(getActivity()).to(AllOrderingActivity.class).putInt("type", 30).launch();
                break;
        }
    }

    /**
     * Routes on the store state: 4 opens ApplyStoreStateActivity with code 3 (not 4), 5 opens it
     * with code 5, and 3, 6 or any other value opens ApplyOpenStoreActivity with the whole bean.
     */
    public void selectByJoininStateResult(StoreStatuBean bean) {
        switch (bean.getStoreState()) {
            case 3:
            default:
                ApplyOpenStoreActivity.getInstance(getContext(), bean);

                break;
            case 4:

                ApplyStoreStateActivity.getInstance(getContext(), 3, "kaidian");
                break;
            case 5:
                ApplyStoreStateActivity.getInstance(getContext(), 5, "kaidian");
                break;
            case 6:

                ApplyOpenStoreActivity.getInstance(getContext(), bean);
                break;


        }

    }

    /**
     * Called with fetched user data; it clears the refresh spinner first, so a finished
     * pull-to-refresh stops spinning even before the views are filled.
     */
    public void updateUi(LoginBean.DataBean member) {
        mRefreshView.setRefreshing(false);
        // The avatar is circle-cropped, and the default image is shown both while loading and when
        // loading fails.
        GlideUtils.with().load(member.getMemberImage()).error(R.drawable.morentouxiang).placeholder(R.drawable.morentouxiang)
                .transform(GlideUtils.getCircleTransformation()).into(ivIcon);
        // A value of exactly 1 means signed in today; any other value shows the sign-in label.
        if (member.getIsSignToDay() == 1) {
            mTvSignIn.setText(R.string.yiqiandao);
        } else {
            mTvSignIn.setText(R.string.qiandao);
        }
        // The unread-message dot shows only when messageFlag is 1 and is removed from layout
        // otherwise.
        if (member.getMessageFlag() == 1) {
            mMessageImg.setVisibility(View.VISIBLE);
        } else {
            mMessageImg.setVisibility(View.GONE);
        }
        // A null or empty name shows the placeholder text "未设置" instead.
        if (TextUtils.isEmpty(member.getMemberName())) {
            tvName.setText("未设置");
        } else {
            tvName.setText(member.getMemberName());
        }
    }

    /**
     * Replaces the grid data only when the goods list is not empty, so an empty result keeps the
     * goods already shown.
     */
    public void getStorePageSuccess(StorePageBean bean) {
        if (EmptyUtils.isNotEmpty(bean.getData().getGoods())) {
            mAdapter.setNewData(bean.getData().getGoods());
        }
    }

    @Override
    public void OnItemClick(View view, int position) {
        // Passes the tapped grid position itself, not a value read from the goods item, to the
        // details screen.
        GoodsDetailsActivity.getInstance(getContext(), position);

    }

    /**
     * Everything is skipped unless EmptyUtils.isNotEmpty passes for mDiafukuanTv; the other badge
     * views are used without their own check.
     */
    public void setOrderNum(OrdreNumBean data) {
        if (EmptyUtils.isNotEmpty(mDiafukuanTv)) {
            // For each state, a zero count hides the badge and a non-zero count shows it, capped
            // at 99: a count of 150 is written back as 99 and displayed as "99", and 100 also
            // becomes 99.
            if (data.getStatus10Count() != 0) {
                if (data.getStatus10Count() >= 100) {
                    // The cap is stored back into the passed bean, so the caller's object keeps
                    // the capped value afterwards.
                    data.setStatus10Count(99);
                }
                mDiafukuanTv.setVisibility(View.VISIBLE);
            } else {
                mDiafukuanTv.setVisibility(View.GONE);

            }

            if (data.getStatus20Count() != 0) {
                if (data.getStatus20Count() >= 100) {
                    data.setStatus20Count(99);
                }
                mDaifahuoTv.setVisibility(View.VISIBLE);
            } else {
                mDaifahuoTv.setVisibility(View.GONE);

            }

            if (data.getStatus30Count() != 0) {
                if (data.getStatus30Count() >= 100) {
                    data.setStatus30Count(99);
                }
                mDaishouhuoTv.setVisibility(View.VISIBLE);
            } else {
                mDaishouhuoTv.setVisibility(View.GONE);

            }

            if (data.getStatus40Count() != 0) {
                if (data.getStatus40Count() >= 100) {
                    data.setStatus40Count(99);
                }
                mDaipingjiaTv.setVisibility(View.VISIBLE);
            } else {
                mDaipingjiaTv.setVisibility(View.GONE);

            }
            mShouhouTv.setVisibility(View.GONE);
            // The texts are set after all capping so the badges show the capped values; a hidden
            // badge still gets its text.
            mDiafukuanTv.setText(String.valueOf(data.getStatus10Count()));
            mDaifahuoTv.setText(String.valueOf(data.getStatus20Count()));
            mDaishouhuoTv.setText(String.valueOf(data.getStatus30Count()));
            mDaipingjiaTv.setText(String.valueOf(data.getStatus40Count()));

        }
    }

    /**
     * The null check skips the update when the score view is not bound; the score is shown as a
     * plain decimal, for example 1250 as "1250".
     */
    public void setGameScore(int gamescore) {
        if (tvIntegral != null) {
            tvIntegral.setText(gamescore + "");
        }
    }

}
