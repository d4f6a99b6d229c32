/*
 * Binds the five views that ApplyOpenStoreActivity declares, looking them up in the window's decor
 * view unless another source view is given. Clicks on the upload view go to onViewClicked through
 * a debouncing listener, which passes the clicked view on. unbind clears the fields and the
 * listener, and it may run only once: a second call throws IllegalStateException.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.view.TitleBar;
import com.flyco.roundview.RoundTextView;

public class ApplyOpenStoreActivity_ViewBinding implements Unbinder {
    private ApplyOpenStoreActivity target;

    /**
     * Held so that unbind can remove the listener it set.
     */
    private View view2131297217;

    @UiThread
    public ApplyOpenStoreActivity_ViewBinding(ApplyOpenStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyOpenStoreActivity_ViewBinding(final ApplyOpenStoreActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBar.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Looked up untyped first, so one reference serves both the cast field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
        target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", RoundTextView.class);
        view2131297217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, and onViewClicked switches on its id.
                target.onViewClicked(p0);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyOpenStoreActivity target = this.target;
        // Checked before anything is cleared, so a repeated call fails at once instead of clearing
        // the already-null fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvUpload = null;
        target.llContent = null;

        view2131297217.setOnClickListener(null);
        view2131297217 = null;
    }
}
