package com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title (a View). While the pager scrolls, the title being left and the one being entered
 * are told how far the move has gone (0 to 1).
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
