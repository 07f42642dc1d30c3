package com.quatavel.wxbuser.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.ui.home.HomePageItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of brand grids, eight brands a page. The type is handed to each HomePageItemFragment: ""
 * opens a search on a tap, any other type (e.g. "search") posts the chosen brand instead.
 */
public class MainHomePageItem01Adapter extends FragmentPagerAdapter {
    private final String type;
    private final List<Fragment> fragments = new ArrayList<>();

    public MainHomePageItem01Adapter(FragmentManager fm, String type) {
        super(fm);
        this.type = type;
    }

    /**
     * Adds one page per eight brands; 19 brands give pages of 8, 8 and 3.
     */
    public void setData(List<HomeBean.BrandsBean> brands) {
        List<HomeBean.BrandsBean> page = new ArrayList<>();
        for (int i = 0; i < brands.size(); i++) {
            page.add(brands.get(i));
            if (page.size() == 8 || i == brands.size() - 1) {
                fragments.add(new HomePageItemFragment(page, type));
                page.clear();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
