/*
 * Sets the title from the list kind in the router params, then builds a one-tab pager whose
 * fragments receive that kind. The kind is kept in a field so the adapter, which builds its
 * fragments later, can read it.
 */
package com.quatavel.wxbuser.ui.me.repair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.TabBarTool;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;
import com.vmloft.develop.library.tools.router.VMParams;

/**
 * Repair or refit orders. goRepairOrder puts the list kind in what, and it goes to
 * RepairListFragment as its urlType: 0 and 1 are repair orders (user, workshop), 3 and 4 refit
 * orders (workshop, user).
 */
public class RepairOrderActivity extends AppActivity {

    private String[] title = {"全部"};
    private int urlType;

    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_TWO_BACK);
        urlType = ((VMParams) ARouter.getParams(this)).what;
        // Kinds 3 and 4 get the refit title; 0, 1 and any other value fall back to the repair
        // title.
        setTopTitle(urlType == 3 || urlType == 4 ? "改装订单" : "维修订单");
        ViewPager viewPager = findViewById(R.id.plainVp);
        MagicIndicator indicator = findViewById(R.id.magicIndicator);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getCount is 1, so getItem is asked only for position 0.
                return new RepairListFragment(position, urlType);
            }

            @Override
            public int getCount() {
                return title.length;
            }
        });
        indicator.setNavigator(TabBarTool.initTab(getContext(), title, viewPager));
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_tabs;
    }
}
