package com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs;

import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the titles (a View). It gets the pager's events and, after each layout, where the
 * titles are.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
