// Stand-in for the AddSubUtils library (not served by the registry), written from the app's calls.
package com.jmf.addsubutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity stepper: minus button, number, plus button. The number does not go below the buy
 * minimum. With an intercept listener set, a press only reports the old and new values and the
 * owner sets the number (setCurrentNumber) once it accepts the change.
 */
public class AddSubUtils extends LinearLayout implements View.OnClickListener {
    private final TextView mSubButton;
    private final TextView mNumberText;
    private final TextView mAddButton;
    private int mBuyMin = 1;
    private int mCurrentNumber = 1;
    private OnChangeValueListener mOnChangeValueListener;
    private OnInterceptChangeValueListener mInterceptListener;
    private OnWarnListener mOnWarnListener;

    public AddSubUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int width = (int) (32 * getResources().getDisplayMetrics().density);
        mSubButton = newCell(context, "-", width);
        mNumberText = newCell(context, String.valueOf(mCurrentNumber), width * 3 / 2);
        mAddButton = newCell(context, "+", width);
        mSubButton.setOnClickListener(this);
        mAddButton.setOnClickListener(this);
    }

    private TextView newCell(Context context, String text, int width) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        addView(cell, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        return cell;
    }

    public AddSubUtils setBuyMin(int buyMin) {
        mBuyMin = buyMin;
        return this;
    }

    public AddSubUtils setCurrentNumber(int currentNumber) {
        mCurrentNumber = currentNumber;
        mNumberText.setText(String.valueOf(currentNumber));
        return this;
    }

    public AddSubUtils setOnChangeValueListener(OnChangeValueListener onChangeValueListener) {
        mOnChangeValueListener = onChangeValueListener;
        return this;
    }

    public AddSubUtils setInterceptChangeValueListener(OnInterceptChangeValueListener interceptListener) {
        mInterceptListener = interceptListener;
        return this;
    }

    public AddSubUtils setOnWarnListener(OnWarnListener onWarnListener) {
        mOnWarnListener = onWarnListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int newValue = v == mAddButton ? mCurrentNumber + 1 : mCurrentNumber - 1;
        if (newValue < mBuyMin) {
            if (mOnWarnListener != null) {
                mOnWarnListener.onWarningForBuyMin(mBuyMin);
            }
            return;
        }
        if (mInterceptListener != null) {
            mInterceptListener.onChangeValue(mCurrentNumber, newValue);
            return;
        }
        setCurrentNumber(newValue);
        if (mOnChangeValueListener != null) {
            // 没有设置过位置, position 总是 0
            mOnChangeValueListener.onChangeValue(newValue, 0);
        }
    }

    public interface OnChangeValueListener {
        void onChangeValue(int value, int position);
    }

    public interface OnInterceptChangeValueListener {
        void onChangeValue(int oldValue, int newValue);
    }

    /**
     * Only onWarningForBuyMin is raised: nothing in the app sets a maximum or an inventory.
     */
    public interface OnWarnListener {
        void onWarningForBuyMax(int maxValue);

        void onWarningForBuyMin(int minValue);

        void onWarningForInventory(int wareHouseNumber);
    }
}
