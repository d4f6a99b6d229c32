/*
 * Title bar that inflates its own layout as a child and exposes back, title, left and right areas.
 * Click taps on its child views are routed through onClick to listeners stored by the setters,
 * dispatching by view id. The back button falls back to the hosting Activity's onBackPressed when
 * no listener is set. The show methods make the text and image of one side mutually exclusive, and
 * showing the left side also hides the back button.
 */
package com.android.xinyunqilianmeng.view.wight.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.xinyunqilianmeng.R;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private String title;//标题栏文字
    private int mBgColor;//背景颜色
    /**
     * Stays false when the view is built without attributes, so code-created bars start with the
     * back button hidden.
     */
    private boolean mIsShowBlack;//是否显示返回按钮，默认显示
    private OnClickListener mBackListener;
    private OnClickListener mRightListener;
    private OnClickListener mRightTwoListener;

    AppCompatImageView actionBarBack;//返回按钮
    TextView tvActionBarTitle;//标题栏文字
    TextView tvRight;//标题栏右侧文字
    AppCompatImageView ivRight;//标题栏右侧图片
    AppCompatImageView ivRightTwo;//标题栏右侧第二张图片
    TextView tvLeft;//标题栏左侧文字
    AppCompatImageView ivLeft;//标题栏左侧图片

    public TitleBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            title = typedArray.getString(1);
            mBgColor = typedArray.getColor(2, -1);
            mIsShowBlack = typedArray.getBoolean(0, true);
            typedArray.recycle();
        }

        // Attaching to this makes the inflated root the first child, which getChildAt(0) below
        // depends on; inflate returns this, so initView searches the whole bar.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_action_bar, this);
        //设置背景色
        if (mBgColor != -1) {
            getChildAt(0).setBackground(new ColorDrawable(mBgColor));
        }
        initView(view);
    }

    /**
     * 查找子控件
     */
    private void initView(View view) {
        // All lookups must succeed, since the listener and visibility calls that follow do not
        // check for null.
        actionBarBack = (AppCompatImageView) view.findViewById(R.id.action_bar_back);
        tvActionBarTitle = (TextView) view.findViewById(R.id.tv_action_bar_title);
        tvRight = (TextView) view.findViewById(R.id.tv_right);
        ivRight = (AppCompatImageView) view.findViewById(R.id.iv_right);
        tvLeft = (TextView) view.findViewById(R.id.tv_left);
        ivRightTwo = (AppCompatImageView) view.findViewById(R.id.iv_right_two);
        ivLeft = (AppCompatImageView) view.findViewById(R.id.left_image);

        // An empty or missing title keeps whatever text the layout provides.
        if (!TextUtils.isEmpty(title)) {
            tvActionBarTitle.setText(title);
        }
        actionBarBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        // These six views get this click listener, so taps on them reach onClick.
        tvLeft.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        ivRightTwo.setOnClickListener(this);
        // Runs after the listeners are set, and showLeft later overrides it by hiding the back
        // button.
        showBack(mIsShowBlack);
        tvActionBarTitle.setSelected(true);

    }

    //设置标题文字
    public void setTitle(String title) {
        tvActionBarTitle.setText(title);
    }

    // 设置返回按钮的点击事件
    public void setLeftListener(OnClickListener listener) {
        // This listener also serves the left text and left image, not only the back button.
        mBackListener = listener;
    }

    // 设置右边按钮的点击事件
    public void setRightListener(OnClickListener listener) {
        mRightListener = listener;
    }

    public void setRightTwoListener(OnClickListener listener) {
        mRightTwoListener = listener;
    }

    /**
     * 设置返回按钮和右边按钮的点击事件
     */
    public void setListener(OnClickListener backListener, OnClickListener rightListener) {
        // Passing null restores the default back behavior for the back button and leaves the right
        // views with no action.
        mBackListener = backListener;
        mRightListener = rightListener;
    }

    /**
     * 获取标题控件
     */
    public TextView getTitleView() {
        return tvActionBarTitle;
    }

    /**
     * 获取右边区域文本控件
     */
    public TextView getRightTextView() {
        return tvRight;
    }

    /**
     * 设置右边区域文本
     */
    public void setRightText(String text) {
        // Switches the right side to text mode, hiding the right image.
        showRight(true);
        tvRight.setText(text);
    }
    /**
     * 设置右边区域文本和颜色
     */
    public void setRightText(String text, @ColorRes int colorRes) {
        showRight(true);
        tvRight.setText(text);
        // colorRes is a color resource id, not a color value.
        tvRight.setTextColor(getContext().getResources().getColor(colorRes));
    }
    /**
     * 设置左边区域文本
     */
    public void setLeftText(String text) {
        showLeft(true);
        tvLeft.setText(text);
    }

    public void setLeftTextColor(int color) {
        // Despite the name, color must be a color resource id because it is resolved through
        // resources.
        tvLeft.setTextColor(getContext().getResources().getColor(color));
    }

    public void setLeftImage(Drawable drawable) {
        // Switches the left side to image mode, which also hides the back button.
        showLeft(false);
        ivLeft.setImageDrawable(drawable);
    }
    public void setLeftImage(@DrawableRes int res) {
        showLeft(false);
        ivLeft.setImageResource(res);
    }
    public void setRightTextColor(int color) {
        tvRight.setTextColor(getContext().getResources().getColor(color));
    }

    /**
     * 设置右边区域图片
     */
    public void setRightImage(Drawable d) {
        showRight(false);
        ivRight.setImageDrawable(d);
    }
    /**
     * 设置右边区域第二区域图片
     */
    public void setRightTwoImage(@DrawableRes int res) {
        // Unlike the other image setters, this one changes only the second image's own visibility.
        ivRightTwo.setVisibility(VISIBLE);
        ivRightTwo.setImageResource(res);
    }
    /**
     * 是否显示右边第二区域图片
     */
    public void showRightTwo(boolean isVisible) {
        ivRightTwo.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 设置右边区域图片
     */
    public void setRightImage(@DrawableRes int res) {
        showRight(false);
        ivRight.setImageResource(res);
    }

    /**
     * 显示右边的文字或按钮
     */
    public void showRight(boolean especially) {
        // True shows only the right text, false only the right image; neither call hides both, for
        // which hideRight exists.
        tvRight.setVisibility(especially ? VISIBLE : GONE);
        ivRight.setVisibility(especially ? GONE : VISIBLE);
    }

    /**
     * 显示左边的文字或按钮
     */
    public void showLeft(boolean especially) {
        tvLeft.setVisibility(especially ? VISIBLE : GONE);
        ivLeft.setVisibility(especially ? GONE : VISIBLE);
        // Any left content, text or image, replaces the back button.
        showBack(false);
    }

    /**
     * 是否显示返回按钮
     */
    public void showBack(boolean flag) {
        actionBarBack.setVisibility(flag ? VISIBLE : GONE);
    }

    /**
     * 隐藏右边的按钮
     */
    public void hideRight() {
        tvRight.setVisibility(GONE);
        ivRight.setVisibility(GONE);
    }

    public ImageView getRightImageView() {
        return ivRight;
    }
    /**
     * 隐藏左边按钮
     */
    public void hideLeft() {
        // Clears the back button as well as both left views.
        actionBarBack.setVisibility(GONE);
        tvLeft.setVisibility(GONE);
        ivLeft.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // 对于隐藏后控件，点击事件原样返回，在 Fragment 或者 Activity 中进行处理
        if (vId == R.id.action_bar_back) {
            if (mBackListener != null) {
                mBackListener.onClick(v);
            } else {
                // Inside a context that is not an Activity, a tap with no listener does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        } else if (vId == R.id.tv_left || vId == R.id.left_image) {
            // The left text and left image share the back listener but have no default action.
            if (mBackListener != null) {
                mBackListener.onClick(v);
            }
        } else if (vId == R.id.tv_right) {
            if (mRightListener != null) {
                mRightListener.onClick(v);
            }
        } else if (vId == R.id.iv_right) {
            // The right image shares the right text's listener, so one handler serves whichever is
            // visible.
            if (mRightListener != null) {
                mRightListener.onClick(v);
            }
        } else if (vId == R.id.iv_right_two) {
            if (mRightTwoListener != null) {
                mRightTwoListener.onClick(v);
            }
        }
    }
}
