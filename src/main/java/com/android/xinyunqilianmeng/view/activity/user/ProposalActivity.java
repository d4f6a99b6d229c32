/*
 * Screen where the user types a proposal and submits it. A tap on the submit view passes the text
 * in etProposal to ProposalPresenter.addComplain.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.presenter.user.ProposalPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.CommonUtil;

public class ProposalActivity extends BaseAppActivity<ProposalActivity, ProposalPresenter> {

    public static void getInstance(Context context) {
        Intent intent = new Intent(context, ProposalActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.et_proposal)
    EditText etProposal;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        // The text is sent as read, with no empty check in this class, and each tap sends a new
        // request.
        tvSubmit.setOnClickListener(v -> {
            getPresenter().addComplain(CommonUtil.getTextString(etProposal));
        });
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_proposal;
    }

    @NonNull
    @Override
    public ProposalPresenter createPresenter() {
        return new ProposalPresenter();
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
}
