/*
 * Extends BaseView with one callback that receives a whole list of MiaoshaBean items at once.
 */
package com.android.xinyunqilianmeng.inter.home_inter;

import com.android.xinyunqilianmeng.entity.home_good.MiaoshaBean;
import com.base.library.activity.base.view.BaseView;

import java.util.List;

public interface MiaoshaView extends BaseView {
    void getMiaoshaSuccess(List<MiaoshaBean> miaoshaBean);
}
