/*
 * Extends BaseView with one callback, setMemberFee, which hands a ShouhouBean result to the
 * implementing view.
 */
package com.android.xinyunqilianmeng.inter.good_inner;

import com.android.xinyunqilianmeng.entity.home_good.ShouhouBean;
import com.base.library.activity.base.view.BaseView;

public interface AllOrderingView extends BaseView {
    void setMemberFee(ShouhouBean data);
}
