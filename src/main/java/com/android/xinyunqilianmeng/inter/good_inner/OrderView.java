/*
 * Unlike the other views here, extends IView rather than BaseView; it delivers an OrderListBean
 * and signals cancelOrderSuccess.
 */
package com.android.xinyunqilianmeng.inter.good_inner;

import com.android.xinyunqilianmeng.entity.home_good.OrderListBean;
import com.base.library.mvp.view.IView;

public interface OrderView extends IView {
    void setMemberFee(OrderListBean data);

    void cancelOrderSuccess();
}
