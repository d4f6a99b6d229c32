/*
 * Declares the same single CrowdfundingBean success callback as CrowdfundingView, on top of
 * BaseView.
 */
package com.android.xinyunqilianmeng.inter.good_inner;

import com.android.xinyunqilianmeng.bean.CrowdfundingBean;
import com.base.library.activity.base.view.BaseView;

public interface MyCrowdfundingView extends BaseView {
    void getCrowdfundingSuccess(CrowdfundingBean crowdfundingBean);
}
