/*
 * A title-less loading dialog, with a transparent window background, whose message text can be
 * replaced on each show call.
 */
package com.base.library.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.base.library.R;

/**
 * 加载框：转圈 + 文字
 */
public class IProgressDialog extends Dialog {

    private TextView mMessageView;

    public IProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_progress_dialog);
        if (getWindow() != null) {
            // Clearing the window background leaves only the inflated layout visible, not the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mMessageView = findViewById(R.id.base_progress_msg);
    }

    public void show(String message) {
        mMessageView.setText(message);
        // Calling show(message) again while the dialog is visible only updates the text and does
        // not show it a second time.
        if (!isShowing()) {
            show();
        }
    }
}
