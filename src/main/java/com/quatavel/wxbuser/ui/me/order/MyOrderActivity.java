/*
 * Shows the user's orders as pages of a ViewPager, with a MagicIndicator tab strip above it.
 * initData reads two router params: what becomes urlType, which every page fragment receives, and
 * arg0 picks the page to open. showTran and hideTran let outside code toggle the ordertran layout.
 */
package com.quatavel.wxbuser.ui.me.order;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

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

public class MyOrderActivity extends AppActivity {
    /**
     * There is one entry, so the pager has one page. Each added entry adds a tab and a page, and
     * that page's fragment gets its index as the first constructor argument.
     */
    private String[] title = {"全部"};
    private int position;
    private MyOrderAdapter adapter;

    @BindView(R.id.myOrderMagicIndicator)
    MagicIndicator myOrderMagicIndicator;
    @BindView(R.id.myOrderVp)
    ViewPager myOrderVp;
    private int urlType;
    @BindView(R.id.ordertran)
    LinearLayout ordertran;


    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_TWO_BACK);
        // This is set before setAdapter below because getItem reads urlType when pages are
        // created. The cast assumes the router params are a VMParams.
        urlType = ((VMParams) ARouter.getParams(this)).what;
        setTopTitle("我的买入");
        adapter = new MyOrderAdapter(getSupportFragmentManager());

        position = ((VMParams) ARouter.getParams(this)).arg0;
        CommonNavigator navigator = TabBarTool.initTab(getContext(), title, myOrderVp);
        myOrderVp.setAdapter(adapter);

        myOrderMagicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(myOrderMagicIndicator, myOrderVp);
        // ViewPager clamps out-of-range items, so with one title an arg0 of 2 still lands on page
        // 0, while handlePageSelected below still receives 2.
        myOrderVp.setCurrentItem(position);

        FragmentContainerHelper containerHelper = new FragmentContainerHelper(myOrderMagicIndicator);
        containerHelper.handlePageSelected(position);


    }

    @Override
    public boolean isSupportSwipeBack() {
        // Returns the opposite of the base class's answer.
        return !super.isSupportSwipeBack();
    }

    private class MyOrderAdapter extends FragmentPagerAdapter {

        public MyOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Log.d("myOrder", position + "");
            // The pager calls this only for a page that has no fragment yet, so urlType is read at
            // that moment.
            return new OrderListFragment(position, urlType);
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_my_order;
    }

    public void showTran() {
        ordertran.setVisibility(View.VISIBLE);
    }

    public void hideTran() {
        // GONE also frees the layout space, unlike INVISIBLE.
        ordertran.setVisibility(View.GONE);

    }

}
