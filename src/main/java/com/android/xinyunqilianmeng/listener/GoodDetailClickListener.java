/*
 * Callback set a goods-detail screen implements to react to taps; every method except onFinish
 * receives the tapped View.
 */
package com.android.xinyunqilianmeng.listener;

import android.view.View;

/**
 * Items Clickable
 */

public interface GoodDetailClickListener {
    /**加入购物车**/
    void inserCartClick(View v);

    void onFinish();

    /**立即购买**/
    void buyGoodClick(View v);

    void duihuan(View v);

    void selectProperty(View v);

    void CrowdfundingStandBy(View v);
}
