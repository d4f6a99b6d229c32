/*
 * Extends BaseView with one success callback that receives the loaded list of KuaidiBean entries.
 */
package com.android.xinyunqilianmeng.inter.good_inner;

import com.android.xinyunqilianmeng.entity.home_good.KuaidiBean;
import com.base.library.activity.base.view.BaseView;

import java.util.List;

public interface SubmitNumberView extends BaseView {
    void success(List<KuaidiBean> kuaidiBeanList);
}
