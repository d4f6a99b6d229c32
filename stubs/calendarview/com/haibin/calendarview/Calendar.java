// Stand-in for the CalendarView library (not served by the registry), written from the app's calls.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * One day (month 1-12), optionally marked with a scheme text and colour.
 */
public class Calendar implements Serializable {
    int year;
    int month;
    int day;
    String scheme;
    int schemeColor;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /**
     * Start of the day in the default time zone.
     */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /**
     * yyyyMMdd, the key setSchemeDate looks days up by.
     */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
