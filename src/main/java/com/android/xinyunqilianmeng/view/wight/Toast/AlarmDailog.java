/*
 * Toast that shows custom text from an inflated layout, centered on screen with the long duration.
 * Call setShowText before show so the view carries the message.
 */
package com.android.xinyunqilianmeng.view.wight.Toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.xinyunqilianmeng.R;

/**
 * 屏幕中间显示的提示框（自定义样式的 Toast），默认长时间显示
 */
public class AlarmDailog extends Toast {

    private final TextView mTextView;

    public AlarmDailog(Context context) {
        super(context);
        // Inflated with no parent because a Toast view has none; setView attaches it below.
        View view = LayoutInflater.from(context).inflate(R.layout.alarm_dailog, null);
        mTextView = view.findViewById(R.id.tv_alarm_text);
        setView(view);
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(Toast.LENGTH_LONG);
    }

    public void setShowText(String text) {
        mTextView.setText(text);
    }
}
