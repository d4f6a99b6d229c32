/*
 * Base activity that forces portrait orientation, adds the activity to CacheActivity, subscribes
 * to EventBus and inflates the subclass layout through a fixed sequence of hook calls. onCreate
 * sets the order: initOnCreate, the framework onCreate, EventBus registration, initBefore, the
 * layout id check, optional full-screen flags, setContentView, initData and initListener.
 * setContentView binds ButterKnife and, when the subclass gives a loading target view, creates the
 * VaryViewHelperController that the showPage and pageRestore methods delegate to. Incoming
 * EventCenter events are split between onToLogin and onReceiverEvent, and touch dispatch drops an
 * ACTION_DOWN that comes within 100 ms of the previous one.
 */
package com.base.library.activity.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.R;
import com.base.library.util.CacheActivity;
import com.base.library.util.loding.VaryViewHelperController;

import de.greenrobot.event.EventBus;

public abstract class BaseActivity extends AppCompatActivity {
    public Window mWindow;
    /**
     * Stays null when getLoadingTargeView returns null; every page-switching method below checks
     * for null and then does nothing.
     */
    protected VaryViewHelperController mHelper;// 页面视图切换辅助类
    private LinearLayout mDectorView = null;
    private FrameLayout mContentView = null;
    /*标题栏*/
    private Toolbar mtoolBar;

