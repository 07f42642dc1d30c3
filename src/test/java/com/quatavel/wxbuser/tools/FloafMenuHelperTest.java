/*
 * Drives FloafMenuHelper.showFloatMenu on a plain view in a bare activity. A synthetic touch on
 * the view must open a popup, and clicking the popup's second row must pass that row's id to the
 * callback and close the popup. The item ids are 1 and 3, not consecutive, so the check can tell a
 * row's id from its position.
 */
package com.quatavel.wxbuser.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloafMenuHelperTest {

    /** The order lists' "more" button: a tap opens the menu, and choosing an entry reports its id. */
    @Test
    public void tapOpensMenuAndChoiceReportsItsId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The button needs a real window and a 100 by 100 size, so that touches at (20, 20) fall
        // inside it.
        FrameLayout root = new FrameLayout(activity);
        View moreBtn = new View(activity);
        root.addView(moreBtn, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();

        List<Integer> chosen = new ArrayList<>();
        // chosen::add records every id the callback receives. The popup is looked up only after
        // the touch below.
        FloafMenuHelper.showFloatMenu(activity, moreBtn, chosen::add,
                new LFloatMenu.ItemBean(1, "租赁合同", android.R.color.black),
                new LFloatMenu.ItemBean(3, "实物记录", android.R.color.black));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, sent as touch events rather than performClick, so
        // they reach any touch handling the helper set on the button.
        moreBtn.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        moreBtn.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, 20, 0));

        PopupWindow menu = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) menu.getContentView();
        // Row 1 is the second item, whose bean has id 3. The expected List.of(3) therefore shows
        // that the callback gets the bean's id, not the row index.
        assertEquals("实物记录", ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();

        assertEquals(List.of(3), chosen);
        assertFalse(menu.isShowing());
    }
}
