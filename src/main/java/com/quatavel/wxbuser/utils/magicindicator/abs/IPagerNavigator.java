package com.quatavel.wxbuser.utils.magicindicator.abs;

/**
 * What a {@code MagicIndicator} holds: it gets the pager's events and is told when it is put in
 * or taken out of the indicator.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
