/*
 * Binds the login screen's widgets into a LoginActivity's fields and sends clicks from three of
 * them to its single onViewClicked handler. The two-argument constructor looks up every view under
 * a root view. It also keeps the three clickable views in its own fields so their listeners can be
 * removed later. unbind reverses both steps, and the target's fields must not be used after
 * unbind, because it nulls them.
 */
package com.android.xinyunqilianmeng.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * released.
     */
    private LoginActivity target;
    /**
     * Kept so unbind can detach the forgot-password view's click listener. The next two fields do
     * the same for the register and login buttons.
     */
    private View view2131296465;
    private View view2131297291;
    private View view2131296683;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must be somewhere in
        // the activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is absent or the view is
        // not of the given class. A layout change therefore fails at bind time instead of leaving
        // a null field.
        target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
        target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
        target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRegisterPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'mRegisterPhoneEt'", EditText.class);
        target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", EditText.class);
        // The untyped lookup comes first because this view is needed twice: once cast into the
        // field and once kept for attaching and detaching the listener. The description names the
        // method too, so a missing view's error mentions both.
        view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'mForgetPasswordTv' and method 'onViewClicked'");
        target.mForgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'mForgetPasswordTv'", TextView.class);
        view2131296465 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being delivered, so a quick double tap reaches onViewClicked once. The view passed
        // through lets the handler tell the three sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Reuses the local view variable; its previous value is already saved in view2131296465,
        // so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.zhuce_btn, "field 'mZhuceBtn' and method 'onViewClicked'");
        target.mZhuceBtn = Utils.castView(view, R.id.zhuce_btn, "field 'mZhuceBtn'", Button.class);
        view2131297291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern for the login button; after this step all three clickable views share the
        // one onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
        target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
        view2131296683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mXieyiTv = Utils.findRequiredViewAsType(source, R.id.xieyi_tv, "field 'mXieyiTv'", TextView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Reading and clearing target before anything else makes a second unbind fail fast instead
        // of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarSubtitle = null;
        target.mLeftImgToolbar = null;
        target.mToolbarTitle = null;
        target.mToolbarComp = null;
        target.mToolbarSearch = null;
        target.mToolbar = null;
        target.mRegisterPhoneEt = null;
        target.mPasswordEt = null;
        target.mForgetPasswordTv = null;
        target.mZhuceBtn = null;
        target.mLoginBtn = null;
        target.mXieyiTv = null;
        target.mLlContent = null;

        // Removing each listener drops the anonymous listener's reference to the activity, so a
        // view that outlives the screen does not keep it reachable.
        view2131296465.setOnClickListener(null);
        view2131296465 = null;
        view2131297291.setOnClickListener(null);
        view2131297291 = null;
        view2131296683.setOnClickListener(null);
        view2131296683 = null;
    }
}
