// Stand-in for the MagicIndicator library (not served by the registry), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The marker drawn under the titles. titleRects are the title views' bounds, contentRects the bounds
 * of their text, both in the navigator's content coordinates.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPositionDataProvide(List<Rect> titleRects, List<Rect> contentRects);
}
