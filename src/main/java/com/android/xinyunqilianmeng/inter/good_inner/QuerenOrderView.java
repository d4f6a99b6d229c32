/*
 * Extends BaseView with order-submission callbacks; tijiaoSuccess is overloaded, so the
 * implementer receives either a TijiaoBean or a GouwucheTijiaoBean, while getPastage receives a
 * list of PastageBean entries.
 */
package com.android.xinyunqilianmeng.inter.good_inner;

import com.android.xinyunqilianmeng.entity.home_good.GouwucheTijiaoBean;
import com.android.xinyunqilianmeng.entity.home_good.TijiaoBean;
import com.android.xinyunqilianmeng.entity.user.PastageBean;
import com.base.library.activity.base.view.BaseView;

import java.util.List;

public interface QuerenOrderView extends BaseView {
    void updatePasswrord();

    void tijiaoSuccess(TijiaoBean data);

    void tijiaoSuccess(GouwucheTijiaoBean data);

    void getPastage(List<PastageBean> pastageBeans);

    void jifenduihuan(TijiaoBean data);
}
