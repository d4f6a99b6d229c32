/*
 * Extends BaseView with four callbacks: uploaded files as a list of UploadBean (the type
 * UploadFilePresenter collects), a no-data shengqingSuccess, a ReasonBean and a ZuihouBean.
 */
package com.android.xinyunqilianmeng.inter.good_inner;

import com.android.xinyunqilianmeng.entity.UploadBean;
import com.android.xinyunqilianmeng.entity.home_good.ReasonBean;
import com.android.xinyunqilianmeng.entity.home_good.ZuihouBean;
import com.base.library.activity.base.view.BaseView;

import java.util.List;

public interface ShengqingTuikuangView extends BaseView {
    void uploadSuccess(List<UploadBean> data);
    void shengqingSuccess( );
    void getReasonSuccess(ReasonBean data);
    void getZuihouSuccess(ZuihouBean data);

}
