/*
 * Hosts a LiveFragment in the layout_fragment container. initUI reuses a LiveFragment the fragment
 * manager already holds there, for instance one restored after recreation, and adds a new one only
 * otherwise.
 */
package com.quatavel.wxbuser.ui.live;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;

public class LiveListActivity extends AppActivity {

    FrameLayout layoutFragment;
    LiveFragment liveFragment;
    @Override
    protected void initUI() {
        super.initUI();

        layoutFragment = findViewById(R.id.layout_fragment);
        // Without this check, a recreated activity would add a second LiveFragment on top of the
        // restored one.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
        if (existing instanceof LiveFragment) {
            liveFragment = (LiveFragment) existing;
            return;
        }
        liveFragment = new LiveFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.layout_fragment,liveFragment);
        transaction.commit();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_live_list;
    }
}
