/*
 * Draws a rounded grey track across the whole view and, over it, a rounded strip whose width is
 * the view width divided by the pager's page count. setUpViewPager records the current page and
 * adds a scroll listener that stores the page and the fractional offset and then redraws, so the
 * strip follows a drag continuously.
 */
package com.quatavel.wxbuser.utils.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A thin track with a strip one page long that slides along it as the pager scrolls.
 */
public class StripIndicator extends View {
    private static final int TRACK_COLOR = 0xFFE5E5E5;
    private static final int STRIP_COLOR = 0xFFE0B54D;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ViewPager viewPager;
    private int position;
    private float offset;

    public StripIndicator(Context context) {
        this(context, null);
    }

    public StripIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUpViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        position = viewPager.getCurrentItem();
        offset = 0;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost page on screen, and offset is how far, from 0 to 1, the
                // next page has moved in.
                StripIndicator.this.position = position;
                offset = positionOffset;
                invalidate();
            }
        });
        invalidate();
    }

    private int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using half the height as the corner radius gives both shapes fully round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(TRACK_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        int count = getCount();
        // With no pager, no adapter or no pages, only the track is drawn.
        if (count <= 0) {
            return;
        }
        float stripWidth = (float) getWidth() / count;
        // Example: a width of 300 with 3 pages gives a strip 100 wide; halfway from page 1 to page
        // 2 (1 + 0.5) it starts at 150.
        float left = stripWidth * (position + offset);
        rect.set(left, 0, left + stripWidth, getHeight());
        paint.setColor(STRIP_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
