/*
 * Shows the review status of a store application. A launcher puts a numeric state, a type string
 * and optionally a StoreStatuBean into the Intent. initBefore reads the type, and initData reads
 * the bean and the state, then inflates one state-specific layout and hands it to showView. The
 * title text depends on both the state and whether the type equals "zizhi". Download and upload
 * clicks go to the presenter's uplodeFile and to UploadContractActivity, addContractSuccess turns
 * a returned link into a clickable line, and the screen closes when event code 103 arrives on the
 * event bus.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.user.StoreStatuBean;
import com.android.xinyunqilianmeng.presenter.store.ApplyStoreStatePresenter;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.android.xinyunqilianmeng.view.wight.view.TitleBar;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.flyco.roundview.RoundTextView;

/**
 * Describe:申请入驻后的审核状态页面（审核中、审核失败、开店成功），
 * 可下载合同信息并上传合同
 */
public class ApplyStoreStateActivity extends BaseAppActivity<ApplyStoreStateActivity, ApplyStoreStatePresenter> {
    /**
     * Intent extra keys shared by both getInstance overloads and read back in initBefore and
     * initData.
     */
    private static final String APPLY_STATE = "apply_state";
    private static final String APPLY_STATE_TYPE = "apply_state_type";
    /**
     * Status codes passed as the apply_state extra. initData switches on them, and a missing extra
     * counts as STATE_IN_AUDIT.
     */
    public static final int STATE_SUCCESS_ONE = 1;
    public static final int STATE_SUCCESS_TWO = 2;
    public static final int STATE_FAIL_ONE = 3;
    public static final int STATE_FAIL_TWO = 4;
    public static final int STATE_IN_AUDIT = 5;
    @BindView(R.id.tv_title)
    TitleBar tvTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.line2)
    TextView mli;
    /**
     * Status read from the Intent in initData; it picks which layout and title are shown.
     */
    private int mApplyState;
    @BindView(R.id.ll_download)
    LinearLayout mLlDownload;
    @BindView(R.id.tv_upload)
    RoundTextView mTvUpload;
    /**
     * Type string from the Intent, stored in initBefore so the show methods can pick between the
     * qualification and store-opening titles.
     */
    private String mType;
    @BindView(R.id.dingdan_bianhao_tv)
    RoundTextView mDingdanBianhaoTv;

    /**
     * @param type "zizhi" 为资质审核界面，否则为开店审核界面
     */
    public static void getInstance(Context context, int applyState, String type) {
        // Launches the screen with only the state and type extras; no info extra is put in the
        // Intent.
        Intent i = new Intent(context, ApplyStoreStateActivity.class);
        i.putExtra(APPLY_STATE, applyState);
        i.putExtra(APPLY_STATE_TYPE, type);
        context.startActivity(i);
    }

    public static void getInstance(Context context, int applyState, String type, StoreStatuBean info) {
        Intent i = new Intent(context, ApplyStoreStateActivity.class);
        i.putExtra(APPLY_STATE, applyState);
        i.putExtra(APPLY_STATE_TYPE, type);
        // The bean goes in as a Serializable extra under "info". It is read back in initData and
        // in the reload click of the failure view.
        i.putExtra("info", info);
        context.startActivity(i);
    }

    @Override
    public View getLoadingTargeView() {
        return llContent;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Event code 103 from the event bus closes this screen; any other code is ignored.
        if (eventCenter.getEventCode() == 103) {
            finish();
        }
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        mType = getIntent().getStringExtra(APPLY_STATE_TYPE);
    }

    @Override
    public void initData() {

        // The bean is captured by the long-click listener below, so copying uses the value read
        // when the screen was set up.
        StoreStatuBean info = (StoreStatuBean) getIntent().getSerializableExtra("info");
        mDingdanBianhaoTv.setOnLongClickListener(new View.OnLongClickListener() {//长按复制
            @Override
            public boolean onLongClick(View view) {
                if (EmptyUtils.isNotEmpty(info)) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the bean's uuid, the same value appended to the number label below,
                    // to the system clipboard.
                    cmb.setText(info.getUuid());
                    ToastUtils.showLongToast(getActivity(), "已复制成功,可以粘贴到微信上了");
                }
                // Returning true consumes the long press, so it is not also delivered as a click.
                return true;
            }
        });
        if (EmptyUtils.isNotEmpty(info)) {
            mDingdanBianhaoTv.setText(getString(R.string.changpinbianhao) + info.getUuid());
        }
        // Default title. The success-two, failure and in-audit branches replace it, while
        // STATE_SUCCESS_ONE and any unlisted value keep it with no extra layout.
        tvTitle.setTitle("审核成功");
        // With no apply_state extra the value is STATE_IN_AUDIT (5), so the in-audit layout is
        // shown.
        mApplyState = getIntent().getIntExtra(APPLY_STATE, STATE_IN_AUDIT);
        switch (mApplyState) {
            case STATE_SUCCESS_ONE:
                break;
            case STATE_SUCCESS_TWO:
                showOpenStoreSuccess();
                break;
            case STATE_FAIL_ONE:
            // Both failure codes share one layout and one set of titles.
            case STATE_FAIL_TWO:
                showApplyOneFail();
                break;
            case STATE_IN_AUDIT:
                showInAudit();
                break;
        }
    }

    private void showInAudit() {
        // The literal comes first, so a null type selects the store-opening title instead of
        // throwing.
        if ("zizhi".equals(mType)) {
            tvTitle.setTitle("资质审核中");
        } else {
            tvTitle.setTitle("开店审核中");
        }
        // Inflated without a parent and then handed to showView to be placed.
        View view = LayoutInflater.from(this).inflate(R.layout.apply_store_in_audit, null);
        showView(view);
    }

    /**
     * 审核失败
     */
    private void showApplyOneFail() {
        if ("zizhi".equals(mType)) {
            tvTitle.setTitle("资质审核失败");
        } else {
            tvTitle.setTitle("开店审核失败");
        }
        View view = LayoutInflater.from(this).inflate(R.layout.apply_store_fail_one, null);
        TextView desView = view.findViewById(R.id.tv_des);


        // Retry button: for "zizhi" it reopens goods-type selection with the store id from the
        // info extra converted to a string; otherwise it restarts the store application.
        view.findViewById(R.id.tv_reload).setOnClickListener(v -> {
            if ("zizhi".equals(mType)) {
                SelectGoodsTypeActivity.getInstance(this, ((StoreStatuBean) getIntent()
                        .getSerializableExtra("info")).getStoreId() + "");
            } else {
                ApplyOpenStoreActivity.getInstance(this);
            }
        });
        showView(view);
    }

    private void showOpenStoreSuccess() {
        tvTitle.setTitle("开店成功");
        View view = LayoutInflater.from(this).inflate(R.layout.apply_open_store_success, null);
        View addNumberView = view.findViewById(R.id.tv_add_goods_number);
        // Success layout button that opens the add-goods-number screen.
        addNumberView.setOnClickListener(v -> AddGoodsNumberActivity.getInstance(this));

        showView(view);
    }

    @NonNull
    @Override
    public ApplyStoreStatePresenter createPresenter() {
        return new ApplyStoreStatePresenter();
    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_apply_store_state;
    }

    @OnClick({R.id.ll_download, R.id.tv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_download:
                // The contract download is handed to the presenter's uplodeFile.
                getPresenter().uplodeFile();
                break;
            case R.id.tv_upload:
                UploadContractActivity.getInstance(this);
                break;
        }
    }

    /**
     * Shows the contract link on the line2 view and makes a tap open it. Calling this again
     * replaces both the text and the listener.
     */
    public void addContractSuccess(String data) {//添加合同上传的链接
        mli.setText(data);
        mli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse(data);
                // ACTION_VIEW lets the system choose an app that can open the parsed URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    /**
     * Short-click handler attached by the view binding. It is empty, so only the long press on the
     * number label does anything.
     */
    @OnClick(R.id.dingdan_bianhao_tv)
    public void dingDan() {

    }
}
