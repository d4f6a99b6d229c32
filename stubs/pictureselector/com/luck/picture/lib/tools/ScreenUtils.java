// Stand-in for the PictureSelector library (not served by the registry), written from the app's calls.
package com.luck.picture.lib.tools;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
