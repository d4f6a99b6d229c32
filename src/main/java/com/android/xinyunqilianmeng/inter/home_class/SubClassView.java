/*
 * Extends BaseView with one callback delivering a loaded SubClassBean to the implementing view.
 */
package com.android.xinyunqilianmeng.inter.home_class;

import com.android.xinyunqilianmeng.entity.SubClassBean;
import com.base.library.activity.base.view.BaseView;

public interface SubClassView extends BaseView {
    void getSubClassSuccess(SubClassBean subClassBean);
}
