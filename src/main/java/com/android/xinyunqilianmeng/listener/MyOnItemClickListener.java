/*
 * Item click callback passing the clicked View together with its position index.
 */
package com.android.xinyunqilianmeng.listener;

import android.view.View;

public interface MyOnItemClickListener {
    public void OnItemClick(View v, int pos);
}
