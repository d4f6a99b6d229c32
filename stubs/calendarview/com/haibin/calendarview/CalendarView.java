// Stand-in for the CalendarView library (not served by the registry), written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * One month as a grid of days (weeks start on Sunday). Days found in the scheme map show their
 * scheme text under the number. Selecting a day, and moving to another month (which selects its
 * first day), is reported to the OnCalendarSelectListener.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_BACKGROUND = 0x2013ACF0;

    private final LinearLayout mGrid;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mListener;
    private int mYear;
    private int mMonth;
    private Calendar mSelected;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setText(name);
            header.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mGrid = new LinearLayout(context);
        mGrid.setOrientation(VERTICAL);
        addView(mGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        mYear = today.get(java.util.Calendar.YEAR);
        mMonth = today.get(java.util.Calendar.MONTH) + 1;
        mSelected = day(today.get(java.util.Calendar.DAY_OF_MONTH));
        showMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    /**
     * Keys are Calendar.toString() of the marked days.
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        showMonth();
    }

    public void scrollToPre() {
        if (--mMonth < 1) {
            mMonth = 12;
            mYear--;
        }
        select(day(1), false);
    }

    public void scrollToNext() {
        if (++mMonth > 12) {
            mMonth = 1;
            mYear++;
        }
        select(day(1), false);
    }

    private Calendar day(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(mYear);
        calendar.setMonth(mMonth);
        calendar.setDay(day);
        return calendar;
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        showMonth();
        if (mListener != null) {
            mListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void showMonth() {
        mGrid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        int blank = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cellHeight = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < 42; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                mGrid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            int dayOfMonth = i - blank + 1;
            // Cells outside the month stay blank in this stub, whereas the CalendarView library by
            // default fills them with the neighbouring months' days.
            if (dayOfMonth < 1 || dayOfMonth > days) {
                continue;
            }
            final Calendar calendar = day(dayOfMonth);
            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(dayOfMonth));
            Calendar scheme = mSchemes.get(calendar.toString());
            if (scheme != null && scheme.scheme != null) {
                calendar.setScheme(scheme.scheme);
                calendar.setSchemeColor(scheme.schemeColor);
                int start = text.length() + 1;
                text.append('\n').append(scheme.scheme);
                text.setSpan(new ForegroundColorSpan(scheme.schemeColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cell.setText(text);
            if (calendar.toString().equals(mSelected.toString())) {
                cell.setBackgroundColor(SELECTED_BACKGROUND);
            }
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(calendar, true);
                }
            });
        }
    }

    /**
     * No date range is set here, so onCalendarOutOfRange is never called.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
