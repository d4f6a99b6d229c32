/*
 * Static registry of activities that can finish all of them at once, or every instance of one
 * class.
 */
package com.base.library.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 打开过的 Activity
 */
public class CacheActivity {

    public static List<Activity> activityList = new ArrayList<>();

    /**
     * The contains check keeps the same activity from being listed twice.
     */
    public static void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 关闭全部
     */
    public static void finishActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Clearing after the loop drops the finished activities so the list stops holding them.
        activityList.clear();
    }

    /**
     * 关闭某一类的全部 Activity
     */
    public static void finishSingleActivityByClass(Class<?> cls) {
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Exact class match, so subclasses of cls stay open; iterator.remove avoids
            // ConcurrentModificationException while removing.
            if (activity.getClass().equals(cls)) {
                activity.finish();
                iterator.remove();
            }
        }
    }
}
