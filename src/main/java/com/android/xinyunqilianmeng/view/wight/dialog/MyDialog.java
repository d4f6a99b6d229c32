/*
 * Dialog anchored to the bottom of the screen with a title, a message and two buttons. The
 * constructor inflates the layout, keeps its views, and applies the dialog theme and window
 * animation. Callers fill the text through setTitle and setContent and wire the buttons they get
 * from the two getters.
 */
package com.android.xinyunqilianmeng.view.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.xinyunqilianmeng.R;

/**
 * 底部弹出的确认框：标题、内容、左右两个按钮（宽度由调用方设为屏幕宽）
 */
public class MyDialog extends Dialog {

    private final TextView tv_title, tv_content;
    private final Button btn_left, btn_right;

    public MyDialog(Context context) {
        super(context, R.style.MyDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my, null);
        tv_title = view.findViewById(R.id.text_title);
        tv_content = view.findViewById(R.id.text_content);
        btn_left = view.findViewById(R.id.btn_mydialog_left);
        btn_right = view.findViewById(R.id.btn_mydialog_right);
        setContentView(view);
        // Window gravity pins the dialog to the bottom of the screen; its width is left to the
        // caller.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogAnim);
    }

    @Override
    public void setTitle(CharSequence title) {
        tv_title.setText(title);
    }

    public void setContent(CharSequence content) {
        tv_content.setText(content);
    }

    public Button getLeftButton() {
        return btn_left;
    }

    public Button getRighrButton() {
        return btn_right;
    }
}
