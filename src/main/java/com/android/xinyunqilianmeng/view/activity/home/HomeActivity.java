/*
 * Hosts the app's four bottom tabs, swapping fragments inside one container and hiding, not
 * removing, the ones not shown. initData sets up the navigation bar, removes any tab fragments the
 * manager already holds and adds tab 0. The listener from initListener then shows the chosen tab
 * and hides the previous one. Each resume asks the presenter for order counts, points and user
 * info, and the success callbacks pass results to the position-3 fragment. Back must be pressed
 * twice within two seconds to close.
 */
package com.android.xinyunqilianmeng.view.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.home_good.OrdreNumBean;
import com.android.xinyunqilianmeng.factory.FragmentFactory;
import com.android.xinyunqilianmeng.inter.home_inter.HomeView;
import com.android.xinyunqilianmeng.presenter.home_presenter.HomePresenter;
import com.android.xinyunqilianmeng.view.fragment.HomeTabHomeFragment;
import com.android.xinyunqilianmeng.view.fragment.HomeTabMyFragment;
import com.android.xinyunqilianmeng.view.wight.BottomNavigationViewEx;
import com.base.library.Event.EventCenter;
import com.base.library.util.CacheActivity;
import com.base.library.util.EmptyUtils;
import com.base.library.util.StatusBarUtil;
import com.base.library.util.ToastUtil;

public class HomeActivity extends BaseAppActivity<HomeView, HomePresenter> implements HomeView {

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.bnve)
    BottomNavigationViewEx mBnve;
    @BindView(R.id.container)
    RelativeLayout mContainer;
    /**
     * Position of the tab last picked, 0 to 3, written by the navigation listener.
     */
    private int mPosition;
    /**
     * Time in ms of the last back press that showed the exit prompt; 0 until the first press.
     */
    private long exitTimediference;
    /**
     * One entry per tab; its length also bounds the tag loop in setDefaultFragment.
     */
    private static int[] titleids = {R.string.shouye, R.string.fenlei, R.string.gouwuche, R.string.wode};

    private void initView() {
        SparseIntArray items = new SparseIntArray(5);
        items.put(R.id.navigation_home, 0);
        items.put(R.id.navigation_fenlei, 1);
        items.put(R.id.navigation_gouwuche, 2);
        items.put(R.id.navigation_my, 3);
        mBnve.enableAnimation(false);
        mBnve.enableShiftingMode(false);
        mBnve.enableItemShiftingMode(false);
    }

    private void setDefaultFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // Tags are the positions "0" to "3", the same tags the listener uses. This removes any tab
        // fragment the manager already holds before tab 0 is added again.
        for (int i = 0; i < titleids.length; i++) {
            Fragment fragment = manager.findFragmentByTag(i + "");
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
        }
        // commitAllowingStateLoss lets the commit proceed even after state has been saved, at the
        // cost of the change being lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
        Fragment homeFragment = FragmentFactory.createFragment(0);
        // Tagged "0" to match position 0, so later tag lookups and removals find it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, homeFragment, "0").commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FragmentFactory.clear();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so order counts, points and user info are fetched again after returning
        // from another screen.
        getPresenter().getOrderNum();
        getPresenter().getGameScore();
        getPresenter().getUserInfo();
    }


    @Override
    public void initBefore(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForWindow(this);
    }


    @Override
    public void initData() {
        initView();
        setDefaultFragment();
        getPresenter().setAlias();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // A press more than 2000 ms after the last prompt shows the prompt and records the
            // time. A press within 2000 ms closes via CacheActivity. For example, with a prompt at
            // 10000 ms, a press at 11500 gives 1500 and closes, while one at 12500 gives 2500 and
            // prompts again.
            if ((System.currentTimeMillis() - exitTimediference) > 2000) {
                ToastUtil.showToast(getResources().getString(R.string.zaanyicituichuapp));
                exitTimediference = System.currentTimeMillis();
            } else {
                CacheActivity.finishActivity();
            }
            // Returning true consumes the back press, so the default handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initListener() {
        mBnve.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Lives in the listener and starts at 0, matching tab 0 added by setDefaultFragment.
            private int previousPosition = 0;

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                mPosition = 0;
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        mPosition = 0;
                        // Resets the home fragment's pager to its first page when both exist. This
                        // runs before the change check, so it also happens when home is picked
                        // again.
                        HomeTabHomeFragment homeFragment = (HomeTabHomeFragment) FragmentFactory.createFragment(0);
                        if (EmptyUtils.isNotEmpty(homeFragment) && EmptyUtils.isNotEmpty(homeFragment.mViewpage)) {
                            homeFragment.mViewpage.setCurrentItem(0);
                        }
                        break;
                    case R.id.navigation_fenlei:
                        mPosition = 1;
                        break;
                    case R.id.navigation_gouwuche:
                        mPosition = 2;
                        break;
                    case R.id.navigation_my:
                        mPosition = 3;
                        break;
                }
                // Picking the tab already shown changes no fragments.
                if (previousPosition != mPosition) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    Fragment fragment = FragmentFactory.createFragment(mPosition);
                    // A fragment not yet in the manager is added with its position as tag; one
                    // already added is only shown.
                    if (!fragment.isAdded()) {
                        transaction.add(R.id.fl_content, fragment, mPosition + "");
                    }
                    transaction.show(fragment).commitAllowingStateLoss();

                    // The previous tab is hidden in a separate transaction, so it stays in the
                    // manager with its views intact.
                    getSupportFragmentManager().beginTransaction().hide(FragmentFactory.createFragment(previousPosition)).commitAllowingStateLoss();
                    previousPosition = mPosition;
                }
                return true;
            }
        });
    }

    @NonNull
    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    public void getOrderNumSuccess(OrdreNumBean ordreNumBean) {
        // Position 3 must yield a HomeTabMyFragment, or this cast fails.
        HomeTabMyFragment fragment = (HomeTabMyFragment) FragmentFactory.createFragment(3);
        if (EmptyUtils.isNotEmpty(fragment)) {
            // Order counts reach the screen only through this fragment; nothing happens if the
            // factory returns none.
            fragment.setOrderNum(ordreNumBean);
        }
    }

    public void getGameScoreSuccess(int score) {
        HomeTabMyFragment fragment = (HomeTabMyFragment) FragmentFactory.createFragment(3);
        if (EmptyUtils.isNotEmpty(fragment)) {
            // Passes the points score fetched on resume to the same position-3 fragment.
            fragment.setGameScore(score);
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
}
