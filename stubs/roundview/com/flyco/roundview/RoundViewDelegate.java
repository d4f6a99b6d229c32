// Stand-in for the FlycoRoundView library (not served by the registry), written from the app's calls.
package com.flyco.roundview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Owns the view's rounded GradientDrawable background. A plain colour background from the layout
 * becomes the starting fill colour.
 */
public class RoundViewDelegate {
    private final GradientDrawable mBackground = new GradientDrawable();

    RoundViewDelegate(View view) {
        Drawable old = view.getBackground();
        if (old == null || old instanceof ColorDrawable) {
            mBackground.setColor(old == null ? Color.TRANSPARENT : ((ColorDrawable) old).getColor());
            view.setBackground(mBackground);
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        mBackground.setColor(backgroundColor);
    }

    void setCornerRadius(float radius) {
        mBackground.setCornerRadius(radius);
    }
}
