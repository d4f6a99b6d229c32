/*
 * Callbacks a TuikuangDetail screen implements, receiving a ShouhouXinfo through getSuccess and a
 * TuikuangBean through getDataById.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import com.android.xinyunqilianmeng.entity.home_good.TuikuangBean;
import com.base.library.activity.base.view.BaseView;

public interface TuikuangDetailView extends BaseView {
    void getSuccess(ShouhouXinfo data);
    void getDataById(TuikuangBean bean);
}
