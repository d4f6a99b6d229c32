/*
 * Shows a store application taken from a StoreStatuBean passed as the "info" extra, and routes the
 * next step. initBefore reads the extra. initData fills the store name and the title's right text,
 * or it shows an empty layout. initListener decides where the title's right text leads, and the
 * upload button reuses that path by clicking the right text. The screen takes events from the
 * event bus and closes itself on event code 102.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.store.StoreBean;
import com.android.xinyunqilianmeng.entity.user.StoreStatuBean;
import com.android.xinyunqilianmeng.presenter.store.ApplyOpenStorePresenter;
import com.android.xinyunqilianmeng.view.wight.view.TitleBar;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.router.Router;
import com.flyco.roundview.RoundTextView;

public class ApplyOpenStoreActivity extends BaseAppActivity<ApplyOpenStoreActivity, ApplyOpenStorePresenter> {


    @BindView(R.id.tv_title)
    TitleBar tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_upload)
    RoundTextView tvUpload;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Null when the screen is started through the one-argument getInstance. initData and the title
     * listener both test it before they read it.
     */
    private StoreStatuBean mInfo;

    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, ApplyOpenStoreActivity.class));
    }

    public static void getInstance(Context context, StoreStatuBean info) {
        Intent intent = new Intent(context, ApplyOpenStoreActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

        @NonNull
        @Override
        public ApplyOpenStorePresenter createPresenter () {
            return new ApplyOpenStorePresenter();
        }

        @Override
        public int getContentViewLayoutId () {
            return R.layout.activity_apply_open_store;
        }

        @Override
        public View getLoadingTargeView () {
            return llContent;
        }

        @Override
        public void initBefore (Bundle savedInstanceState){
            // getSerializableExtra returns null when the extra is absent, which leaves mInfo null.
            mInfo = (StoreStatuBean) getIntent().getSerializableExtra("info");
        }

        @Override
        public boolean isRegisterEventBus () {
            // Returning true subscribes this screen to bus events, and onReceiverEvent then
            // filters them.
            return true;
        }

        @Override
        protected void onReceiverEvent (EventCenter eventCenter){
            // Any other event code is ignored.
            if (eventCenter.getEventCode() == 102) {
                finish();
            }
        }

        @Override
        public void initData () {

            // Set first as the default. When a store name exists, every state branch below blanks
            // it again, so the apply text stays only on the empty path.
            tvTitle.setRightText(getString(R.string.apply));
            if (EmptyUtils.isNotEmpty(mInfo) && EmptyUtils.isNotEmpty(mInfo.getStoreName())) {
                if (EmptyUtils.isNotEmpty(mInfo) && mInfo.getStoreState() == 7) {
                    tvTitle.setRightText("");
            } else if (EmptyUtils.isNotEmpty(mInfo) && mInfo.getStoreState() == 1) {
                    tvTitle.setRightText("");
            } else {
                    tvTitle.setRightText("");
                }
                // The name and the icon both open StoreActivity with the store id concatenated
                // into a string, so an id of 15 becomes "15".
                tvName.setText(mInfo.getStoreName());
                ivIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mInfo is read when the click happens, not when the listener is set.
                        Router.newIntent(getActivity())
                                .to(StoreActivity.class)
                                .putString("id", "" + mInfo.getStoreId())
                                .launch();
                    }
                });
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Router.newIntent(getActivity())
                                .to(StoreActivity.class)
                                .putString("id", "" + mInfo.getStoreId())
                                .launch();
                    }
                });
            } else {
                // Reached when either emptiness check fails, and here the title keeps the apply
                // text set above.
                showAllEmpty();
            }
        }

    /**
     * 初始化空
     */
    private void showAllEmpty() {
        // Inflated with a null parent, so the layout params on that layout's root are not applied.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_apply_empty, null);
        showView(view);
    }

    @Override
        public void initListener () {
        // Four outcomes: no store name opens ApplyStoreOneActivity; state 7 opens
        // ApplyStoreStateActivity with 1 and "kaidian", state 1 (opened) with 2; any other state
        // opens SelectGoodsTypeActivity with the store id.
        tvTitle.setRightListener((v) -> {
                if (EmptyUtils.isNotEmpty(mInfo) && EmptyUtils.isNotEmpty(mInfo.getStoreName())) {
                    if (EmptyUtils.isNotEmpty(mInfo) && mInfo.getStoreState() == 7) {
                        ApplyStoreStateActivity.getInstance(getActivity(), 1, "kaidian");
                    } else if (mInfo.getStoreState() == 1) {
                        ApplyStoreStateActivity.getInstance(getActivity(), 2, "kaidian");
                    } else {
                        // The store id is passed in its string form by concatenation.
                        SelectGoodsTypeActivity.getInstance(this,""+mInfo.getStoreId());
                    }
                } else {
                    ApplyStoreOneActivity.getInstance(this);
                }
            }
        );
    }

    /**
     * 添加合同成功
     */
    public void addContractSuccess(StoreBean storeBean) {
    }

    @OnClick({R.id.tv_upload})
    public void onViewClicked(View view) {
        // Only tv_upload is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_upload:
                // The same step as the right text, which is blank once there is an application.
                tvTitle.getRightTextView().performClick();
                break;
        }
    }
}