    /**
     * 切换视图
     */
    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE_FADE
    }

    /**
     * Time in milliseconds of the last ACTION_DOWN; it starts at 0, so the first touch is never
     * filtered.
     */
    long lastClickTime;//上次点击的时间

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding happens before the helper is built, so getLoadingTargeView can return a view
        // field injected by ButterKnife.
        ButterKnife.bind(this);
        if (getLoadingTargeView() != null) {
            mHelper = new VaryViewHelperController(getLoadingTargeView());
        }
    }

    private void initToolBar() {
        View view = getLayoutInflater().inflate(R.layout.base_toolbar, mDectorView);
        mtoolBar = (Toolbar) view.findViewById(R.id.toolbar);
        //设置标题文本颜色
        mtoolBar.setTitleTextColor(Color.parseColor("#ffffff"));
    }

    private void initDectorView() {
        mDectorView = new LinearLayout(this);
        ViewGroup.LayoutParams lparam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDectorView.setLayoutParams(lparam);
        mDectorView.setOrientation(LinearLayout.VERTICAL);
        initToolBar();
        mContentView = new FrameLayout(this);
        ViewGroup.LayoutParams conlparam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(conlparam);
        mDectorView.addView(mContentView);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        if (Build.VERSION.SDK_INT > 18) {
            mWindow = getWindow();
        }
        CacheActivity.addActivity(this);
        if (openOverridePendingTransition() && getOverridePendingTransitionMode() != null) {
            switch (getOverridePendingTransitionMode()) {
                default:
                    break;
            }
        }
        // Called before super.onCreate, so it runs ahead of the framework's own creation and
        // before any layout exists.
        initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // 应用透明状态栏
        setTranslucentStatus(isApplyStatusBarTranslucency());

        // Subclasses opt out by overriding isRegisterEventBus; the isRegistered guard keeps the
        // same instance from being registered twice, which EventBus rejects.
        if(isRegisterEventBus()) {
            // 注册 EventBus
            if (!EventBus.getDefault().isRegistered(this)) {
                if(isRegisterEventBusForSticky()){
                    EventBus.getDefault().registerSticky(this);
                } else {
                    EventBus.getDefault().register(this);
                }
            }
        }
        initBefore(savedInstanceState);
        // A subclass that returns 0 or a negative id fails here, before any window flags or layout
        // are applied.
        if (getContentViewLayoutId() <= 0) {
            throw new IllegalArgumentException("you contentview is null ");
        }
        // 隐藏状态
        if (isFullScreen()) {
            // 设置状态栏全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The full-screen flags are set just above, before inflation; this call also binds views
        // and may create mHelper, so initData and initListener can use both.
        setContentView(getContentViewLayoutId());
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Unregisters under the same isRegisterEventBus condition used for registration, so a
        // subclass that opted out is left untouched.
        super.onDestroy();
        // 反注册 EventBus
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public boolean isRegisterEventBus() {
        return true;
    }

    public boolean isRegisterEventBusForSticky() { return false; }

    /**
     * EventBus的回调方法
     *
     * @param eventCenter 消息体
     */
    public void onEventMainThread(EventCenter eventCenter) {
        // Null events are dropped; only the login code goes to onToLogin, and every other code,
        // including unknown ones, reaches onReceiverEvent.
        if (eventCenter != null) {
            if (eventCenter.getEventCode() == 111) {
                onToLogin();
            } else {
                onReceiverEvent(eventCenter);
            }
        }
    }

    /**
     * 收到事件码 111 时调用，需要到登陆页面
     */
    protected abstract void onToLogin();

    /**
     * 处理事件
     *
     * @param eventCenter
     */
    protected abstract void onReceiverEvent(EventCenter eventCenter);

    public abstract int getContentViewLayoutId();

    public abstract void initData();

    public abstract void initListener();

    public abstract void initBefore(Bundle savedInstanceState);

    public abstract View getLoadingTargeView();

    /**
     * 是否全屏
     *
     * @return
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * 是否显示头
     *
     * @return
     */
    protected boolean hasMain() {
        return false;
    }

    protected boolean handleLogoutEvent() {
        return false;
    }

    /**
     * 主要用于布局代码完成前需要初始化的动作
     *
     * @param savedInstanceState
     */
    public void initOnCreate(Bundle savedInstanceState) {
    }

    @Override
    public void finish() {
        super.finish();
        // Checked after super.finish, with the same test as in onCreate;
        // getOverridePendingTransitionMode returns null by default, so the switch is skipped
        // unless a subclass gives a mode.
        if (openOverridePendingTransition() && getOverridePendingTransitionMode() != null) {
            switch (getOverridePendingTransitionMode()) {
                default:
                    break;
            }
        }
    }

    /**
     * 是否开启切换动画效果
     *
     * @return
     */
    public boolean openOverridePendingTransition() {
        return true;
    }

    /**
     * Activity 切换效果
     *
     * @return
     */
    public TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    private void setTranslucentStatus(boolean enable) {
    }

    /*处理返回事件*/
    public boolean doOnBackPressed() {
        return true;
    }

    /**
     * 是否应用状态栏为透明
     */
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    /**
     * 响应重复点击
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /*过滤重复点击*/
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning true consumes the event, so no view receives this ACTION_DOWN; the later
            // MOVE and UP events of that gesture still pass through.
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Example: a down at 5000 ms after one at 4920 ms gives 80, which is at most 100 and is
        // filtered; lastClickTime is updated either way, so each tap in a rapid series is measured
        // against the tap just before it.
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (timeD <= 100) {
            return true;
        }
        return false;
    }

    /*显示加载界面*/
    public void showPageLoading() {
        showPageLoading("数据加载中...");
    }

    public void showPageLoading(String msg) {
        if (mHelper != null) {
            mHelper.showLoading(msg);
        }
    }

    public void showPageEmpty() {
        // Passes false for the button flag, while the listener-only overload below passes true.
        showPageEmpty(null, false);
    }

    /*显示空数据界面*/
    public void showPageEmpty(View.OnClickListener onClickListener) {
        showPageEmpty(null, onClickListener, true);
    }

    /*显示空数据界面*/
    public void showPageEmpty(View.OnClickListener onClickListener, boolean blue_button) {
        showPageEmpty(null, onClickListener, blue_button);
    }

    /*显示空数据界面*/
    public void showPageEmpty(String msg, View.OnClickListener onClickListener, boolean blue_button) {
        if (mHelper != null) {
            mHelper.showEmpty(msg, onClickListener, blue_button);
        }
    }

    /*显示指定界面*/
    public void showView(View view) {
        if (mHelper != null) {
            mHelper.showView(view);
        }
    }

    /*恢复原始界面*/
    public void pageRestore() {
        if (mHelper != null) {
            mHelper.restore();
        }
    }

    /*正在加载时显示错误界面*/
    public void showPageError(View.OnClickListener onClickListener) {
        showPageError(onClickListener, false);
    }

    /*强制显示错误界面*/
    public void showPageError(View.OnClickListener onClickListener, boolean blueButton) {
        // With blueButton false, the error view is shown only when isShowPageLoad is true; passing
        // true shows it whatever the helper currently displays.
        if (mHelper != null && (isShowPageLoad() || blueButton)) {
            mHelper.showError(onClickListener);
        }
    }

    public boolean isShowPageLoad() {
        // Reads the helper's current view type; false whenever no helper was created.
        if (mHelper != null && mHelper.getCurrViewType() == 2) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isShowOriginal() {
        if (mHelper != null && mHelper.getCurrViewType() == 1) {
            return true;
        } else {
            return false;
        }
    }


}
