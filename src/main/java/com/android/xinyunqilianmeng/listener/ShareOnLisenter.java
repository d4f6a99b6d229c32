/*
 * Single-method callback that reports the chosen share position as an int.
 */
package com.android.xinyunqilianmeng.listener;

public interface ShareOnLisenter {
        void share(int pos);
}
