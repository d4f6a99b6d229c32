/*
 * Static helpers that each build a dialog, make it ignore the back key and fill in the title,
 * content and button text. Both buttons are wired so that a click first calls the optional
 * listener and then dismisses the dialog. The base and hint variants rely on the dialog's own
 * onCreate to size it, while the MyDialog variants stretch the window to the display width before
 * showing. A shared static flag, set through isShowRigh, makes every helper that checks it hide
 * the right button.
 */
package com.android.xinyunqilianmeng.view.wight.dialog;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.android.xinyunqilianmeng.base.BaseAppActivity;

public class DialogUtil {


    /**
     * Starts at 0. Once it is set to 1, nothing here resets it, so every later dialog from the
     * checking helpers loses its right button, for every caller.
     */
    public static int isShow = 0;



    /**
     * Flips the shared flag, which affects every dialog built afterwards and not just the next
     * one.
     */
    public static void isShowRigh() {
        isShow = 1;
    }


    public static void showBaseDialog(Context mContext, String title, String content, String Left, String right, OnDialogClickListener onDialogClickListener) {
        final BaseDialog myDialog = new BaseDialog(mContext);
        // With setCancelable(false) the back key does not close the dialog and only the buttons
        // do. BaseDialog.onCreate also blocks outside touches.
        myDialog.setCancelable(false);
        myDialog.setTitle(title);
        myDialog.setContent(content);
        myDialog.getLeftButton().setText(Left);
      // The button is hidden before show. BaseDialog.onCreate also hides the right button when the
      // right text is null or empty, so either condition gives a single-button dialog.
      if (isShow==1){
          myDialog.getRighrButton().setVisibility(View.GONE);
      }

        myDialog.getRighrButton().setText(right);
        // The listener is called before dismiss, so it runs while the dialog is still showing. A
        // null listener just dismisses.
        myDialog.getLeftButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onLeft();
                }
                myDialog.dismiss();
            }
        });
        myDialog.getRighrButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onRight();
                }
                myDialog.dismiss();
            }
        });
        // show() triggers BaseDialog.onCreate, which reads the text set above to size the dialog
        // and hide empty views.
        myDialog.show();
    }

    public static void showHintDialog(Context mContext, String title, String content, String Left, String right, OnDialogClickListener onDialogClickListener) {
        // Follows the same flow as showBaseDialog, but with HintDialog and its hint_dialog layout.
        final HintDialog myDialog = new HintDialog(mContext);
        myDialog.setCancelable(false);
        myDialog.setTitle(title);
        myDialog.setContent(content);
        myDialog.getLeftButton().setText(Left);
      if (isShow==1){
          myDialog.getRighrButton().setVisibility(View.GONE);
      }
        myDialog.getRighrButton().setText(right);
        myDialog.getLeftButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onLeft();
                }
                myDialog.dismiss();
            }
        });
        myDialog.getRighrButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onRight();
                }
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }


    public static void showEditTextInput(Context mContext, String title, String hint, String Left, String right, OnDialogInputClickListener onDialogClickListener) {
        final HintDialog myDialog = new HintDialog(mContext);
        myDialog.setCancelable(false);
        myDialog.setTitle(title);
        // setEditext hides the message and shows the input field. Content is never set here, so
        // HintDialog.onCreate keeps the message hidden.
        myDialog.setEditext();
        myDialog.setEditextHint(hint);
        myDialog.getLeftButton().setText(Left);
      if (isShow==1){
          myDialog.getRighrButton().setVisibility(View.GONE);
      }
        myDialog.getRighrButton().setText(right);
        myDialog.getLeftButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    // The left button passes the typed text, read at click time. A field the user
                    // never touched yields an empty string.
                    onDialogClickListener.onLeft(myDialog.getEditext().getText().toString());
                }
                myDialog.dismiss();
            }
        });
        myDialog.getRighrButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onRight();
                }
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }


    //中间没有横线的
    public static void showBaseDialogOrleft(Context mContext, String title, String content, String Left, String right, OnDialogClickListener onDialogClickListener) {
        final BaseDialog myDialog = new BaseDialog(mContext);
        myDialog.setCancelable(false);
        myDialog.setTitle(title);
        myDialog.setContent(content);
        myDialog.getLeftButton().setText(Left);

         // The right button and its divider are always hidden here, regardless of isShow, so only
         // the left button can be clicked.
         myDialog.getRighrButton().setVisibility(View.GONE);
         myDialog.getLineView().setVisibility(View.GONE);


        myDialog.getRighrButton().setText(right);
        myDialog.getLeftButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onLeft();
                }
                myDialog.dismiss();
            }
        });
        myDialog.getRighrButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onRight();
                }
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }





    /**
     * Takes an activity rather than a Context because its window manager supplies the display
     * width used below.
     */
    public static void showmyDialog(BaseAppActivity mActivity, String title, String content, String Left, String right, OnDialogClickListener onDialogClickListener) {
        final MyDialog myDialog = new MyDialog(mActivity);
        myDialog.setCancelable(false);
        myDialog.setTitle(title);
        myDialog.setContent(content);
        myDialog.getLeftButton().setText(Left);
      if (isShow==1){
          myDialog.getRighrButton().setVisibility(View.GONE);
      }
        myDialog.getRighrButton().setText(right);
        myDialog.getLeftButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onLeft();
                }
                myDialog.dismiss();
            }
        });
        myDialog.getRighrButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onRight();
                }
                myDialog.dismiss();
            }
        });
        // Sets the window width to the full display width in pixels before show(), so the dialog
        // fills the screen horizontally. The height stays as the window already has it.
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = myDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        myDialog.getWindow().setAttributes(lp);
        myDialog.show();
    }



    public static void showhintDialog(BaseAppActivity mActivity, String title, String content, String Left, String right, OnDialogClickListener onDialogClickListener) {
        final MyDialog myDialog = new MyDialog(mActivity);
        myDialog.setCancelable(false);
        myDialog.setTitle(title);
        myDialog.setContent(content);
        // The left button is hidden, so only the right button, and therefore onRight, can fire. If
        // isShow is also 1, the right button is hidden too and the dialog has no button at all.
        myDialog.getLeftButton().setVisibility(View.GONE);
       if (isShow==1){
           myDialog.getRighrButton().setVisibility(View.GONE);
       }
        myDialog.getRighrButton().setText(right);
        myDialog.getLeftButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onLeft();
                }
                myDialog.dismiss();
            }
        });
        myDialog.getRighrButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onRight();
                }
                myDialog.dismiss();
            }
        });
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = myDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        myDialog.getWindow().setAttributes(lp);
        myDialog.show();
    }




    /**
     * Callbacks for the two-button helpers: onLeft maps to the left button and onRight to the
     * right.
     */
    public interface OnDialogClickListener {
        void onLeft();

        void onRight();
    }


    /**
     * Input variant: onLeft receives the field's text and onRight receives nothing.
     */
    public interface OnDialogInputClickListener {
        void onLeft(String s);

        void onRight();
    }
}
