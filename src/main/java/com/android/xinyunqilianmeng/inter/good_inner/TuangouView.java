/*
 * Extends BaseView; getTuangouSuccess is overloaded, so the implementer handles either a
 * BangdangBean or a MiaoshaBean through separate methods of the same name.
 */
package com.android.xinyunqilianmeng.inter.good_inner;

import com.android.xinyunqilianmeng.entity.home_good.BangdangBean;
import com.android.xinyunqilianmeng.entity.home_good.MiaoshaBean;
import com.base.library.activity.base.view.BaseView;

public interface TuangouView extends BaseView {
    void getTuangouSuccess(BangdangBean bangdangBean);

    void getTuangouSuccess(MiaoshaBean bangdangBean);
}
