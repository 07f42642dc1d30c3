package com.quatavel.wxbuser.utils.swipbackhelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity's swipe-back settings and layout: the content can be dragged right from the left
 * edge; let go past the close percent, it slides out and the activity finishes, otherwise it
 * slides back.
 */
public class SwipeBackPage {
    final Activity activity;
    private boolean enable = true;
    private int edgeSize = -1;
    private float edgePercent = 0.1f;
    private float sensitivity = 0.5f;
    private int scrimColor = 0x99000000;
    private float closePercent = 0.3f;
    private boolean disallowIntercept;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private SwipeBackLayout layout;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    /** The width in pixels of the left edge a swipe must start in; the later of this and setSwipeEdgePercent stands. */
    public SwipeBackPage setSwipeEdge(int swipeEdge) {
        this.edgeSize = swipeEdge;
        this.edgePercent = 0;
        return this;
    }

    /** The edge as a share of the screen width; the later of this and setSwipeEdge stands. */
    public SwipeBackPage setSwipeEdgePercent(float swipeEdgePercent) {
        this.edgePercent = swipeEdgePercent;
        this.edgeSize = -1;
        return this;
    }

    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
        return this;
    }

    public SwipeBackPage setScrimColor(int color) {
        this.scrimColor = color;
        return this;
    }

    public SwipeBackPage setClosePercent(float percent) {
        this.closePercent = percent;
        return this;
    }

    /** Moving the screen below along with the swipe is not done; the screens turn it off. */
    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        return this;
    }

    /** Goes with setSwipeRelateEnable, which is not done. */
    public SwipeBackPage setSwipeRelateOffset(int offset) {
        return this;
    }

    /** While a swipe-back drag runs, the content's views get no more touch events. */
    public SwipeBackPage setDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
        return this;
    }

    public SwipeBackPage addListener(SwipeListener listener) {
        listeners.add(listener);
        return this;
    }

    void attach() {
        if (layout != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        layout = new SwipeBackLayout(activity);
        layout.addView(content);
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private class SwipeBackLayout extends FrameLayout {
        private final ViewDragHelper dragHelper;
        private float scrollPercent;
        private boolean dragging;
        private float downX;

        SwipeBackLayout(Context context) {
            super(context);
            dragHelper = ViewDragHelper.create(this, sensitivity, new ViewDragHelper.Callback() {
                @Override
                public boolean tryCaptureView(@NonNull View child, int pointerId) {
                    return enable && child == getChildAt(0) && downX <= edgeSize();
                }

                @Override
                public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                    dragging = true;
                    for (SwipeListener l : listeners) {
                        l.onEdgeTouch();
                    }
                }

                @Override
                public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                    return Math.max(0, Math.min(left, getWidth()));
                }

                @Override
                public int getViewHorizontalDragRange(@NonNull View child) {
                    return getWidth();
                }

                @Override
                public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                    scrollPercent = getWidth() == 0 ? 0 : (float) left / getWidth();
                    for (SwipeListener l : listeners) {
                        l.onScroll(scrollPercent, left);
                    }
                    invalidate();
                    if (scrollPercent >= 1 && !activity.isFinishing()) {
                        for (SwipeListener l : listeners) {
                            l.onScrollToClose();
                        }
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }

                @Override
                public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                    dragging = false;
                    int left = scrollPercent > closePercent ? getWidth() : 0;
                    dragHelper.settleCapturedViewAt(left, 0);
                    invalidate();
                }
            });
        }

        /** A drag must start this close to the left edge. */
        private float edgeSize() {
            return edgeSize > 0 ? edgeSize : getWidth() * edgePercent;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!enable) {
                return super.onInterceptTouchEvent(ev);
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
            }
            boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
            return intercept || (disallowIntercept && dragging);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!enable) {
                return super.onTouchEvent(event);
            }
            dragHelper.processTouchEvent(event);
            return true;
        }

        @Override
        public void computeScroll() {
            if (dragHelper.continueSettling(true)) {
                postInvalidateOnAnimation();
            }
        }

        @Override
        protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
            boolean result = super.drawChild(canvas, child, drawingTime);
            if (scrollPercent > 0 && (scrimColor >>> 24) > 0) {
                int alpha = (int) (((scrimColor & 0xff000000) >>> 24) * (1 - scrollPercent));
                canvas.save();
                canvas.clipRect(0, 0, child.getLeft(), getHeight());
                canvas.drawColor(alpha << 24 | (scrimColor & 0xffffff));
                canvas.restore();
            }
            return result;
        }
    }
}
