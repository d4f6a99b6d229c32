/*
 * Shows a date or time picker set to now. When the user picks a value, it is formatted with the
 * caller's pattern and passed to the callback as a string.
 */
package com.android.xinyunqilianmeng.helper;

import android.content.Context;

import com.lvfq.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择
 */
public class TimeHelper {

    /**
     * 弹出时间选择框，选中的时间按 format 格式化后回调，例如 "yyyy年MM月" 得到 "2019年03月"
     */
    public static void YanghuPicker(Context context, TimePickerView.Type type, final String format, final TimerPickerCallBack callBack) {
        TimePickerView pickerView = new TimePickerView(context, type);
        pickerView.setTime(new Date());
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A new SimpleDateFormat on each selection, so no formatter instance is shared;
                // Locale.CHINA fixes locale-dependent text in the pattern.
                callBack.onTimeSelect(new SimpleDateFormat(format, Locale.CHINA).format(date));
            }
        });
        pickerView.show();
    }

    /**
     * Receives the already formatted time string, not the Date.
     */
    public interface TimerPickerCallBack {
        void onTimeSelect(String time);
    }
}
