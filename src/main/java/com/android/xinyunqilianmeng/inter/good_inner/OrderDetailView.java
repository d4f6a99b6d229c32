/*
 * Extends BaseView with three callbacks: an OrderDetailBean result for getSuccess, a WuliuBean
 * result for wuliu, and a zhifuSuccess signal that carries no data.
 */
package com.android.xinyunqilianmeng.inter.good_inner;

import com.android.xinyunqilianmeng.entity.home_good.OrderDetailBean;
import com.android.xinyunqilianmeng.entity.home_good.WuliuBean;
import com.base.library.activity.base.view.BaseView;

public interface OrderDetailView extends BaseView {
    void getSuccess(OrderDetailBean data);

    void wuliu(WuliuBean data);

    void zhifuSuccess();
}
