/*
 * Sends a synthetic upward drag to a VerticalViewPager and expects it to land on page 1. Each of
 * the two pages is a clickable Button, so the drag starts over a child that can take the touch
 * itself. The test checks that the pager still takes over the vertical move and turns the page.
 */
package com.quatavel.wxbuser.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerticalViewPagerTest {

    /** An upward swipe that starts on a button of the page turns to the next page. */
    @Test
    public void anUpwardSwipeOverAButtonShowsTheNextPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerticalViewPager pager = new VerticalViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Button page = new Button(container.getContext());
                // The click listener makes the page consume touches, as a real button on a page
                // would.
                page.setOnClickListener(v -> { });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager);
        // Idling lets layout run, so getWidth and getHeight below are non-zero.
        shadowOf(Looper.getMainLooper()).idle();

        // With pager height H, the drag starts at 0.8H. Ten moves of 0.06H each bring y to 0.2H,
        // and the up event at 0.8H - 0.6H = 0.2H matches the last move: a drag of 60% of the
        // height over 220 ms.
        float x = pager.getWidth() / 2f, y = pager.getHeight() * 0.8f;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves are spaced 20 ms apart, so the pager sees a steady upward velocity before the up.
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * pager.getHeight() * 0.06f, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - pager.getHeight() * 0.6f, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, pager.getCurrentItem());
    }
}
