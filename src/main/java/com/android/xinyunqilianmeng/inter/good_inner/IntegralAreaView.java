/*
 * Extends BaseView with one success callback that hands a ScoreBean to the view.
 */
package com.android.xinyunqilianmeng.inter.good_inner;

import com.android.xinyunqilianmeng.bean.ScoreBean;
import com.base.library.activity.base.view.BaseView;

public interface IntegralAreaView extends BaseView {
    void success( ScoreBean bean);
}
