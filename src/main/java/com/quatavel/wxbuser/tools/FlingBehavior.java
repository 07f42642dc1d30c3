/*
 * Stops the app bar's offset from being adjusted when a nested scroll ends while the content is
 * flinging. onNestedFling raises isFlinging, and onStopNestedScroll skips the base handling while
 * the flag is set. The first non-touch pre-scroll that follows clears the flag, so later stops
 * behave normally.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior
{
    /**
     * Shared by the three callbacks. It is set only by a fling and cleared only by a non-touch
     * pre-scroll.
     */
    private boolean isFlinging = false;

    public FlingBehavior()
    {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type)
    {
        // 当内容是惯性滑动的时候,不让其改变appbar的偏移量,减少滑动错位
        if (!isFlinging )
        {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy,
                                  int[] consumed, int type)
    {
        // The base handling runs before the flag is cleared, so this pre-scroll is itself
        // processed normally.
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH)
        {
            isFlinging = false;
        }
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX,
                                 float velocityY, boolean consumed)
    {
        isFlinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
