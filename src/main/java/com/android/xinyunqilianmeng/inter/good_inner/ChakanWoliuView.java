/*
 * Extends BaseView with one getSuccess callback delivering a WuliuBean to the implementing view.
 */
package com.android.xinyunqilianmeng.inter.good_inner;

import com.android.xinyunqilianmeng.entity.home_good.WuliuBean;
import com.base.library.activity.base.view.BaseView;

public interface ChakanWoliuView extends BaseView {
    void getSuccess(WuliuBean data);
}
