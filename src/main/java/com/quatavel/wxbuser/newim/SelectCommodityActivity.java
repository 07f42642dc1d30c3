/*
 * Builds a two-tab pager of goods lists. initData reads the chat partner list from the router
 * parameters and creates one list fragment per tab with index 0 or 1. It then ties the tab
 * navigator to the ViewPager so that taps and swipes stay in step.
 */
package com.quatavel.wxbuser.newim;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.TabBarTool;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks goods to send into a chat: one page of browsed (or searched) goods and one of the user's
 * own shop's goods. strList carries the chat partner's id, name and avatar, in that order, for
 * the goods message.
 */
public class SelectCommodityActivity extends AppActivity {
    @BindView(R.id.selectMagicIndicator)
    MagicIndicator selectMagicIndicator;
    @BindView(R.id.selectVp)
    ViewPager selectVp;

    /**
     * Tab titles, matched by index to the fragments added in initData. The navigator is built from
     * this array, so its length and the fragment count must agree.
     */
    private final String[] titles = {"浏览记录", "店铺商品"};

    @Override
    protected int layoutId() {
        return R.layout.activity_select_commodity;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("选择商品");
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast assumes this screen was opened with a VMParams. The same list reference is
        // passed to both fragments.
        List<String> chatTo = ((VMParams) ARouter.getParams(this)).strList;
        List<Fragment> fragments = new ArrayList<>();
        // The first argument selects the page kind: 0 for browsed goods and 1 for the shop's
        // goods, matching titles[0] and titles[1].
        fragments.add(new SelectCommodityListFragment(0, chatTo));
        fragments.add(new SelectCommodityListFragment(1, chatTo));
        CommonNavigator commonNavigator = TabBarTool.initTab(getContext(), titles, selectVp);
        // Adjust mode lays the tabs out across the indicator's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        selectMagicIndicator.setNavigator(commonNavigator);
        selectVp.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
        // Binding once the adapter is set lets the indicator follow page scrolls and selections.
        ViewPagerHelper.bind(selectMagicIndicator, selectVp);
    }

    /**
     * Serves the fragments built by the activity by position. getCount comes from that list, so
     * the pager shows exactly as many pages as were added.
     */
    private static class PageAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        PageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
