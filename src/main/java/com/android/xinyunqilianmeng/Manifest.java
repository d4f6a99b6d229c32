/*
 * Holds the app-defined JPush message permission name as a string constant.
 */
package com.android.xinyunqilianmeng;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE="com.android.xinyunqilianmeng.permission.JPUSH_MESSAGE";
    }
}
