package com.quatavel.wxbuser.tools;

/**
 * Scroll and touch callbacks of ObservableScrollView.
 */
public interface ObservableScrollViewCallbacks {

    /**
     * @param scrollY     current vertical scroll position
     * @param firstScroll true on the first scroll after a touch went down
     * @param dragging    true while a finger is on the view
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
