/*
 * Passes the fragment manager and the page fragment list unchanged to VMFragmentPagerAdapter,
 * adding no behaviour of its own.
 */
package com.quatavel.wxbuser.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vmloft.develop.library.tools.adapter.VMFragmentPagerAdapter;

import java.util.List;

public class AppFragmentPagerAdapter extends VMFragmentPagerAdapter {

    public AppFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, list);
    }
}
