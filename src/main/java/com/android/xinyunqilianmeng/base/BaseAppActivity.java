/*
 * Base activity for the app's screens. On creation it pins the font scale to the display density
 * and stores the screen size in Constant. Its setContentView override wires up the toolbar after
 * the layout is set, reading overridable hooks (title, back button, custom layout, subtitle
 * action, hasMain), so any state those hooks depend on must be ready before setContentView runs.
 * It also adds and removes empty-state views in containers, sends the home menu item to onBlack,
 * and on login expiry clears the token and opens LoginActivity.
 */
package com.android.xinyunqilianmeng.base;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.helper.Constant.Constant;
import com.android.xinyunqilianmeng.view.activity.LoginActivity;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.mvp.presenter.IPresenter;
import com.base.library.mvp.view.IView;
import com.base.library.util.CacheActivity;
import com.base.library.util.SPUtils;
import com.base.library.util.StatusBarUtil;
import com.base.library.util.router.Router;
import com.github.library.util.ScreenUtils;

/**
 * Activity基类
 */
public abstract class BaseAppActivity<V extends IView, P extends IPresenter> extends MvpActivity<V, P> implements BaseAppView {

    static {
        // Lets AppCompat load vector drawables referenced from resources; this runs once, when the
        // class is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Toolbar mtoolBar;
    public TextView toolbarTitle, textViewComp;
    private ImageView toolbarBack;
    public ImageView toolbar_left_img;
    public TextView subToolBarTitle;
    public ImageView mToolbar_search;
    /**
     * Reset to true at the start of every setContentView, just before the isNotSetToolbar() hook
     * runs; nothing in this class sets it to false.
     */
    public boolean isNotSetToolbar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        // Makes sp text scale like dp, so the system font-size setting does not enlarge text: with
        // density 3.0 and font scale 1.3, a 10sp text renders at 30px instead of 39px.
        dm.scaledDensity = dm.density;
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen size in pixels goes into static fields of Constant so other code can read it
        // without a Context; each activity created overwrites the values.
        Constant.screenW = dm.widthPixels;
        Constant.screenH = dm.heightPixels;
    }

