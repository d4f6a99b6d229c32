/*
 * Extends BaseView with a single callback that receives a loaded GoodCommentBean once fetching
 * comments succeeds.
 */
package com.android.xinyunqilianmeng.inter.good_inner;

import com.android.xinyunqilianmeng.entity.home_good.GoodCommentBean;
import com.base.library.activity.base.view.BaseView;

public interface AllCommentView extends BaseView {
    void getCommentSuccess(GoodCommentBean goodCommentBean);
}
