package com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs;

/**
 * A title that knows where its text lies inside it (for indicators that wrap the text).
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
