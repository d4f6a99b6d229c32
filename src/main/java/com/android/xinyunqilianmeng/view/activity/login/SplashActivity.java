/*
 * Shows the launch image full screen and runs an 8-second countdown that fills a circular progress
 * bar and updates mTiaoguoTv. When the countdown ends, it opens LoginActivity and closes this
 * activity through CacheActivity. Tapping the progress bar takes the same exit at once. On
 * destroy, the timer is cancelled and ThreadTask's shared instance is shut down.
 */
package com.android.xinyunqilianmeng.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.glide.GlideApp;
import com.android.xinyunqilianmeng.helper.utils.MyCountDownTimer;
import com.android.xinyunqilianmeng.helper.utils.ThreadTask;
import com.android.xinyunqilianmeng.view.activity.LoginActivity;
import com.android.xinyunqilianmeng.view.wight.progressbar.CircleProgressBar;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.util.CacheActivity;
import com.base.library.util.DateUtil;
import com.base.library.util.router.Router;

public class SplashActivity extends BaseAppActivity<BaseView, BasePresenter> implements BaseView {
    @BindView(R.id.tv_vertical_msg)
    TextView mTvVerticalMsg;
    @BindView(R.id.tiaoguo_tv)
    TextView mTiaoguoTv;
    @BindView(R.id.circleProgressBar)
    CircleProgressBar mCircleProgressBar;

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    /**
     * Increases by one on each tick. At 80 ms per tick over 8000 ms there are about 100 ticks, so
     * the value climbs toward the 100 that onFinish sets directly.
     */
    private int progress = 0;

    public void setCnt(int cnt) {
    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // The splash has no presenter logic, so it returns an empty presenter that ignores every
        // event.
        return new BasePresenter() {
            @Override
            public void onReceiverEvent(EventCenter event) {
            }
        };
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.splash_layout_activity;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A relaunch from the home screen while the app is already running closes this duplicate splash
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String action = intent.getAction();
            // All three conditions must hold: the launcher category, a non-empty action, and that
            // action equal to MAIN. Any other intent reaching a splash that is not the task root
            // goes on as normal.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && !TextUtils.isEmpty(action)
                    && action.equals(Intent.ACTION_MAIN)) {
                finish();
            }
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData() {
        // Loads the image and then starts the countdown.
        GlideApp.with(this).load(R.drawable.qidong_ye).into(mIvIcon);
        initTextview();
        success();
    }

    @Override
    public void initListener() {
        mCircleProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same exit as onFinish; the countdown still running is then cancelled
                // in onDestroy.
                Router.newIntent(getActivity())
                        .to(LoginActivity.class)
                        .launch();
                CacheActivity.finishSingleActivityByClass(SplashActivity.class);
            }
        });
        mTiaoguoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initTextview() {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    private MyCountDownTimer mCountDownTimer;

    /**
     * 计时
     */
    public void success() {
        mCircleProgressBar.setProgress(progress);
        mCircleProgressBar.setSecondColor(getResources().getColor(R.color.white));
        // Runs for 4000 * 2 = 8000 ms and ticks every 80 ms. The label passes whole seconds to
        // DateUtil.converS, so 5,960 ms left becomes 5.
        mCountDownTimer = new MyCountDownTimer(4000 * 2, 80) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress++;
                mCircleProgressBar.setProgress(progress);
                mTiaoguoTv.setText("跳过 " + DateUtil.converS(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Sets the bar to 100 directly, because the tick count alone may stop short of
                // 100.
                mCircleProgressBar.setProgress(100);
                Router.newIntent(getActivity())
                        .to(LoginActivity.class)
                        .launch();
                CacheActivity.finishSingleActivityByClass(SplashActivity.class);
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ThreadTask.getInstance().shutDownAll();
        //  销毁倒计时
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
