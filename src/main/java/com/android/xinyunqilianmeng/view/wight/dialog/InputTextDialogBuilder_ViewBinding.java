/*
 * Connects three views of InputTextDialogBuilder to its fields by id and clears them again on
 * unbind. The constructor fills the fields from the source view. unbind nulls them and the target,
 * so it can succeed only once.
 */
package com.android.xinyunqilianmeng.view.wight.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class InputTextDialogBuilder_ViewBinding implements Unbinder {
    private InputTextDialogBuilder target;

    @UiThread
    public InputTextDialogBuilder_ViewBinding(InputTextDialogBuilder target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from the source view or the view has a
        // different type.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputTextDialogBuilder target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvCancel = null;
        target.tvConfirm = null;
    }
}
