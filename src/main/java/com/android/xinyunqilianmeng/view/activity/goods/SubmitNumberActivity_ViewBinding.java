/*
 * Binds SubmitNumberActivity's view fields and click handlers, and later releases them. The
 * constructor looks up each field's view in the given root and throws if a view is missing or has
 * the wrong type. It attaches debounced listeners to textView19 and textView20 that forward to
 * onViewClicked, and keeps those two views so unbind can detach their listeners. unbind clears
 * every bound field and the target, and may run only once.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.base.library.weight.ClearEditText;

public class SubmitNumberActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is how a second unbind is
     * detected.
     */
    private SubmitNumberActivity target;

    private View view2131296982;
    private View view2131296984;

    @UiThread
    public SubmitNumberActivity_ViewBinding(SubmitNumberActivity target) {
        // Searches from the window's decor view, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitNumberActivity_ViewBinding(final SubmitNumberActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
        target.mLeftImgToolbar = Utils.findRequiredViewAsType(source, R.id.left_img_toolbar, "field 'mLeftImgToolbar'", ImageView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbar_comp, "field 'mToolbarComp'", TextView.class);
        target.mToolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mToolbarSearch'", ImageView.class);
        target.mTextView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'mTextView17'", TextView.class);
        target.mTextView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'mTextView18'", TextView.class);
        // Fetches the view untyped first, so the same reference can be cast into the field and
        // also receive the click listener.
        view = Utils.findRequiredView(source, R.id.textView19, "field 'mTextView19' and method 'onViewClicked'");
        target.mTextView19 = Utils.castView(view, R.id.textView19, "field 'mTextView19'", TextView.class);
        view2131296982 = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap forwards only one
        // click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'mClearEditText'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.textView20, "field 'mTextView20' and method 'onViewClicked'");
        target.mTextView20 = Utils.castView(view, R.id.textView20, "field 'mTextView20'", TextView.class);
        view2131296984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitNumberActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the activity can no longer be reached through this
        // binding.
        this.target = null;

        target.mToolbarSubtitle = null;
        target.mLeftImgToolbar = null;
        target.mToolbarTitle = null;
        target.mToolbarComp = null;
        target.mToolbarSearch = null;
        target.mTextView17 = null;
        target.mTextView18 = null;
        target.mTextView19 = null;
        target.mClearEditText = null;
        target.mTextView20 = null;

        // Removing the listeners drops the references from the views to the activity.
        view2131296982.setOnClickListener(null);
        view2131296982 = null;
        view2131296984.setOnClickListener(null);
        view2131296984 = null;
    }
}
