// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): a pager adapter over a
// fixed list of fragments.
package com.vmloft.develop.library.tools.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class VMFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public VMFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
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
