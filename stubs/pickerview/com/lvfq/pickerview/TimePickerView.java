// Stand-in for the PickerView library (not served by the registry), written from the app's calls.
package com.lvfq.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog with year and month wheels (the app only asks for YEAR_MONTH); OK reports the first day
 * of the picked month.
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH
    }

    private final Context mContext;
    private final Calendar mTime = Calendar.getInstance();
    private OnTimeSelectListener mListener;

    public TimePickerView(Context context, Type type) {
        mContext = context;
    }

    public void setTime(Date date) {
        mTime.setTime(date);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setGravity(Gravity.CENTER);
        final NumberPicker year = wheel(layout, 1900, 2100, mTime.get(Calendar.YEAR));
        final NumberPicker month = wheel(layout, 1, 12, mTime.get(Calendar.MONTH) + 1);
        new AlertDialog.Builder(mContext)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        picked.clear();
                        picked.set(year.getValue(), month.getValue() - 1, 1);
                        mListener.onTimeSelect(picked.getTime());
                    }
                })
                .show();
    }

    private NumberPicker wheel(LinearLayout layout, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        layout.addView(picker);
        return picker;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
