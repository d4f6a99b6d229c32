/*
 * Marker interface that adds no methods to BaseView, giving the store view its own type.
 */
package com.android.xinyunqilianmeng.inter.store;

import com.base.library.activity.base.view.BaseView;

public interface StoreView extends BaseView {

}
