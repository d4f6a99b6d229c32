/*
 * Extends BaseView with three parameterless callbacks: success, getCodesuccess and
 * reigsterSuccess.
 */
package com.android.xinyunqilianmeng.inter.login_inter;

import com.base.library.activity.base.view.BaseView;

public interface ForgetView extends BaseView {
    void success();
    void getCodesuccess();
    void  reigsterSuccess();
}
