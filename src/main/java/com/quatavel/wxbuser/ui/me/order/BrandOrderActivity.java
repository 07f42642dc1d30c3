/*
 * Shows a four-tab order screen: a ViewPager of order-list fragments, with a tab bar built by
 * TabBarTool and shown in a MagicIndicator. initData first creates the adapter, whose constructor
 * fills the activity's fragments list. It then reads the start tab from the router params, wires
 * the navigator, pager and indicator together, and selects that tab on both the pager and the
 * indicator. The fragments list and the title array are matched by index.
 */
package com.quatavel.wxbuser.ui.me.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.TabBarTool;
import com.quatavel.wxbuser.utils.magicindicator.FragmentContainerHelper;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 售卖管理界面
 */
public class BrandOrderActivity extends AppActivity {
    @BindView(R.id.myOrderMagicIndicator)
    MagicIndicator myOrderMagicIndicator;
    @BindView(R.id.myOrderVp)
    ViewPager myOrderVp;

    private int position;
    private MyOrderAdapter adapter;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * getCount returns this length, so each title needs a fragment at the same index in fragments,
     * or getItem fails.
     */
    private String[] title = {"待付款", "待发货", "待收货", "已完成"};

    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_TWO_BACK);
        setTopTitle("售卖管理");
        adapter = new MyOrderAdapter(getSupportFragmentManager());

        VMParams args = (VMParams) ARouter.getParams(this);
        // arg0 is the tab to open first; for example, 2 opens 待收货, which is the OrderListFragment
        // built with 4.
        position = args.arg0;

        CommonNavigator navigator = TabBarTool.initTab(getContext(), title, myOrderVp);
        navigator.setAdjustMode(true);
        myOrderVp.setAdapter(adapter);
        myOrderMagicIndicator.setNavigator(navigator);

        ViewPagerHelper.bind(myOrderMagicIndicator, myOrderVp);
        myOrderVp.setCurrentItem(position);
        // A helper on the indicator marks the start tab as selected too, alongside the pager's
        // setCurrentItem.
        FragmentContainerHelper helper = new FragmentContainerHelper(myOrderMagicIndicator);
        helper.handlePageSelected(position);
    }

    private class MyOrderAdapter extends FragmentPagerAdapter {
        public MyOrderAdapter(FragmentManager fm) {
            super(fm);
            // Status values 1, 2, 4 and 0 pair with the titles in this order.
            fragments.add(new OrderListFragment(1, 0));
            fragments.add(new OrderListFragment(2, 0));
            fragments.add(new OrderListFragment(4, 0));
            fragments.add(new OrderListFragment(0, 0));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Inverts the base class's setting.
        return !super.isSupportSwipeBack();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_my_order;
    }

}
