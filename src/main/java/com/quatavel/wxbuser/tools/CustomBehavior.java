/*
 * Extends the app bar's standard behavior so that a scroller animation run by the behavior itself
 * is cut off once nested scrolling reaches it. The attribute constructor puts a fresh OverScroller
 * into the parent class's scroller field by reflection and keeps its own reference, so
 * onNestedPreScroll can check and abort that same animation before the normal handling runs.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * desc: 自定义标题栏行为
 */
public class CustomBehavior extends AppBarLayout.Behavior {

    private OverScroller mScroller;

    public CustomBehavior() {
        super();
    }

    /**
     * Runs when the behavior is declared in layout XML. Only this path installs the scroller, so
     * after the no-argument constructor mScroller stays null and the abort step is skipped.
     */
    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        /**
         * 反射获取 HeaderBehavior 的 OverScroller mScroller 属性
         */
        getParentScroller(context);
    }

    /**
     * 反射获取 HeaderBehavior 的 OverScroller mScroller 属性
     */
    private void getParentScroller(Context context) {
        // Keeps a second call from replacing a scroller that is already installed.
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);
        // Any reflection failure is swallowed, and mScroller is then an OverScroller that only
        // this class holds.
        try {
            Field superField = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            superField.setAccessible(true);
            superField.set(this, mScroller);
        } catch (Exception e) {
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            //非用户触发滑动时，中断本次滑动
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }

}
