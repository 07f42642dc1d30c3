/*
 * Builds a CommonNavigator whose adapter makes one title view per entry of titles, grey when
 * normal and black when selected, plus an underline indicator. Tapping a title sets the pager to
 * that title's index. That tap is the only link to the pager made here: nothing in this method
 * listens to page changes. Titles and pager are captured by the adapter, so titles should not
 * change length after the call, and there must be as many pages as titles.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.utils.magicindicator.buildins.UIUtil;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 标签栏: a navigator with one title per entry of titles, each tap moving the pager to its page,
 * and the gold underline the screens use.
 */
public class TabBarTool {

    public static CommonNavigator initTab(Context context, String[] titles, ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The array length fixes the tab count; the array is read again each time a title
                // view is made.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.app_grey_t1));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.app_black));
                // Each view captures its own index, so tab i always sends the pager to page i.
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
                indicator.setMode(MyLinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(-2050996, -863611);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                // The indicator gets an accelerating start and a decelerating end interpolator;
                // how it uses them is decided inside MyLinePagerIndicator.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        return commonNavigator;
    }
}
