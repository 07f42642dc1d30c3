/*
 * Passes the fragment manager and fragment list straight to VMFragmentPagerAdapter and adds no
 * paging logic of its own.
 */
package com.quatavel.wxbuser.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vmloft.develop.library.tools.adapter.VMFragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a given list of fragments.
 */
public class HomePagerAdapter extends VMFragmentPagerAdapter {

    public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
