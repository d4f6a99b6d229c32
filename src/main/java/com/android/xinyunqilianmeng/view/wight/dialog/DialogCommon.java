/*
 * A plain dialog that removes the title bar, makes the window background transparent, centres the
 * window and lets both back and outside touches cancel it. Builders then set the content and call
 * the helpers to change gravity, animation, dimming and width.
 */
package com.android.xinyunqilianmeng.view.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 通用对话框
 *
 */

public class DialogCommon extends Dialog {

    public DialogCommon(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // requestWindowFeature has to run before any content is set, which is why it sits in the
        // constructor path.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancelable) {
        super.setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    public void setGravity(int position) {
        getWindow().setGravity(position);
    }

    public void setWindowAnimations(int res) {
        getWindow().setWindowAnimations(res);
    }

    public void setDimEnabled(boolean flag) {
        // Passing true does nothing. Only false changes the window, by clearing the dim and blur
        // flags.
        if (!flag)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND|WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
    }

    public void setFullScreen(){
        // Zero decor padding plus MATCH_PARENT width lets the content span the screen edge to
        // edge, while the height still wraps the content.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
