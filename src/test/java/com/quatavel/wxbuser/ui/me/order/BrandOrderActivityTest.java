/*
 * Builds BrandOrderActivity with VMParams arg0 2 and checks that the pager opens on page 2 and
 * that the tab strip's colours follow it. Tab titles are gathered by walking the magic indicator's
 * views. The selected tab must have the app_black colour and the others app_grey_t1, both at start
 * and after the pager moves to page 3.
 */
package com.quatavel.wxbuser.ui.me.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.vmloft.develop.library.tools.router.VMParams;
import com.vmloft.develop.library.tools.router.VMRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrandOrderActivityTest {

    /** The sales screen opens on the tab it is asked for, and its tab strip follows the pager when the user changes page. */
    @Test
    public void tabStripStartsOnTheAskedTabAndFollowsThePager() {
        VMParams params = new VMParams();
        params.arg0 = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandOrderActivity.class);
        VMRouter.putParams(intent, params);
        BrandOrderActivity activity = Robolectric.buildActivity(BrandOrderActivity.class, intent).setup().get();
        // Runs posted work so the indicator has built its titles and applied the starting page
        // before they are read.
        ShadowLooper.idleMainLooper();

        ViewPager pager = activity.findViewById(R.id.myOrderVp);
        List<SimplePagerTitleView> titles = new ArrayList<>();
        collectTitles(activity.findViewById(R.id.myOrderMagicIndicator), titles);
        // Colours are resolved from resources, so the comparison follows whatever values
        // R.color.app_black and app_grey_t1 hold.
        int selected = ContextCompat.getColor(activity, R.color.app_black);
        int normal = ContextCompat.getColor(activity, R.color.app_grey_t1);

        assertEquals(4, titles.size());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(selected, titles.get(2).getCurrentTextColor());
        assertEquals(normal, titles.get(0).getCurrentTextColor());

        // With smooth scrolling off the page changes at once, so a single idle delivers the change
        // to the strip.
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        assertEquals(selected, titles.get(3).getCurrentTextColor());
        assertEquals(normal, titles.get(2).getCurrentTextColor());
        assertEquals("已完成", titles.get(3).getText().toString());
    }

    /**
     * Walks depth first with children in index order, so titles.get(i) is the tab of page i as
     * long as the strip lays its tabs out in page order.
     */
    private static void collectTitles(View view, List<SimplePagerTitleView> out) {
        if (view instanceof SimplePagerTitleView) {
            out.add((SimplePagerTitleView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTitles(group.getChildAt(i), out);
            }
        }
    }
}