    @Override
    protected void onStart() {
        super.onStart();
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        // Repeats the override on every start, so the density-based text scale is back in place
        // whenever the activity becomes visible.
        dm.scaledDensity = dm.density;
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // The flag is reset before the hook is called, so the hook always sees true.
        isNotSetToolbar = true;
        isNotSetToolbar();
        mtoolBar = findViewById(R.id.toolbar);
        StatusBarUtil.darkMode(this, false);
        if (mtoolBar != null) {
            setSupportActionBar(mtoolBar);
            ActionBar actionBar = getSupportActionBar();
            // When hasCustomToolbar returns true, all toolbar setup below is skipped, although the
            // toolbar is still installed as the support action bar.
            if (!hasCustomToolbar()) {
                // A positive layout id from getCustomToolbarLayout replaces the whole action bar
                // content with that inflated view; the default -1 falls through to the standard
                // title views.
                if (actionBar != null && getCustomToolbarLayout() > 0) {
                    final ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                            Gravity.CENTER);
                    actionBar.setHomeButtonEnabled(true);
                    actionBar.setCustomView(getLayoutInflater().inflate(getCustomToolbarLayout(), null), params);
                    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                    initCustomToolBar(actionBar.getCustomView());
                    // toolbarTitle is not looked up on this path, so setToolbarColor gets its
                    // current value, which is null on a first call.
                    setToolbarColor(mtoolBar, toolbarTitle);
                } else {
                    toolbarTitle = findViewById(R.id.toolbar_title);
                    subToolBarTitle = findViewById(R.id.toolbar_subtitle);
                    textViewComp = findViewById(R.id.toolbar_comp);
                    toolbar_left_img = findViewById(R.id.left_img_toolbar);

                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                    getSupportActionBar().setHomeButtonEnabled(true);

                    // The back icon is always set here and is then removed below when
                    // hasBackBotton returns false.
                    mtoolBar.setNavigationIcon(R.drawable.icon_back_white);
                    // When getTopTitle returns 0 (the default), app_name is shown; any positive
                    // string resource id is shown instead.
                    toolbarTitle.setText(getTopTitle() > 0 ? getTopTitle() : R.string.app_name);
                    setToolbarColor(mtoolBar, toolbarTitle);
                    //设置返回键是否可见
                    if (!hasBackBotton()) {
                        mtoolBar.setNavigationIcon(null);
                    }
                    // The hasMain style makes the bar white with a black title and shows the
                    // search icon, yet the toolbar itself ends up GONE; mToolbar_search is only
                    // assigned on this path.
                    if (hasMain()) {
                        subToolBarTitle.setVisibility(View.VISIBLE);
                        mtoolBar.setBackgroundColor(Color.WHITE);
                        toolbarTitle.setTextColor(Color.BLACK);
                        mToolbar_search = (ImageView) findViewById(R.id.toolbar_search);
                        mToolbar_search.setVisibility(View.VISIBLE);
                        mtoolBar.setVisibility(View.GONE);
                    }
                    // Runs after the defaults above, so a subclass can change them from
                    // initCustomToolBar.
                    initCustomToolBar(mtoolBar);
                    if (hasSubTitle()) {
                        textViewComp.setVisibility(View.VISIBLE);
                        // The action view is only shown and made clickable when hasSubTitle is
                        // true, and its taps go to toolBarComp.
                        textViewComp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toolBarComp();
                            }
                        });
                    }
                }
            }
        }
    }

    //移除所有空视图
    public void disEmpthView(ViewGroup containerView) {
        // Walks backward so that removing a child does not shift the indices still to visit; every
        // direct LinearLayout child is removed, not only the views added by showEmptyView.
        for (int i = containerView.getChildCount() - 1; i >= 0; i--) {
            if (containerView.getChildAt(i) instanceof LinearLayout) {
                containerView.removeView(containerView.getChildAt(i));
            }
        }
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("RestrictedApi")
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuBuilder mb = (MenuBuilder) menu;
        // Makes menu item icons show in the overflow menu; returning true keeps the menu
        // displayed.
        mb.setOptionalIconsVisible(true);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled, by calling onBlack, but true is returned for every
        // item, so each selection counts as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBlack();
        }
        return true;
    }

    @Override
    protected void onToLogin() {
        // The token is overwritten with an empty string, then cached activities are finished
        // before the toast and the launch of LoginActivity.
        SPUtils.put(getActivity(), "token","");
        CacheActivity.finishActivity();
        ToastUtils.showLongToast(this, getString(R.string.denglushixiao));
        Router.newIntent(getActivity()).to(LoginActivity.class).launch();
    }


    /**
     * Layout id inflated as the action bar content; only values above 0 are used, so the default
     * -1 means none.
     */
    protected int getCustomToolbarLayout() {
        return -1;
    }

    @Override
    public int getTopTitle() {
        return 0;
    }

    @Override
    public boolean hasBackBotton() {
        return true;
    }

    public boolean hasSubTitle() {
        return false;
    }

    public void toolBarComp() {
    }

    //加入空视图
    public void showEmptyView(ViewGroup containerView) {
        // Each call adds a new view, so repeated calls stack several empty views unless
        // disEmpthView runs first.
        LinearLayout emptyView = new LinearLayout(getActivity());
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        //空空如也
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(R.drawable.kongkongruye);
        imageView.setScaleType
                (ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //显示“暂无数据”的文本
        TextView textView = new TextView(getActivity());
        textView.setText(R.string.zanwushuju);
        // Text size is given in raw pixels converted from 6 dp, so it follows screen density
        // rather than the font setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dip2px(getActivity(), 6));
        textView.setTextColor(Color.GRAY);

        textView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(0, ScreenUtils.dip2px(getActivity(), 5), 0, 0);

        emptyView.setGravity(Gravity.CENTER);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        /** 注意，add的顺序 这里是 先添加 imageView **/

        //防止 错误添加前 已经存在空视图
        emptyView.removeAllViews();
        emptyView.addView(imageView);
        emptyView.addView(textView);

        containerView.addView(emptyView);
    }

    /**
     * context返回
     */
    public void onBlack() {
        // Finishes the activity; reached from the toolbar home item.
        finish();
    }

    @Override
    protected abstract void onReceiverEvent(EventCenter event);

    public boolean isRegisterEventBus() {
        return true;
    }

    protected <T extends View> T getView(int viewId) {
        // Unchecked cast: a wrong type argument throws ClassCastException where the result is
        // used, not here.
        return (T) findViewById(viewId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Hook called from setContentView before the toolbar is looked up; empty by default.
     */
    public void isNotSetToolbar() {

    }

    /**
     * Hook called with the toolbar and title view once they are configured; empty by default.
     */
    public void setToolbarColor(Toolbar toolbar, TextView toolbarTitle) {

    }

    public void controlKeyboardLayout(final View root, final View scrollToView) {

    }

    public boolean isNeedMenu() {
        return false;
    }

    protected boolean hasCustomToolbar() {
        return false;
    }


    protected void initCustomToolBar(View toolBarView) {
    }

}
