/*
 * Extends BaseView with one callback, loginSuccess, signalling that a login finished successfully.
 */
package com.android.xinyunqilianmeng.inter;

import com.base.library.activity.base.view.BaseView;

public interface LoginView extends BaseView {
    void loginSuccess();
}
