/*
 * Toolbar settings every screen view supplies: subtitle action, back button and title resource.
 */
package com.android.xinyunqilianmeng.base;

import com.base.library.activity.base.view.BaseView;

public interface BaseAppView extends BaseView {

    boolean hasSubTitle();

    boolean hasBackBotton();

    int getTopTitle();

}
