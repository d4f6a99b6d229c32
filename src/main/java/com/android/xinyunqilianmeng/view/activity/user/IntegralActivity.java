/*
 * Shows the member's score total and a list of score entries split across three tabs, with the
 * current tab tracked by currSelect. initData sets up the RecyclerView and calls getScoreLog on
 * IntegralPresenter. The reply reaches updateUi, which caches the lists at positions 0, 1 and 2 of
 * bean.data. A tab click in onViewClicked updates currSelect and the selected state of the three
 * tab views. selectAdapter then shows the cached list for that tab, or an empty page whose retry
 * calls getScoreLog again, so switching tabs makes no new request.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.IntegralAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.IntergralBean;
import com.android.xinyunqilianmeng.entity.IntergralListBean;
import com.android.xinyunqilianmeng.inter.user_inner.IntegralView;
import com.android.xinyunqilianmeng.presenter.user.IntegralPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.CommonUtil;
import com.base.library.util.StatusBarUtil;

public class IntegralActivity extends BaseAppActivity<IntegralView, IntegralPresenter> implements IntegralView {
    /**
     * Tags compared only in selectAdapter's switch and onViewClicked; their values only need to
     * differ from each other.
     */
    private static final int ITEM_MING_XI = 0x2a0;
    private static final int ITEM_SHOU_RU = 0x387;
    private static final int ITEM_ZHI_CHU = 0x281;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_total_inegral) TextView tvTotalInegral;
    @BindView(R.id.tv_ming_xi) TextView tvMingXi;
    @BindView(R.id.tv_shou_ru) TextView tvShouRu;
    @BindView(R.id.tv_zhi_chu) TextView tvZhiChu;
    @BindView(R.id.cl_top) ConstraintLayout clTop;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private IntegralAdapter mAdapter;
    /**
     * Must agree with tvMingXi.setSelected(true) in initData, or the highlighted tab and the list
     * shown would differ on first load.
     */
    private int currSelect = ITEM_MING_XI; //默认明细

    /**
     * All three are null until updateUi runs; selectAdapter treats a null holder, a null inner
     * list or an empty one alike as no data.
     */
    private IntergralListBean mMingxiDatas; //明细
    private IntergralListBean mShouRuDatas; //收入
    private IntergralListBean mZhiChuDatas; //支出

    /**
     * Opens this screen with no extras, since initData fetches everything itself.
     */
    public static void getInstance(Context mContext) {
        mContext.startActivity(new Intent(mContext, IntegralActivity.class));
    }

    @Override
    public View getLoadingTargeView() {
        return recyclerView;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    public void initData() {
        // The adapter has to exist before the first updateUi call, because selectAdapter calls
        // setNewData on it.
        mAdapter = new IntegralAdapter();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        tvMingXi.setSelected(true);

        // The loading page stays until selectAdapter, which calls pageRestore before choosing what
        // to show.
        showPageLoading();
        getPresenter().getScoreLog();
    }

    @Override
    public void initListener() {

    }

    @NonNull
    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_inegral;
    }

    @OnClick({R.id.iv_back, R.id.tv_ming_xi, R.id.tv_shou_ru, R.id.tv_zhi_chu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_ming_xi:
                currSelect = ITEM_MING_XI;
                tvMingXi.setSelected(true);
                tvShouRu.setSelected(false);
                tvZhiChu.setSelected(false);
                break;
            case R.id.tv_shou_ru:
                currSelect = ITEM_SHOU_RU;
                tvMingXi.setSelected(false);
                tvShouRu.setSelected(true);
                tvZhiChu.setSelected(false);
                break;
            case R.id.tv_zhi_chu:
                currSelect = ITEM_ZHI_CHU;
                tvMingXi.setSelected(false);
                tvShouRu.setSelected(false);
                tvZhiChu.setSelected(true);
                break;
            default:
                break;

        }
        // Runs after every branch, iv_back included, so the current tab is re-rendered even when
        // the screen is being left.
        selectAdapter();
    }

    /**
     * Receives the presenter's result. TextUtils.isEmpty is true for null as well as "", so a
     * missing score shows "0". The entries at index 0, 1 and 2 of bean.data feed ITEM_MING_XI,
     * ITEM_SHOU_RU and ITEM_ZHI_CHU in that order.
     */
    public void updateUi(IntergralBean bean) {
        if (TextUtils.isEmpty(bean.score)) {
            tvTotalInegral.setText("0");
        } else {
            tvTotalInegral.setText(bean.score);
        }

        mMingxiDatas = CommonUtil.getListItem(bean.data, 0);
        mShouRuDatas = CommonUtil.getListItem(bean.data, 1);
        mZhiChuDatas = CommonUtil.getListItem(bean.data, 2);

        // Renders whichever tab is selected now, so a reply that arrives after the user has
        // switched tabs still shows that tab's list.
        selectAdapter();
    }

    /**
     * Shows the cached list for currSelect. When that list is missing or has size zero, an empty
     * page with a retry that reloads all three lists is shown instead. In that case setNewData is
     * not called, and the adapter keeps the rows it last held.
     */
    private void selectAdapter() {
        pageRestore();
        switch (currSelect) {
            case ITEM_MING_XI:
                if (mMingxiDatas != null && mMingxiDatas.data != null && mMingxiDatas.data.size() > 0) {
                    mAdapter.setNewData(mMingxiDatas.data);
                } else {
                    showPageEmpty(v -> getPresenter().getScoreLog());
                }
                break;
            case ITEM_SHOU_RU:
                if (mShouRuDatas != null && mShouRuDatas.data != null && mShouRuDatas.data.size() > 0) {
                    mAdapter.setNewData(mShouRuDatas.data);
                } else {
                    showPageEmpty(v -> getPresenter().getScoreLog());
                }
                break;
            case ITEM_ZHI_CHU:
                if (mZhiChuDatas != null && mZhiChuDatas.data != null && mZhiChuDatas.data.size() > 0) {
                    mAdapter.setNewData(mZhiChuDatas.data);
                } else {
                    showPageEmpty(v -> getPresenter().getScoreLog());
                }
                break;
            default:
                break;

        }
    }

}
