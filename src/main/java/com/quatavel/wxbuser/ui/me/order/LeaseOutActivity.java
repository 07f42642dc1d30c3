/*
 * Shows the user's leased-out items as a pager with a single 全部 tab. initData reads the list kind
 * and the start tab from the router params, then wires the tab bar, pager and indicator together.
 * The adapter builds a new LeaseOutFragment for each page index it is asked for, passing the page
 * index and the list kind.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.util.Log;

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

/**
 * 我的租出界面
 */
public class LeaseOutActivity extends AppActivity {
    @BindView(R.id.sellOutMagicIndicator)
    MagicIndicator sellOutMagicIndicator;
    @BindView(R.id.sellOutVp)
    ViewPager sellOutVp;
    private MyOrderAdapter adapter;

    private String[] title = {"全部"};
    private int position;
    private int urlType;

    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_TWO_BACK);
        VMParams params = (VMParams) ARouter.getParams(this);
        // what selects the kind passed on to each fragment; arg0 below comes from the same params
        // object.
        urlType = params.what;
        setTopTitle("我的租出");
        adapter = new MyOrderAdapter(getSupportFragmentManager());

        VMParams args = (VMParams) ARouter.getParams(this);
        // With one title, only page 0 exists.
        position = args.arg0;

        CommonNavigator navigator = TabBarTool.initTab(getContext(), title, sellOutVp);
        sellOutVp.setAdapter(adapter);
        sellOutMagicIndicator.setNavigator(navigator);

        ViewPagerHelper.bind(sellOutMagicIndicator, sellOutVp);
        sellOutVp.setCurrentItem(position);
        FragmentContainerHelper helper = new FragmentContainerHelper(sellOutMagicIndicator);
        helper.handlePageSelected(position);
    }

    private class MyOrderAdapter extends FragmentPagerAdapter {
        public MyOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Log.d("myOrder", position + "");
            // FragmentPagerAdapter asks for an item only when no fragment is stored for that page
            // yet, so this does not run on every swipe.
            return new LeaseOutFragment(position, urlType);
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
        // The layout holds the sellOut indicator and pager ids.
        return R.layout.activity_sell_out;
    }

}
