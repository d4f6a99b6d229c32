/*
 * Numeric password field limited to six digits that reports each completed entry to a listener.
 * The input type and a length filter cap the text at six characters. A text watcher fires whenever
 * the text is exactly six long and compares it with the password given through setComparePassword,
 * calling onEqual on a match and onDifference otherwise. Until setComparePassword supplies a
 * listener, nothing is reported.
 */
package com.android.xinyunqilianmeng.view.wight;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.android.xinyunqilianmeng.listener.MyTextChangeListener;

/**
 * 6 位数字支付密码输入框：输满 6 位时与 setComparePassword 给的密码比较，回调 onEqual 或 onDifference
 */
public class PayPsdInputView extends AppCompatEditText {

    private static final int MAX_COUNT = 6;

    private String mComparePassword;
    private onPasswordListener mListener;

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        addTextChangedListener(new MyTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, so editing a full six-digit text, for example replacing
                // one digit, reports again.
                if (s.length() == MAX_COUNT && mListener != null) {
                    String psd = s.toString();
                    // With no compare password set, equals against null is false, so the entry
                    // goes to onDifference.
                    if (psd.equals(mComparePassword)) {
                        mListener.onEqual(psd);
                    } else {
                        mListener.onDifference(psd);
                    }
                }
            }
        });
    }

    /**
     * @param comparePassword 用来比较的密码
     */
    public void setComparePassword(String comparePassword, onPasswordListener listener) {
        // Both values are replaced together; passing a null listener stops all reports.
        mComparePassword = comparePassword;
        mListener = listener;
    }

    public interface onPasswordListener {
        /**
         * 输入的密码与比较的密码不同
         */
        void onDifference(String oldPsd);

        /**
         * 输入的密码与比较的密码相同
         */
        void onEqual(String psd);
    }
}
