/*
 * Hosts a three-tab goods management screen: each ViewPager page is a GoodsManagerFragment for one
 * listing status, under a CommonNavigator tab strip whose titles can carry a badge. Fragments
 * report item counts by posting sticky TabNum events. getTabNum merges each report into
 * NavigatorAdapter's map and refreshes the navigator, so the titles are rebuilt with badges.
 * initUI reads the starting tab from the router, sets the pager adapter before the indicator, and
 * only then selects the starting page.
 */
package com.quatavel.wxbuser.ui.me.manager;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.MyLinePagerIndicator;
import com.quatavel.wxbuser.utils.magicindicator.FragmentContainerHelper;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;
import com.quatavel.wxbuser.utils.magicindicator.buildins.UIUtil;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsManagerActivity extends AppActivity {

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.goodsManagerVp)
    ViewPager goodsManagerVp;
    /**
     * The number of labels drives both the pager's page count and the navigator's title count, so
     * adding a label adds a page and a tab.
     */
    String[] title = {"待审核", "已上架", "已下架"};
    int position;
    private NavigatorAdapter navigatorAdapter;

    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("商品管理");
        // The starting tab index is read from VMParams.arg1 and used both for the pager and for
        // the helper below.
        position = ((VMParams) ARouter.getParams(this)).arg1;
        GoodsManagerPageAdapter adapter = new GoodsManagerPageAdapter(getSupportFragmentManager());
        goodsManagerVp.setAdapter(adapter);
        initMagicIndicator();
        goodsManagerVp.setCurrentItem(position);
        FragmentContainerHelper mHelper = new FragmentContainerHelper(magicIndicator);
        mHelper.handlePageSelected(position);
        // A limit of 3 covers every neighbour of any of the three pages, so the pager keeps all
        // three fragments created.
        goodsManagerVp.setOffscreenPageLimit(3);
    }

    private void initMagicIndicator() {
        navigatorAdapter = new NavigatorAdapter();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, goodsManagerVp);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Because the subscription is sticky, the last TabNum posted before registration is delivered
     * when this subscriber registers; later posts arrive as they happen, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getTabNum(TabNum tabNum) {
        navigatorAdapter.setTag(tabNum);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_goods_manager;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    private class NavigatorAdapter extends CommonNavigatorAdapter {
        /**
         * Maps tab index to badge text. putAll overwrites matching keys, so each report replaces
         * only its own tab's count and earlier counts for other tabs stay.
         */
        private Map<Integer, String> tag = new HashMap<>();

        @Override
        public int getCount() {
            return title.length;
        }

        public void setTag(TabNum tabNum) {
            tag.putAll(tabNum.getTag());
            // Signals the navigator that the titles changed, so they are built again with the new
            // counts.
            notifyDataSetChanged();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setText(title[index]);
            simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.app_grey_t1));
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.app_black));
            simplePagerTitleView.setOnClickListener(v -> {
                goodsManagerVp.setCurrentItem(index);
            });
            badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
            // A badge is added only for tabs with an entry. For example, after the second page
            // reports 5 items the map holds {1: "5"}, so title 1 gets a "5" label at its top end
            // and the other tabs get none.
            String num = tag.get(index);
            if (num != null) {
                TextView badgeTextView = new TextView(context);
                badgeTextView.setText(num);
                badgePagerTitleView.addView(badgeTextView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            return badgePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
            indicator.setMode(MyLinePagerIndicator.MODE_EXACTLY);
            indicator.setColors(-2050996, -863611);
            indicator.setLineHeight(UIUtil.dip2px(context, 3));
            indicator.setLineWidth(UIUtil.dip2px(context, 25));
            indicator.setRoundRadius(UIUtil.dip2px(context, 0));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2f));
            return indicator;
        }
    }


    private class GoodsManagerPageAdapter extends FragmentPagerAdapter {
        public GoodsManagerPageAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return new GoodsManagerFragment(position);
        }

        @Override
        public int getCount() {
            return title.length;
        }

    }

    /**
     * Carries tab counts from the fragments to the activity through EventBus. Each fragment posts
     * a fresh instance holding one entry: its own position mapped to its count as text. postSticky
     * keeps only the latest event of a class, so a subscriber registering later sees just the most
     * recent count.
     */
    public static class TabNum {
        private Map<Integer, String> tag = new HashMap<>();

        public Map<Integer, String> getTag() {
            return tag;
        }

        public void setTag(int position, String num) {
            tag.put(position, num);

        }
    }

}
