/*
 * Builds a tabbed pager from a single title and wires the indicator to the ViewPager through
 * TabBarTool and ViewPagerHelper. The side is read from the router params into a field before the
 * adapter is set, because the adapter creates its fragments later and reads the field then.
 */
package com.quatavel.wxbuser.ui.me.order;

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
 * Hosts the sell-out pager like MyOrderActivity hosts the bought orders: goSellOut puts the tab
 * in arg0 and the side (urlType) in what, and each page is a SellOutFragment.
 */
public class SellOutActivity extends AppActivity {

    /**
     * One title means one tab and one page. Adding titles adds pages, and each SellOutFragment
     * receives its own position.
     */
    private String[] title = {"全部"};
    private int urlType;

    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_TWO_BACK);
        setTopTitle("我的卖出");
        VMParams params = ARouter.getParams(this);
        urlType = params.what;
        ViewPager viewPager = findViewById(R.id.plainVp);
        MagicIndicator indicator = findViewById(R.id.magicIndicator);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter keeps a fragment once it has been made, so urlType counts
                // only when a page is first created.
                return new SellOutFragment(position, urlType);
            }

            @Override
            public int getCount() {
                return title.length;
            }
        });
        indicator.setNavigator(TabBarTool.initTab(getContext(), title, viewPager));
        ViewPagerHelper.bind(indicator, viewPager);
        // arg0 picks the opening tab. With a single page, ViewPager clamps any larger index to
        // page 0.
        viewPager.setCurrentItem(params.arg0);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_tabs;
    }
}
