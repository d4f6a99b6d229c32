/*
 * Wraps a PopupWindow configured through a Builder, and dims the host Activity window while the
 * popup shows. create inflates the layout, applies size, animation, focus and outside-touch
 * settings, then passes the inflated view to the ViewInterface callback so children can be wired.
 * The show methods lower the window alpha to the chosen level before showing. The dismiss listener
 * set in the constructor raises it back to 1.0 however the popup closes.
 */
package com.base.library.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹窗（内部是一个 PopupWindow），用 Builder 创建：
 * new CommonPopupWindow.Builder(context).setView(R.layout.xx).setWidthAndHeight(w, h)
 * .setBackGroundLevel(0.5f).setAnimationStyle(R.style.xx).setViewOnclickListener(this)
 * .setOutsideTouchable(true).create();
 * 不直接继承 PopupWindow：android-all 里还有隐藏的 showAtLocation(IBinder, ...)，
 * 调用方传 findViewById(..) 时会有歧义
 */
public class CommonPopupWindow {

    /**
     * 布局 inflate 之后回调，用来找子 View、设置点击事件
     */
    public interface ViewInterface {
        /**
         * Receives the inflated root and its layout id, so one callback can serve several layouts.
         */
        void getChildView(View view, int layoutResId);
    }

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    /**
     * Window alpha applied while showing; copied from the Builder in create.
     */
    private float mBackGroundLevel = 1.0f;

    private CommonPopupWindow(Context context) {
        mContext = context;
        mPopupWindow = new PopupWindow(context);
        // 点外面关掉时也恢复背景
        mPopupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(mBackGroundLevel);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor) {
        setWindowAlpha(mBackGroundLevel);
        mPopupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /** 弹出时 Activity 变暗 */
    private void setWindowAlpha(float alpha) {
        // Dimming needs an Activity window, so any other Context leaves the screen unchanged.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            // alpha applies to the whole window: 0.5 draws the Activity at half opacity.
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backGroundLevel = 1.0f;
        /**
         * -1 means no animation style was chosen, so the platform default stays.
         */
        private int animationStyle = -1;
        private boolean outsideTouchable = true;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * @param level 背景透明度 0.0-1.0，1.0 不变暗
         */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow window = new CommonPopupWindow(context);
            PopupWindow popupWindow = window.mPopupWindow;
            // layoutResId must be set through setView before create. The layout is inflated with
            // no parent, so its root layout params are dropped and the size comes from
            // setWidthAndHeight.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            window.mBackGroundLevel = backGroundLevel;
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // Focusable lets the popup take key events such as back, which dismisses it.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            if (listener != null) {
                // Runs after the content view is set, so the callback sees the final view tree.
                listener.getChildView(view, layoutResId);
            }
            return window;
        }
    }
}
