/*
 * Shows three tabs of bargains on the seller's goods, one ProcessBargainFragment per tab index 0
 * to 2. Counts arrive as sticky EventBus Tag events and are merged into counts. Each merge
 * rebuilds every tab title from the fixed names, then rebuilds the indicator so the titles show.
 * The fixed names array and the mutable title array share indices with the pager positions, so the
 * three must stay the same length.
 */
package com.quatavel.wxbuser.ui.me.bargain;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.tools.TabBarTool;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bargains offered on the seller's goods, one ProcessBargainFragment per status tab. Each page
 * posts its count as a sticky Tag, shown after the tab's title.
 */
public class ProcessBargainActivity extends AppActivity {

    /**
     * Base titles. They are never changed, so each rebuild starts from clean text and never
     * appends a second count.
     */
    private final String[] names = {"待处理", "已同意", "已拒绝"};
    /**
     * A separate copy that getTag overwrites. Both the adapter's getCount and TabBarTool read it,
     * so its length sets the page count.
     */
    private final String[] title = names.clone();
    /**
     * Counts keep building up across events. A later Tag for the same tab index replaces the
     * earlier count, and tabs with no entry show the bare name.
     */
    private final Map<Integer, String> counts = new HashMap<>();
    private ViewPager viewPager;
    private MagicIndicator indicator;

    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("砍价处理");
        viewPager = findViewById(R.id.plainVp);
        indicator = findViewById(R.id.magicIndicator);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0, 1 or 2 goes straight to the fragment as its status tab.
                return new ProcessBargainFragment(position);
            }

            @Override
            public int getCount() {
                return title.length;
            }
        });
        // The limit equals the page count, so all three pages stay in memory once created instead
        // of being destroyed when off screen.
        viewPager.setOffscreenPageLimit(title.length);
        indicator.setNavigator(TabBarTool.initTab(getContext(), title, viewPager));
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Because the subscription is sticky, a Tag posted before this activity registered is still
     * delivered to it on registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getTag(Tag tag) {
        counts.putAll(tag.getMap());
        for (int i = 0; i < names.length; i++) {
            // For example, counts {0:"3"} turns tab 0 into "待处理(3)", while tabs 1 and 2 keep their
            // plain names.
            title[i] = counts.containsKey(i) ? names[i] + "(" + counts.get(i) + ")" : names[i];
        }
        // The titles are updated even when the indicator is not yet set, so the tabs that initData
        // builds later already carry the counts.
        if (indicator == null) return;
        // A new navigator is built because the titles only reach the tabs when the navigator is
        // created.
        indicator.setNavigator(TabBarTool.initTab(getContext(), title, viewPager));
        // The new navigator is told which page is current, so the highlight matches the pager
        // rather than its own starting state.
        indicator.onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_tabs;
    }

    /**
     * A page's count, keyed by its tab index.
     */
    public static class Tag {
        /**
         * It starts as an empty map so getTag's putAll works when no setMap call is made; setMap
         * must be given a non-null map.
         */
        private Map<Integer, String> map = new HashMap<>();

        public Map<Integer, String> getMap() {
            return map;
        }

        public void setMap(Map<Integer, String> map) {
            this.map = map;
        }
    }
}
