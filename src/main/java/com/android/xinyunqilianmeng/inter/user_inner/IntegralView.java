/*
 * Marker interface declaring nothing beyond BaseView; it only gives its view a distinct type.
 */
package com.android.xinyunqilianmeng.inter.user_inner;

import com.base.library.activity.base.view.BaseView;

public interface IntegralView extends BaseView {


}
