/*
 * Pager adapter for the goods details screen; it passes the fragment manager and the given
 * fragment list unchanged to VMFragmentPagerAdapter.
 */
package com.quatavel.wxbuser.ui.shop.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vmloft.develop.library.tools.adapter.VMFragmentPagerAdapter;

import java.util.List;

/**
 * The goods details' video and picture pages.
 */
public class GoodsVPAdapter extends VMFragmentPagerAdapter {

    public GoodsVPAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
