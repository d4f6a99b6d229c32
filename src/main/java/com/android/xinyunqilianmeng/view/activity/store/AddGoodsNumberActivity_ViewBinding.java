/*
 * Looks up the activity's three views in a source view, which is the window's decor view by
 * default, and stores them in the activity's fields. Clicks on the submit view are routed to
 * onViewClicked through a debouncing listener. unbind reverses this once: it nulls the fields and
 * removes the listener, and it throws if it is called a second time.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class AddGoodsNumberActivity_ViewBinding implements Unbinder {
    private AddGoodsNumberActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the same view.
     */
    private View view2131296442;

    @UiThread
    public AddGoodsNumberActivity_ViewBinding(AddGoodsNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGoodsNumberActivity_ViewBinding(final AddGoodsNumberActivity target, View source) {
        this.target = target;

        View view;
        target.etGoodsNumber = Utils.findRequiredViewAsType(source, R.id.et_goods_number, "field 'etGoodsNumber'", EditText.class);
        // Fetched as a plain View first, so that one reference can be cast into the field and can
        // also be given the listener.
        view = Utils.findRequiredView(source, R.id.et_sumbit, "field 'etSumbit' and method 'onViewClicked'");
        target.etSumbit = Utils.castView(view, R.id.et_sumbit, "field 'etSumbit'", TextView.class);
        view2131296442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'mEtGoodsName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGoodsNumberActivity target = this.target;
        // target is cleared right after this check, so a second unbind fails here instead of
        // reaching the field assignments below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etGoodsNumber = null;
        target.etSumbit = null;
        target.mEtGoodsName = null;

        view2131296442.setOnClickListener(null);
        view2131296442 = null;
    }
}
