/*
 * Robolectric test of the order screens' tab strip. It builds a three-page ViewPager with bare
 * pages, makes the titles with TabBarTool.initTab and binds them with ViewPagerHelper. It then
 * finds the title views by walking the view tree. Their text colours, app_black for the selected
 * tab and app_grey_t1 for the others, are checked in both directions: a pager change moves the
 * selection, and a tap on a title turns the pager.
 */
package com.quatavel.wxbuser.utils.magicindicator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.tools.TabBarTool;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MagicIndicatorTest {

    /** The order screens' tab strip: bound to the pager, it marks the pager's page, and a tap on a title turns the pager. */
    @Test
    public void tabsFollowThePagerAndATapTurnsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        MagicIndicator indicator = new MagicIndicator(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        // Three empty pages are enough, because only the count matters to the tabs.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so the key object and the view are
                // one and the same.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Fixed heights of 120 and 600 px give both views a non-zero size to lay out in the test
        // window.
        root.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        activity.setContentView(root);

        // The three labels match the adapter's count of 3, so each page has one title.
        CommonNavigator navigator = TabBarTool.initTab(activity, new String[]{"全部", "待付款", "待收货"}, pager);
        navigator.setAdjustMode(true);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        // Runs the tasks posted to the main looper, so layout and setup are done before any colour
        // is read.
        ShadowLooper.idleMainLooper();

        // The expected colours come from resources rather than literals, so the test follows the
        // app's palette.
        int selected = ContextCompat.getColor(activity, R.color.app_black);
        int normal = ContextCompat.getColor(activity, R.color.app_grey_t1);
        List<SimplePagerTitleView> titles = new ArrayList<>();
        // Finding the titles by type keeps the test independent of how the navigator nests them,
        // and gives them in tab order (see collectTitles).
        collectTitles(indicator, titles);
        assertEquals(3, titles.size());

        // Passing false jumps without animation, so the page changes at once. The idle below then
        // delivers the page-change callbacks.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(normal, titles.get(0).getCurrentTextColor());
        assertEquals(selected, titles.get(2).getCurrentTextColor());

        // A tap on the middle title goes through the click path to the pager. The checks below
        // then confirm the selection moved from tab 2 to tab 1.
        titles.get(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, titles.get(1).getCurrentTextColor());
        assertEquals(normal, titles.get(2).getCurrentTextColor());
    }

    /**
     * Depth-first walk in child order, so the list index equals the tab position: 0 is the first
     * label. It does not descend into a title view, so a title is never counted twice.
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
