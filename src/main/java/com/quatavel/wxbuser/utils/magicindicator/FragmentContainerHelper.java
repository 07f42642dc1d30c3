package com.quatavel.wxbuser.utils.magicindicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves indicators to a page without a pager scroll: the selected page is handed to each
 * indicator as a selection and a finished scroll onto that page.
 */
public class FragmentContainerHelper {
    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private int mLastSelectedIndex = -1;

    public FragmentContainerHelper(MagicIndicator... magicIndicators) {
        for (MagicIndicator magicIndicator : magicIndicators) {
            mMagicIndicators.add(magicIndicator);
        }
    }

    public void handlePageSelected(int selectedIndex) {
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        mLastSelectedIndex = selectedIndex;
        for (MagicIndicator magicIndicator : mMagicIndicators) {
            magicIndicator.onPageSelected(selectedIndex);
            magicIndicator.onPageScrolled(selectedIndex, 0, 0);
            magicIndicator.onPageScrollStateChanged(ScrollState.SCROLL_STATE_IDLE);
        }
    }
}
