// Stand-in for the MagicIndicator library (not served by the registry), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title in the navigator row. leavePercent/enterPercent run from 0 to 1 while the pager scrolls.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
