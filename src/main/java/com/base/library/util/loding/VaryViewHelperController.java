/*
 * Swaps a target view in and out of its parent for loading, empty, error or custom views, keeping
 * the same child slot and layout params. The parent, slot index and params are captured lazily on
 * the first show call, so the target must be attached to a parent by then. Each show method
 * inflates a fresh layout, passes it to showLayout, then records the type that getCurrViewType
 * reports.
 */
package com.base.library.util.loding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.base.library.R;

/**
 * 页面视图切换：在目标 View 的父布局里，把目标 View 换成 加载中 / 空数据 / 错误 / 自定义 视图，restore 换回来
 */
public class VaryViewHelperController {

    public static final int VIEW_ORIGINAL = 1;
    public static final int VIEW_LOADING = 2;
    public static final int VIEW_EMPTY = 3;
    public static final int VIEW_ERROR = 4;
    public static final int VIEW_CUSTOM = 5;

    /**
     * The view to restore; its captured index and params are reused for every replacement.
     */
    private final View targetView;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    /**
     * Whichever view occupies the slot now; showLayout compares against it to skip no-op swaps.
     */
    private View currentView;
    private int currViewType = VIEW_ORIGINAL;

    public VaryViewHelperController(View targetView) {
        this.targetView = targetView;
        this.currentView = targetView;
    }

    private void init() {
        params = targetView.getLayoutParams();
        parentView = (ViewGroup) targetView.getParent();
        // Finds the target's position so replacements go back into the same slot, e.g. index 2
        // among four children.
        for (int i = 0; i < parentView.getChildCount(); i++) {
            if (parentView.getChildAt(i) == targetView) {
                viewIndex = i;
                break;
            }
        }
    }

    private void showLayout(View view) {
        if (parentView == null) {
            init();
        }
        if (currentView != view) {
            // 同一位置替换
            parentView.removeViewAt(viewIndex);
            // A view already in another parent must be detached first, or addView throws.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parentView.addView(view, viewIndex, params);
            currentView = view;
        }
    }

    private View inflate(int layoutId) {
        // Null root with attachToRoot false: the layout takes its params from showLayout instead.
        return LayoutInflater.from(targetView.getContext()).inflate(layoutId, null, false);
    }

    public void showLoading(String msg) {
        View layout = inflate(R.layout.base_loading_layout);
        if (msg != null) {
            ((TextView) layout.findViewById(R.id.base_loading_msg)).setText(msg);
        }
        showLayout(layout);
        currViewType = VIEW_LOADING;
    }

    /**
     * @param msg         提示文字，null 用默认
     * @param listener    按钮点击
     * @param blue_button 是否显示按钮
     */
    public void showEmpty(String msg, View.OnClickListener listener, boolean blue_button) {
        View layout = inflate(R.layout.base_empty_layout);
        if (msg != null) {
            ((TextView) layout.findViewById(R.id.base_empty_msg)).setText(msg);
        }
        Button button = layout.findViewById(R.id.base_empty_button);
        if (blue_button && listener != null) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(listener);
        } else {
            button.setVisibility(View.GONE);
        }
        showLayout(layout);
        currViewType = VIEW_EMPTY;
    }

    public void showError(View.OnClickListener listener) {
        View layout = inflate(R.layout.base_error_layout);
        Button button = layout.findViewById(R.id.base_error_button);
        if (listener != null) {
            button.setOnClickListener(listener);
        } else {
            button.setVisibility(View.GONE);
        }
        showLayout(layout);
        currViewType = VIEW_ERROR;
    }

    public void showView(View view) {
        showLayout(view);
        currViewType = VIEW_CUSTOM;
    }

    public void restore() {
        // Passing targetView puts the original back into the saved slot with its saved params.
        showLayout(targetView);
        currViewType = VIEW_ORIGINAL;
    }

    /**
     * 1 原始视图，2 加载中，3 空数据，4 错误，5 自定义
     */
    public int getCurrViewType() {
        return currViewType;
    }
}
