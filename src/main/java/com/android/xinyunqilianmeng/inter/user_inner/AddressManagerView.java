/*
 * Extends BaseView with callbacks for a loaded MyAddressName, a completed delete, and a selection
 * passed as Province, City and County models from the jdaddressselector library plus an areaInfo
 * string.
 */
package com.android.xinyunqilianmeng.inter.user_inner;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;

import com.android.xinyunqilianmeng.entity.user.MyAddressName;
import com.base.library.activity.base.view.BaseView;

public interface AddressManagerView extends BaseView {
        void getSuccess(MyAddressName data);
       void deleteSuccess();
        void selectSuccess(Province p, City c, County d, String areaInfo);
}
