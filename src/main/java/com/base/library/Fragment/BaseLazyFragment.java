package com.base.library.Fragment;

import android.support.v4.app.Fragment;

/**
 * Fragment 基类
 */
public abstract class BaseLazyFragment extends Fragment {
}
