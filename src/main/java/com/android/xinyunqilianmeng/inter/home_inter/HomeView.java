/*
 * Marker interface: adds nothing to BaseView, only giving the home view its own type.
 */
package com.android.xinyunqilianmeng.inter.home_inter;

import com.base.library.activity.base.view.BaseView;

public interface HomeView extends BaseView {
}
