/*
 * Static date helpers that format and parse with SimpleDateFormat under Locale.CHINA, convert
 * between strings, Date and epoch milliseconds, and turn second counts into clock or Chinese
 * duration text. Each method builds a fresh SimpleDateFormat; only dateFormat is a shared
 * instance. Parsing helpers signal failure with null, 0 or the unchanged input rather than
 * throwing, except parseDatetime.
 */
package com.base.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** 年月，如 2019年06月 */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);

    public static Date now() {
        return new Date();
    }

    public static String currentDate(String pattern) {
        // Formatting uses the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(now());
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getCurDateStr() {
        return getCurDateStr(DATETIME_PATTERN);
    }

    public static String getCurDateStr(String pattern) {
        return currentDate(pattern);
    }

    /** 毫秒 -> yyyy-MM-dd HH:mm:ss */
    public static String getSMillon1(long millis) {
        return timeStamp2Date(millis, DATETIME_PATTERN);
    }

    /** 毫秒 -> yyyy-MM-dd HH:mm:ss */
    public static String getDateTimeFromMillisecond(Long millis) {
        return timeStamp2Date(millis, DATETIME_PATTERN);
    }

    public static String timeStamp2Date(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** yyyy-MM-dd HH:mm:ss -> Date */
    public static Date parseDatetime(String datetime) throws ParseException {
        // Unlike parseDate, a mismatch reaches the caller as ParseException.
        return new SimpleDateFormat(DATETIME_PATTERN, Locale.CHINA).parse(datetime);
    }

    /** yyyy-MM-dd -> Date，解析失败返回 null */
    public static Date parseDate(String date) {
        return parseDate(date, DATE_PATTERN);
    }

    /** 解析失败返回 null */
    public static Date parseDate(String date, String pattern) {
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over: 2019-13-01
            // parses as 2020-01-01 instead of failing.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date str2Date(String date, String pattern) {
        return parseDate(date, pattern);
    }

    /** 日期字符串 -> 毫秒，解析失败返回 0 */
    public static long date2Time(String date, String pattern) {
        Date d = parseDate(date, pattern);
        return d == null ? 0 : d.getTime();
    }

    /** 换格式，如 2019-06-24 -> 06.24；解析失败原样返回 */
    public static String changeFormat(String date, String fromPattern, String toPattern) {
        Date d = parseDate(date, fromPattern);
        if (d == null) {
            return date;
        }
        return new SimpleDateFormat(toPattern, Locale.CHINA).format(d);
    }

    /**
     * end 距 start 还有几天；end 已过返回 -1
     */
    public static long getDayDiff(Date start, Date end) {
        long diff = end.getTime() - start.getTime();
        if (diff < 0) {
            return -1;
        }
        // Counts whole days, truncated: 47 hours apart gives 1, and the same instant gives 0.
        return diff / (24L * 60 * 60 * 1000);
    }

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    /** 1-12 */
    public static int getMonth(Date date) {
        // Calendar.MONTH counts from 0, hence the +1.
        return calendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** 秒 -> HH:mm:ss */
    public static String converHMS(long seconds) {
        // 3725 s gives 01:02:05; hours are not capped, so 100 hours prints as 100:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** 秒 -> mm:ss */
    public static String converMS(long seconds) {
        // Minutes are not wrapped at 60: 3725 s gives 62:05.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** 秒 -> 秒数 */
    public static String converS(long seconds) {
        return String.valueOf(seconds);
    }

    /** 毫秒 -> HH:mm:ss */
    public static String getCountTimeByLong(long millis) {
        // Leftover milliseconds are dropped: 1999 ms gives 00:00:01.
        return converHMS(millis / 1000);
    }

    /** 秒 -> x天x小时x分x秒 */
    public static String secondToTime(long seconds) {
        // Each unit is taken modulo the next larger one; 90061 s gives 1 day, 1 hour, 1 minute and
        // 1 second.
        long day = seconds / (24 * 3600);
        long hour = seconds % (24 * 3600) / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        // Leading zero units are omitted but inner ones are kept: 3600 s prints 1小时0分0秒, and 59 s
        // prints 59秒.
        if (day > 0) {
            return day + "天" + hour + "小时" + minute + "分" + second + "秒";
        }
        if (hour > 0) {
            return hour + "小时" + minute + "分" + second + "秒";
        }
        if (minute > 0) {
            return minute + "分" + second + "秒";
        }
        return second + "秒";
    }
}
