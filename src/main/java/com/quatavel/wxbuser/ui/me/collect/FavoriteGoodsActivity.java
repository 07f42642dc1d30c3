/*
 * Hosts two pages of favourite goods in a ViewPager, with a MagicIndicator tab strip whose tab
 * titles come from the title array. initData builds the navigator and the adapter, then binds the
 * indicator to the pager so tabs and pages follow each other. The top bar's end button toggles an
 * edit flag and switches its label between "编辑" and "完成". Each page is a FavoriteGoodsFragment
 * created with its index.
 */
package com.quatavel.wxbuser.ui.me.collect;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.tools.TabBarTool;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * @描述: 收藏
 */
public class FavoriteGoodsActivity extends AppActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.favoriteGoodsVp)
    ViewPager favoriteGoodsVp;
    /**
     * Starts false, so the first press of the end button enters edit mode.
     */
    private boolean isEdit = false;
    /**
     * One title per page: page 0 keeps add-to-cart, page 1 hides it.
     */
    private String[] title = {"购买", "租赁"};
    PageAdapter pageAdapter;

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_TXT_END);
        setTopTitle("收藏的商品");
    }


    @Override
    protected void initData() {
        super.initData();
        // TabBarTool builds one tab per entry in title for favoriteGoodsVp, and adjust mode
        // spreads the two tabs across the width.
        CommonNavigator commonNavigator = TabBarTool.initTab(getContext(), title, favoriteGoodsVp);
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        pageAdapter = new PageAdapter(getSupportFragmentManager());
        favoriteGoodsVp.setAdapter(pageAdapter);

        // Binding happens after the adapter is set, so the pager already has pages to report.
        ViewPagerHelper.bind(magicIndicator,favoriteGoodsVp);
    }


    /**
     * Flips isEdit and sets the label to the action the next press performs: "完成" while editing,
     * "编辑" otherwise.
     */
    private void makeEditMod() {
        if (isEdit) {
            setEndBtnText("编辑");
            isEdit = false;
        } else {
            setEndBtnText("完成");
            isEdit = true;
        }
    }

    @Override
    protected View.OnClickListener setEndBtnClick() {
        return v -> makeEditMod();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_favorite_goods;
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the manager, so getItem runs only for
     * pages it does not already hold.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        public PageAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The index becomes the fragment's position argument, and page 1 hides add-to-cart.
            return new FavoriteGoodsFragment(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match the two entries in title.
            return 2;
        }
    }
}
