/*
 * Extends ScrollView so that one registered callback is told every scroll position and the start
 * and end of each touch gesture. A down is caught in onInterceptTouchEvent, so it is seen even
 * when a child takes the touch, or else in onTouchEvent. onDown then records the scroll offset and
 * flags the next scroll as the first one. On up or cancel, the last reported offset is compared
 * with the recorded one to choose UP, DOWN or STOP. With no callback set, only mPrevScrollY is
 * kept up to date.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position and touch gestures to ObservableScrollViewCallbacks.
 */
public class ObservableScrollView extends ScrollView {

    private ObservableScrollViewCallbacks mCallbacks;
    /**
     * Last vertical offset seen in onScrollChanged; up or cancel compares it with mDownScrollY.
     */
    private int mPrevScrollY;
    /**
     * Offset at the moment the gesture went down.
     */
    private int mDownScrollY;
    /**
     * Set by onDown and cleared after one report, so only the first scroll after a down arrives
     * with firstScroll true.
     */
    private boolean mFirstScroll;
    /**
     * True from a down until up or cancel; it keeps onTouchEvent from running onDown a second time
     * for the same gesture.
     */
    private boolean mDragging;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        mCallbacks = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(t, mFirstScroll, mDragging);
            mFirstScroll = false;
        }
        // Updated even without a callback, so a direction can be worked out once one is set.
        mPrevScrollY = t;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mCallbacks != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onDown();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mCallbacks != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Already reported by onInterceptTouchEvent when a child got the down.
                    if (!mDragging) {
                        onDown();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    ScrollState state = ScrollState.STOP;
                    // Example: the down was at 100 and the last scroll was to 250, so 250 > 100
                    // gives UP; equal offsets give STOP.
                    if (mPrevScrollY > mDownScrollY) {
                        state = ScrollState.UP;
                    } else if (mPrevScrollY < mDownScrollY) {
                        state = ScrollState.DOWN;
                    }
                    mCallbacks.onUpOrCancelMotionEvent(state);
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Callers check mCallbacks first, since this method calls it without a null check.
     */
    private void onDown() {
        mFirstScroll = true;
        mDragging = true;
        mDownScrollY = getScrollY();
        mCallbacks.onDownMotionEvent();
    }
}
