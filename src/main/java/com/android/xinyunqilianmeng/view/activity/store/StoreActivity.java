/*
 * Shows one store's page: a header with name, avatar, fan count and a favourite toggle, above four
 * tabs whose fragments share one container. The store id comes from the intent in initBefore.
 * initData adds the tab 0 fragment and asks StorePresenter for the store page, and
 * getStorePageSuccess fills the header and keeps the data in mBeanData. Tab clicks go through
 * onViewClicked, which restyles the four buttons, records type and swaps fragments by tag, with
 * previousPosition tracking the one shown. The favourite button calls shuocan or quxiaoshoucan on
 * the presenter, and dianzanSuccess flips the label and moves the count by one.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.store.StorePageBean;
import com.android.xinyunqilianmeng.factory.FragmentFactory;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.helper.ShareHelper;
import com.android.xinyunqilianmeng.inter.store.StoreView;
import com.android.xinyunqilianmeng.presenter.store.StorePresenter;
import com.android.xinyunqilianmeng.view.activity.home.SearchActivity;
import com.android.xinyunqilianmeng.view.wight.view.VectorCompatTextView;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.BaseActivity;
import com.base.library.util.CacheActivity;
import com.base.library.util.EmptyUtils;
import com.base.library.util.StatusBarUtil;
import com.base.library.weight.ClearEditText;

public class StoreActivity extends BaseAppActivity<StoreView, StorePresenter> implements StoreView {


    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.search_img)
    ImageView mSearchImg;
    @BindView(R.id.clear_et)
    ClearEditText mClearEt;
    @BindView(R.id.fenxiang_iv)
    ImageView mFenxiangIv;
    @BindView(R.id.store_toolbar)
    Toolbar mStoreToolbar;
    @BindView(R.id.image_iv)
    ImageView mImageIv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.fensi_hint_tv)
    TextView mFensiHintTv;
    @BindView(R.id.guanzhu_tv)
    TextView mGuanzhuTv;
    @BindView(R.id.layout_user_cl)
    ConstraintLayout mLayoutUserCl;
    @BindView(R.id.shoucang_tv)
    VectorCompatTextView mShoucangTv;
    @BindView(R.id.quanbushangpin_tv)
    VectorCompatTextView mQuanbushangpinTv;
    @BindView(R.id.zuixinshangpin_tv)
    VectorCompatTextView mZuixinshangpinTv;
    @BindView(R.id.huodongshangpin_tv)
    VectorCompatTextView mHuodongshangpinTv;
    @BindView(R.id.layout_1)
    LinearLayout mLayout1;
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.fensi_tv)
    TextView mFensiTv;
    /**
     * Store data from the last non-empty getStorePageSuccess. It is null until then, and while it
     * is null the favourite click and dianzanSuccess do nothing.
     */
    private StorePageBean.DataBean mBeanData;
    /**
     * Position of the tab fragment now shown. It starts at 0, matching the tag "0" fragment that
     * setDefaultFragment adds, so the first tab switch hides that fragment.
     */
    private int previousPosition;
    private String mId;
    /**
     * Position chosen by the latest tab click, 0 to 3; it doubles as the fragment tag.
     */
    private int mPosition;
    /**
     * Tab code returned by getType, kept equal to mPosition + 1: 1 for the default tab, up to 4
     * for huodongshangpin_tv.
     */
    private int type = 1;

    public int getType() {
        return type;
    }

    public String getId() {
        return mId;
    }

    /**
     * Replaces the id that searchGoods passes on; it does not request the store page again.
     */
    public void setId(String id) {
        mId = id;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForWindow(this);
        // Null when the intent has no "id" extra; it is passed on unchanged to the presenter and
        // to SearchActivity.
        mId = getIntent().getStringExtra("id");
    }

    @OnClick(R.id.clear_et)
    public void searchGoods() {
        // A click on the search box opens SearchActivity with this store's id.
        SearchActivity.getInstance(getActivity(), mId);
    }

    @Override
    public void initData() {
        // The tab 0 fragment is added before the header request is sent, so the container is
        // filled whatever the request returns.
        setDefaultFragment();
        Drawable dianpuShouyeXuanzhong = getResources().getDrawable(R.drawable.dianpu_shouye_xuanzhong);
        // Styles tab 0 as selected to match the default fragment; onViewClicked repeats this
        // styling on later clicks.
        mShoucangTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, dianpuShouyeXuanzhong, null, null);
        mShoucangTv.setSelected(true);
        // Requests the store page for mId with fixed arguments; getStorePageSuccess is the method
        // here that takes the resulting StorePageBean.
        getPresenter().getStoreDetail(mId, 0, 0, "", 1, "1");
    }

    @Override
    public void initListener() {
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheActivity.finishSingleActivityByClass(StoreActivity.class);
            }
        });
        mFenxiangIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareHelper.newInstance().build((BaseActivity) getActivity());
            }
        });
        mGuanzhuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A favoriteFlag of 0 sends shuocan and any other value sends quxiaoshoucan;
                // before any data has loaded the click is ignored.
                if (EmptyUtils.isNotEmpty(mBeanData) && mBeanData.getFavoriteFlag() == 0) {
                    getPresenter().shuocan(mBeanData);
                } else if (EmptyUtils.isNotEmpty(mBeanData)) {
                    getPresenter().quxiaoshoucan(mBeanData);
                }

            }
        });
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls FragmentFactory.clearStore once the activity is destroyed, as setDefaultFragment
        // does before adding tab 0.
        FragmentFactory.clearStore();
    }

    /**
     * Clears any fragment the manager already holds under tags "0" to "3", then adds a new
     * position 0 fragment tagged "0". The removal commits first, so the new "0" never sits beside
     * an old one.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fr = fm.beginTransaction();
        for (int i = 0; i < 4; i++) {
            Fragment fragment = fm.findFragmentByTag("" + i);
            if (fragment != null) {
                fr.remove(fragment);
            }
        }
        fr.commitAllowingStateLoss();
        // A store page opened over another (a goods detail's store button) gets tabs of its own,
        // not the cached ones the other shows.
        FragmentFactory.clearStore();
        // Tag "0" matches the initial previousPosition of 0, which lets onViewClicked find and
        // hide this fragment on the first tab switch.
        getSupportFragmentManager().beginTransaction().add(R.id.container, FragmentFactory.createStoreFragment(0), "0").commitAllowingStateLoss();

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.store_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    @NonNull
    public StorePresenter createPresenter() {
        return new StorePresenter();
    }


    @OnClick({R.id.shoucang_tv, R.id.quanbushangpin_tv, R.id.zuixinshangpin_tv, R.id.huodongshangpin_tv})
    public void onViewClicked(View view) {
        // Reset before the switch, so a view id outside the four cases leaves position 0 and type
        // unchanged.
        mPosition = 0;
        // Each case sets all four selected states and icons, so exactly one tab shows its selected
        // drawable. It then sets mPosition and type to mPosition + 1.
        switch (view.getId()) {
            case R.id.shoucang_tv:
                mPosition = 0;
                mShoucangTv.setSelected(true);
                mQuanbushangpinTv.setSelected(false);
                mZuixinshangpinTv.setSelected(false);
                mHuodongshangpinTv.setSelected(false);
                // Drawable locals declared in this case are in scope for the whole switch block,
                // so later cases assign to them instead of declaring them again.
                Drawable dianpu_shouye_xuanzhong = getResources().getDrawable(R.drawable.dianpu_shouye_xuanzhong);
                mShoucangTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, dianpu_shouye_xuanzhong, null, null);

                Drawable quanbushangpin = getResources().getDrawable(R.drawable.quanbushangpin);
                mQuanbushangpinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, quanbushangpin, null, null);

                Drawable zuixinshangpin_weixuanzhong = getResources().getDrawable(R.drawable.zuixinshangpin_weixuanzhong);
                mZuixinshangpinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, zuixinshangpin_weixuanzhong, null, null);

                Drawable huodongshangpin = getResources().getDrawable(R.drawable.huodongshangpin);
                mHuodongshangpinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, huodongshangpin, null, null);
                type = 1;
                break;
            case R.id.quanbushangpin_tv:
                mShoucangTv.setSelected(false);
                mQuanbushangpinTv.setSelected(true);
                mZuixinshangpinTv.setSelected(false);
                mHuodongshangpinTv.setSelected(false);
                Drawable dianpu_shouye_weixuanzhong = getResources().getDrawable(R.drawable.dianpu_shouye_weixuanzhong);
                mShoucangTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, dianpu_shouye_weixuanzhong, null, null);

                Drawable quanbushangpin_xuanzhong = getResources().getDrawable(R.drawable.quanbushangpin_xuanzhong);
                mQuanbushangpinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, quanbushangpin_xuanzhong, null, null);

                zuixinshangpin_weixuanzhong = getResources().getDrawable(R.drawable.zuixinshangpin_weixuanzhong);
                mZuixinshangpinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, zuixinshangpin_weixuanzhong, null, null);

                huodongshangpin = getResources().getDrawable(R.drawable.huodongshangpin);
                mHuodongshangpinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, huodongshangpin, null, null);
                type = 2;
                mPosition = 1;
                break;
            case R.id.zuixinshangpin_tv:
                mShoucangTv.setSelected(false);
                mQuanbushangpinTv.setSelected(false);
                mZuixinshangpinTv.setSelected(true);
                mHuodongshangpinTv.setSelected(false);
                dianpu_shouye_weixuanzhong = getResources().getDrawable(R.drawable.dianpu_shouye_weixuanzhong);
                mShoucangTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, dianpu_shouye_weixuanzhong, null, null);

                quanbushangpin = getResources().getDrawable(R.drawable.quanbushangpin);
                mQuanbushangpinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, quanbushangpin, null, null);

                // Here the zuixinshangpin_weixuanzhong local holds the selected
                // zuixinshangpin_xuanzhong drawable; only the name is reused.
                zuixinshangpin_weixuanzhong = getResources().getDrawable(R.drawable.zuixinshangpin_xuanzhong);
                mZuixinshangpinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, zuixinshangpin_weixuanzhong, null, null);

                huodongshangpin = getResources().getDrawable(R.drawable.huodongshangpin);
                mHuodongshangpinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, huodongshangpin, null, null);
                mPosition = 2;
                type = 3;
                break;
            case R.id.huodongshangpin_tv:
                mShoucangTv.setSelected(false);
                mQuanbushangpinTv.setSelected(false);
                mZuixinshangpinTv.setSelected(false);
                mHuodongshangpinTv.setSelected(true);
                dianpu_shouye_weixuanzhong = getResources().getDrawable(R.drawable.dianpu_shouye_weixuanzhong);
                mShoucangTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, dianpu_shouye_weixuanzhong, null, null);

                quanbushangpin = getResources().getDrawable(R.drawable.quanbushangpin);
                mQuanbushangpinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, quanbushangpin, null, null);

                zuixinshangpin_weixuanzhong = getResources().getDrawable(R.drawable.zuixinshangpin_weixuanzhong);
                mZuixinshangpinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, zuixinshangpin_weixuanzhong, null, null);

                huodongshangpin = getResources().getDrawable(R.drawable.huodongshangpin_weixuanzhong);
                mHuodongshangpinTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, huodongshangpin, null, null);
                mPosition = 3;
                type = 4;
                break;
        }
        // A click on the tab already shown only restyles the buttons. Example: from tab 0,
        // clicking zuixinshangpin_tv gives mPosition 2 and type 3; tag "2" is looked up, created
        // and added if missing, and shown. Then tag "0" is hidden and previousPosition becomes 2.
        if (previousPosition != mPosition) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // This screen's own tabs are found by their tags; the factory makes one not added yet.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + mPosition);
            if (fragment == null) fragment = FragmentFactory.createStoreFragment(mPosition);
            // A fragment added on an earlier visit stays in the manager and is only shown again,
            // keeping its state.
            if (!fragment.isAdded()) {
                ft.add(R.id.container, fragment, "" + mPosition);
            }
            ft.show(fragment).commitAllowingStateLoss();
            // Hiding runs in its own transaction after the show has been committed; the previous
            // fragment is found by the old position's tag.
            getSupportFragmentManager().beginTransaction().hide(getSupportFragmentManager().findFragmentByTag("" + previousPosition)).commitAllowingStateLoss();
            previousPosition = mPosition;
        }
    }


    /**
     * A response with empty data is ignored, leaving the header and mBeanData as they were. A
     * favoriteFlag of 0 shows qushoucan and any other value shows yishuocan. The fan count is
     * written as a plain integer so that dianzanSuccess can parse it.
     */
    public void getStorePageSuccess(StorePageBean bean) {
        if (EmptyUtils.isNotEmpty(bean.getData())) {
            mBeanData = bean.getData();
            mNameTv.setText(mBeanData.getStoreName());
            GlideUtils.with().load(bean.getData().getStoreAvatar()).into(mImageIv);
            mFensiTv.setText(String.valueOf(bean.getData().getFavoriteCount()));
            if (bean.getData().getFavoriteFlag() == 0) {
                mGuanzhuTv.setText(R.string.qushoucan);
            } else {
                mGuanzhuTv.setText(R.string.yishuocan);
            }
        }
    }

    public void dianzanSuccess() {
        // Works from the flag held in mBeanData: 0 sets qushoucan and lowers the shown count by
        // one; otherwise it sets yishuocan and raises it, so flag 1 with "12" gives "13". The
        // count is parsed from mFensiTv's text, so that text must be a number such as the one
        // getStorePageSuccess writes, or Integer.parseInt throws.
        if (EmptyUtils.isNotEmpty(mBeanData)) {
            if (mBeanData.getFavoriteFlag() == 0) {
                mGuanzhuTv.setText(R.string.qushoucan);
                mFensiTv.setText(String.valueOf(Integer.parseInt(mFensiTv.getText().toString())-1));
            } else {
                mGuanzhuTv.setText(R.string.yishuocan);
                mFensiTv.setText(String.valueOf(Integer.parseInt(mFensiTv.getText().toString())+1));
            }
        }
    }
}
