/*
 * Shows the user's leases as a tabbed pager: a MagicIndicator tab strip bound to a ViewPager whose
 * pages are LeaseListFragment instances, one per entry in title. initData sets the pager adapter
 * first, then gives the indicator its navigator, then binds the two so swipes and tab taps stay in
 * step. Finally it moves both to the starting page taken from the router parameters.
 */
package com.quatavel.wxbuser.ui.me.lease;

import androidx.annotation.NonNull;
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
import com.vmloft.develop.library.tools.router.VMParams;

public class MyLeaseActivity extends AppActivity {

    @BindView(R.id.myLeaseMagicIndicator)
    MagicIndicator myLeaseMagicIndicator;
    @BindView(R.id.myLeaseVp)
    ViewPager myLeaseVp;
    /**
     * The length of this array sets both the page count and the tab count; with its single entry
     * the pager holds one page, index 0.
     */
    private String[] title = {"全部"};
    private int position;
    private MyLeaseAdapter adapter;

    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the base class's swipe-back setting.
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_TWO_BACK);
        setTopTitle("我的租赁");
        adapter = new MyLeaseAdapter(getSupportFragmentManager());
        myLeaseVp.setAdapter(adapter);
        myLeaseMagicIndicator.setNavigator(TabBarTool.initTab(getContext(), title, myLeaseVp));
        ViewPagerHelper.bind(myLeaseMagicIndicator, myLeaseVp);
        // The starting page comes from the what field of the VMParams passed through ARouter.
        // ViewPager clamps it into range, so with one page any value lands on page 0.
        position = ((VMParams) ARouter.getParams(this)).what;
        myLeaseVp.setCurrentItem(position);
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(myLeaseMagicIndicator);
        // The FragmentContainerHelper is built on the indicator only to report the starting page,
        // and is not kept after this call.
        fragmentContainerHelper.handlePageSelected(position);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_my_lease;
    }


    private class MyLeaseAdapter extends FragmentPagerAdapter {
        public MyLeaseAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page is a new LeaseListFragment given its index; with a count of 1 that index
            // is 0.
            return new LeaseListFragment(position);
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }
}
