/*
 * Butter Knife binding for ProposalActivity: it fills etProposal as an EditText from
 * R.id.et_proposal and tvSubmit as a TextView from R.id.tv_submit, then clears both in unbind. The
 * one-argument constructor searches the decor view, so the layout must be set before binding.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;

public class ProposalActivity_ViewBinding implements Unbinder {
    private ProposalActivity target;

    @UiThread
    public ProposalActivity_ViewBinding(ProposalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProposalActivity_ViewBinding(ProposalActivity target, View source) {
        this.target = target;

        // Each lookup is required and type-checked; a missing id or wrong class raises an error
        // naming the field.
        target.etProposal = Utils.findRequiredViewAsType(source, R.id.et_proposal, "field 'etProposal'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProposalActivity target = this.target;
        // unbind throws if called again after the bindings were cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etProposal = null;
        target.tvSubmit = null;
    }
}
