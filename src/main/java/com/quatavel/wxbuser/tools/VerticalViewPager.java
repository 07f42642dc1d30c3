/*
 * Makes a ViewPager page vertically. Touch coordinates are swapped between the axes, scaled to the
 * view size, before the horizontal pager logic sees them. DefaultTransformer cancels each page's
 * horizontal offset and moves it vertically with a fade.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 向上滑动视图
 *
 */
public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new DefaultTransformer());
    }

    /**
     * 交换X，Y轴
     */
    private MotionEvent swapTouchEvent(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        // Maps each axis proportionally onto the other, e.g. on a 1080×1920 view a touch at (108,
        // 1536) becomes (864, 192).
        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;

        event.setLocation(swappedX, swappedY);

        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapTouchEvent(ev));
        // Swapping twice returns the original coordinates, so the event is restored for child
        // views once interception is decided.
        swapTouchEvent(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapTouchEvent(ev));
    }

    /**
     * 默认转换器
     *
     */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            float alpha = 0;
            // Alpha is 1 at position 0 and falls linearly to 0 at ±1; pages further out stay fully
            // transparent.
            if (0 <= position && position <= 1) {
                alpha = 1 - position;
            } else if (-1 < position && position < 0) {
                alpha = position + 1;
            }
            view.setAlpha(alpha);
            // Negating the pager's own horizontal shift and adding position × height stacks the
            // pages vertically. For example, position 0.5 on a 1920px page moves it 960px down at
            // alpha 0.5.
            view.setTranslationX(view.getWidth() * -position);
            float yPosition = position * view.getHeight();
            view.setTranslationY(yPosition);
        }
    }
}
