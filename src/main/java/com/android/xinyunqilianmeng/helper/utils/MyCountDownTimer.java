/*
 * A CountDownTimer whose onTick and onFinish are empty, so running it counts down with no effect
 * unless a subclass overrides them.
 */
package com.android.xinyunqilianmeng.helper.utils;

import android.os.CountDownTimer;

/**
 * @content 计时器
 */

public class MyCountDownTimer extends CountDownTimer{

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

}
