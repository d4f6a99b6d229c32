/*
 * Builds an input dialog. Chained setters record the hint, preset text, input type, an empty-input
 * warning, cancellability and a confirm listener. create() inflates the layout, binds the three
 * views into this builder with ButterKnife, applies those settings to a new DialogCommon and
 * returns it unshown. On confirm, the dialog either shows the warning toast and stays open, or
 * closes and passes the entered text to the listener.
 */
package com.android.xinyunqilianmeng.view.wight.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.net.MyApplication;
import com.base.library.util.CommonUtil;

public class InputTextDialogBuilder {
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private Context mContext;
    private CharSequence mHint;
    private String mNoEmptyHint;
    private String content;
    private InputOnClickInterface mListener;
    /**
     * Input is plain text until setInputType is called.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;
    /**
     * Controls both back-key and outside-touch cancelling in create(). It is true unless changed.
     */
    private boolean isCancle = true;

    private InputTextDialogBuilder(Context context) {
        this.mContext = context;
    }

    public static InputTextDialogBuilder getInstance(Context context) {
        return new InputTextDialogBuilder(context);
    }

    public InputTextDialogBuilder setListener(InputOnClickInterface listener) {
        this.mListener = listener;
        return this;
    }

    public InputTextDialogBuilder setHint(CharSequence hint) {
        this.mHint = hint;
        return this;
    }

    public InputTextDialogBuilder setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public InputTextDialogBuilder setNoEmptyHint(String mNoEmptyHint) {
        this.mNoEmptyHint = mNoEmptyHint;
        return this;
    }

    public InputTextDialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public InputTextDialogBuilder setCancle(boolean cancle) {
        this.isCancle = cancle;
        return this;
    }

    public DialogCommon create() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_text, null, false);
        // Binding must come before any use of the annotated fields below. Each create() rebinds
        // them to the newly inflated views, so the listeners read whichever views the latest
        // create() bound.
        ButterKnife.bind(this, contentView);
        DialogCommon dialog = new DialogCommon(mContext);
        dialog.setContentView(contentView);
        if (!TextUtils.isEmpty(mHint)) {
            tvContent.setHint(mHint);
        }
        tvContent.setInputType(inputType);
        if (!TextUtils.isEmpty(content)) {
            CommonUtil.setEditText(tvContent, content);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = CommonUtil.getTextString(tvContent);
                // The empty check applies only when a warning text was given; without one, an
                // empty string reaches clickSure. With the warning set and nothing entered, the
                // dialog stays open and shows the toast.
                if (!TextUtils.isEmpty(mNoEmptyHint) && TextUtils.isEmpty(s)) {
                    ToastUtils.showShortToast(MyApplication.getContext(), mNoEmptyHint);
                } else {
                    // The dialog is dismissed before the callback, so the listener cannot keep it
                    // open.
                    dialog.dismiss();
                    if (mListener != null) {
                        mListener.clickSure(s);
                    }
                }
            }
        });
        dialog.setCancelable(isCancle);
        dialog.setCanceledOnTouchOutside(isCancle);
        return dialog;
    }

    public interface InputOnClickInterface {
        void clickSure(String content);
    }
}
