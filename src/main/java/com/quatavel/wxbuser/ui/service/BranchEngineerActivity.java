/*
 * Shows a repair shop's engineers as the single tab of a pager with an indicator above it; the top
 * bar's end button opens the branch list. The tab count follows the title array.
 */
package com.quatavel.wxbuser.ui.service;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.TabBarTool;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;

/**
 * A repair shop's people and places: its engineers (EngineerFragment) here, its branches behind
 * the top bar's end button.
 */
public class BranchEngineerActivity extends AppActivity {

    /**
     * One title means one page; a second entry here would need a matching fragment in getItem.
     */
    private final String[] title = {"维修师"};

    @Override
    protected void initData() {
        super.initData();
        setTopBarMod(BAR_MOD_TXT_END);
        setTopTitle("机构管理");
        setEndBtnText("分机构");
        ViewPager viewPager = findViewById(R.id.plainVp);
        MagicIndicator indicator = findViewById(R.id.magicIndicator);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Every position gets a new EngineerFragment, whatever the position.
                return new EngineerFragment();
            }

            @Override
            public int getCount() {
                return title.length;
            }
        });
        indicator.setNavigator(TabBarTool.initTab(getContext(), title, viewPager));
        // Binding keeps the indicator and the pager in step, whether the user swipes or taps a
        // tab.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected View.OnClickListener setEndBtnClick() {
        // Opens the branch list with both arguments null.
        return v -> ARouter.goAllBranch(getContext(), null, null);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_tabs;
    }
}
