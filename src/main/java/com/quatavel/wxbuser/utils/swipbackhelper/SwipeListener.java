package com.quatavel.wxbuser.utils.swipbackhelper;

public interface SwipeListener {

    void onScroll(float percent, int px);

    void onEdgeTouch();

    void onScrollToClose();
}
